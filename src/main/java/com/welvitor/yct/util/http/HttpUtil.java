package com.welvitor.yct.util.http;

import android.content.Context;

import com.b.a.a.ai;
import com.b.a.a.am;
import com.b.a.a.h;
import com.b.a.a.l;
import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.util.JsonUtils;
import com.welvitor.yct.util.http.requestobj.BicyclePointRequestParameters;
import com.welvitor.yct.util.http.requestobj.BusLineFlagRequestParameters;
import com.welvitor.yct.util.http.requestobj.BusLineListParameters;
import com.welvitor.yct.util.http.requestobj.BusStationDetailParameters;
import com.welvitor.yct.util.http.requestobj.BusStationListParameters;
import com.welvitor.yct.util.http.requestobj.CollectBusStationsParameters;
import com.welvitor.yct.util.http.requestobj.CollectPathsRequestParameters;
import com.welvitor.yct.util.http.requestobj.FeedbackParameters;
import com.welvitor.yct.util.http.requestobj.FlightQueryScheduleRequestParameters;
import com.welvitor.yct.util.http.requestobj.FlightQueryTrendsRequestParameters;
import com.welvitor.yct.util.http.requestobj.MainPageReminderInfoRequestParameters;
import com.welvitor.yct.util.http.requestobj.MyLifeInfoRequestParameters;
import com.welvitor.yct.util.http.requestobj.ParkInfoRequestParameters;
import com.welvitor.yct.util.http.requestobj.PassengerTicketRequestParameters;
import com.welvitor.yct.util.http.requestobj.PersonInfoModifyParameters;
import com.welvitor.yct.util.http.requestobj.PersonLoginRequestParameters;
import com.welvitor.yct.util.http.requestobj.PersonRegisterRequestParameters;
import com.welvitor.yct.util.http.requestobj.PointCollectionRequestParameters;
import com.welvitor.yct.util.http.requestobj.QueryUserStationsParameters;
import com.welvitor.yct.util.http.requestobj.RealTimeBusLineListParameters;
import com.welvitor.yct.util.http.requestobj.RealTimeDuraInfoParameters;
import com.welvitor.yct.util.http.requestobj.RealTimeInfoParameters;
import com.welvitor.yct.util.http.requestobj.SaveWorkDayInfoParameters;
import com.welvitor.yct.util.http.requestobj.SecretaryTrafficParameters;
import com.welvitor.yct.util.http.requestobj.ServPosRequestParameters;
import com.welvitor.yct.util.http.requestobj.SystemRequestParameters;
import com.welvitor.yct.util.http.requestobj.TaxiScoreRequestParameters;
import com.welvitor.yct.util.http.requestobj.TrafficInfoRequestParameters;
import com.welvitor.yct.util.http.requestobj.TrafficVideoInfoRequestParameters;
import com.welvitor.yct.util.http.requestobj.TrainTicketRequestParameters;
import com.welvitor.yct.util.http.requestobj.UMOauthParameters;
import com.welvitor.yct.util.http.requestobj.UpdateContentParameters;
import com.welvitor.yct.util.http.resultobj.AppResultInfo;
import com.welvitor.yct.util.http.resultobj.BicyclePilePositionResult;
import com.welvitor.yct.util.http.resultobj.BusSpecialLineResult;
import com.welvitor.yct.util.http.resultobj.CoachTicketInfoResult;
import com.welvitor.yct.util.http.resultobj.FlightBusInfoResult;
import com.welvitor.yct.util.http.resultobj.FlightQueryScheduleInfoResult;
import com.welvitor.yct.util.http.resultobj.LbsAkIdResultInfo;
import com.welvitor.yct.util.http.resultobj.ParkSpaceNewResultInfo;
import com.welvitor.yct.util.http.resultobj.ServerResultObj;
import com.welvitor.yct.util.http.resultobj.SystemInfoResult;
import com.welvitor.yct.util.http.resultobj.TopicTypeInfoResult;
import com.welvitor.yct.util.http.resultobj.TrafficInfoInfoResult;
import com.welvitor.yct.util.http.resultobj.TrafficVideoInfoResult;
import com.welvitor.yct.util.http.resultobj.TrainDaysInfo;
import com.welvitor.yct.util.http.resultobj.TrainTicketResultInfo;
import com.welvitor.yct.util.http.resultobj.UsedAddressResult;
import com.welvitor.yct.util.http.resultobj.VerUpdateInfo;

/**
 * 封装的网络请求访问辅助工具
 */
public final class HttpUtil {
	private static String logTag = HttpUtil.class.getSimpleName();
	
	private static final String baseUrl = AppConfig.SERVER_URL;

	private static com.b.a.a.b client = new com.b.a.a.b();

	/**
	 * 初始化http访问客户端
	 * @param context
	 */
	public static void initClient(Context context){
		client.a("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
		client.a("Accept-Language", "zh-cn,zh;q=0.5");
		client.a("user-agent", "PISP for Android");

		ai cookieStore = new ai(context);
		client.a(cookieStore);

	}

	/**
	 * 以接口相对地址发送请求
	 * @param url 接口地址
	 * @param params 请求参数
	 * @param responseHandler 返回数据解析器
	 */
	public static void post(String url, am params,
			h responseHandler) {
		client.b(buildUrl(url), params, responseHandler);
	}
	
	/**
	 * 设置表单请求头后以接口相对地址发送请求
	 * @param url 接口地址
	 * @param params 请求参数
	 * @param responseHandler 返回数据解析器
	 */
	public static void put(String url, am params,
			h responseHandler) {
		client.a("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
		client.a("Accept-Language", "zh-cn,zh;q=0.5");
		
		client.c(buildUrl(url), params, responseHandler);
	}
	
	/**
	 * 设置表单请求头后带context以接口相对地址发送请求
	 * @param context
	 * @param url 接口地址
	 * @param params 请求参数
	 * @param responseHandler 返回数据解析器 
	 */
	public static void postWithContext(Context context, String url, am params,
			h responseHandler) {
		client.a("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
		client.a("Accept-Language", "zh-cn,zh;q=0.5");
		client.c(context, buildUrl(url), params, responseHandler);
	}
	
	/**
	 * 以完整地址请求安装包文件
	 * @param url 完整地址
	 * @param responseHandler 返回数据解析器
	 */
	public static void downloadFile(String url,
			h responseHandler) {
		client.a("Content-Type", "application/vnd.android.package-archive; charset=utf-8");
		client.a("Accept-Language", "zh-cn,zh;q=0.5");
		client.b(url, responseHandler);
	}
	
	/**
	 * 拼接完整接口地址
	 * @param url
	 * @return
	 */
	private static String buildUrl(String url) {
		return  baseUrl + url;
	}

	// ################# Network Request API ################
	// ######################################################

	/**
	 * 请求首页提醒及最新资讯更新
	 * @param params
	 * @param responseHandler
	 */
	public static void requestMainPageReminder(MainPageReminderInfoRequestParameters params,
			l responseHandler) {
		HttpUtil.put(params.getInterfaceAddress(), new am(), responseHandler);
	}
	
	/**
	 * 请求行秘书行程及路况推送
	 * @param params
	 * @param responseHandler
	 */
	public static void requestSecretaryTraffic(SecretaryTrafficParameters params, 
			l responseHandler) {
		am PG_Data = new am("PG_Data",JsonUtils.toJson(params));
		HttpUtil.put("", PG_Data, responseHandler);
	}
	
	
	/**
	 * 信息上传
	 * @param context
	 * @param url
	 * @param params
	 * @param responseHandler
	 */
	public static void sendPost(Context context, String url, am params,
			l responseHandler) {
		client.b(context, url, params, responseHandler);
	}
	
	/**
	 * 请求附近自行车桩位置
	 * @param bicyclePosCode
	 * @param responseHandler
	 */
	public static void requestBicyclePilePosition(Context context, String url,
			String bicyclePosCode, l<BicyclePilePositionResult> responseHandler) {
		am params = new am();
		params.a("bicyclePosCode", bicyclePosCode);
		
		postWithContext(context, url, params, responseHandler);
	}

	
	
	/**
	 * 请求出租车
	 * @param params
	 * @param responseHandler
	 */
	public static void requestTaxiScore(TaxiScoreRequestParameters params,	l responseHandler) {
		am taxiData = new am("PG_Data",JsonUtils.toJson(params));
		client.c("http://203.0.113.10:18080/yinchuanWeb/", taxiData, responseHandler);	
	}

	/**
	 * 通过经纬度获取地理位置
	 * @param geoLat
	 * @param geoLon
	 * @param responseHandler
	 */
	public static void requestGeoLocation(Context context, String url,
			String geoLat, String geoLon,
			l responseHandler) {
		am params = new am();
		params.a("geoLon", geoLon);
		params.a("geoLat", geoLat);
		postWithContext(context, url, params, responseHandler);
	}
	
	/**
	 * 请求停车场列表
	 * @param params
	 * @param responseHandler
	 */
	public static void requestParkInfo(ParkInfoRequestParameters params, 
			l responseHandler) {
		am PG_Data = new am("PG_Data",JsonUtils.toJson(params));
		HttpUtil.put("", PG_Data, responseHandler);
	}
	
	/**
	 * 请求路况视频列表
	 * @param params
	 * @param responseHandler
	 */
	public static void requestTrafficVideoInfo(TrafficVideoInfoRequestParameters params, 
			l<TrafficVideoInfoResult> responseHandler) {
		put(params.getInterfaceAddress(), null,
				responseHandler);
	}
	
	/**
	 * 提交服务点信息
	 * @param params
	 * @param responseHandler
	 */
	public static void submitPointCollection(Context context,PointCollectionRequestParameters params, 
			l responseHandler) {
		am mParams = new am();
		mParams.a("appId", params.getappId());
		mParams.a("servPosName", params.getservPosName());
		mParams.a("geoLat", params.getgeoLat());
		mParams.a("geoLon", params.getgeoLon());
		mParams.a("address", params.getaddress());
		mParams.a("officePhone", params.getofficePhone());
		mParams.a("servPosCode", params.getservPosCode());
		mParams.a("servPosType", params.getservPosType());
		postWithContext(context, params.getInterfaceAddress(), mParams, responseHandler);
	}
	
	/**
	 * 提交我的生活信息（常走道路/我的途径地）
	 * @param params
	 * @param responseHandler
	 */
	public static void submitMyLifeInfo(MyLifeInfoRequestParameters params,
			l responseHandler) {
		am mParams = new am();
		mParams.a("editType", params.geteditType());
		mParams.a("geoLat", params.getgeoLat());
		mParams.a("geoLon", params.getgeoLon());
		mParams.a("roadType", params.getroadType());
		
		mParams.a("cityName", params.getpath().getcityName());
		mParams.a("districtName", params.getpath().getdistrictName());
		mParams.a("provinceName", params.getpath().getprovinceName());
		mParams.a("roadName", params.getpath().getroadName());
		
		put(params.getInterfaceAddress(), mParams,
				responseHandler);
	}
	
	/**
	 * 更新我的生活道路信息
	 * @param params
	 * @param responseHandler
	 */
	public static void updateMyLifeRoad(Context context,MyLifeInfoRequestParameters params,
			l responseHandler) {
		am mParams = new am();
		mParams.a("coltRoadId", params.getcoltRoadId());
		mParams.a("roadType", params.getroadType());
		mParams.a("editType", params.geteditType());
		mParams.a("roadName", params.getpath().getroadName());
		
		postWithContext(context, params.getInterfaceAddress(), mParams,
				responseHandler);
	}
	
	public static void updateMyLifeRoadType(Context context,MyLifeInfoRequestParameters params,
			l responseHandler) {
		am mParams = new am();
		mParams.a("roadType", params.getroadType());
		
		postWithContext(context, params.getInterfaceAddress(), mParams,
				responseHandler);
	}
	
	/**
	 * 保存工作日的出行计划
	 * @param params
	 * @param responseHandler
	 */
	public static void saveWorkDayTripSche(Context context,SaveWorkDayInfoParameters params,
			l responseHandler) {
		am mParams = new am();
		mParams.a("tripScheId", params.gettripScheId());
		mParams.a("tripType", params.gettripType());
		mParams.a("editType", params.geteditType());
		
		postWithContext(context, params.getInterfaceAddress(), mParams,
				responseHandler);
	}
	
	/**
	 * 保存工作日的路径
	 * @param params
	 * @param responseHandler
	 */
	public static void saveWorkDayColtRoads(Context context,SaveWorkDayInfoParameters params,
			l responseHandler) {
		am mParams = new am();
		mParams.a("tripType", params.gettripType());
		mParams.a("startTime", params.getstartTime());
		mParams.a("editType", params.geteditType());
		mParams.a("coltroads", JsonUtils.toJson(params.getcoltroads()));
		mParams.a("tripSche", params.gettripSche());
		postWithContext(context, params.getInterfaceAddress(), mParams,
				responseHandler);
	}
	
	/**
	 * 请求自行车点
	 * @param params
	 * @param responseHandler
	 */
	public static void requestBicyclePoint(Context context,BicyclePointRequestParameters params,
			l responseHandler) {
		am mParams = new am();
		mParams.a("distance", params.getdistance());
		mParams.a("startPointName", params.getstartPointName());
		mParams.a("startPointLat", params.getstartPointLat());
		mParams.a("startPointLng", params.getstartPointLng());
		mParams.a("endPointName", params.getendPointName());
		mParams.a("endPointLat", params.getendPointLat());
		mParams.a("endPointLng", params.getendPointLng());
		mParams.a("mapApiType", params.getMapApiType());
		postWithContext(context, params.getInterfaceAddress(), mParams,
				responseHandler);
	}
	
	/**
	 * 请求班线班次
	 * @param params
	 * @param responseHandler
	 */
	public static void requestBusLineFlag(Context context,BusLineFlagRequestParameters params,
			l responseHandler) {
		am PG_Data = new am("PG_Data",JsonUtils.toJson(params));
		postWithContext(context, "", PG_Data, responseHandler);
	}
	
	/**
	 * 提交收藏路径
	 * @param params
	 * @param responseHandler
	 */
	public static void submitCollectPaths(Context context,CollectPathsRequestParameters params,
			l responseHandler) {
		am mParams = new am();
		mParams.a("roadType", "D");
		
		mParams.a("ROADS_JSON", JsonUtils.toJson(params.getROADS_JSON()));
		postWithContext(context, params.getInterfaceAddress(), mParams,
				responseHandler);
	}
	
	
	/**
	 * appId请求接口通用方法(无需LatLng数据)
	 * @param url
	 * @param appId
	 * @param responseHandler
	 */
	public static void requestByAppId(Context context, String url,
			String appId, l responseHandler) {
		am params = new am();
		params.a("appId", appId);
		postWithContext(context, url, params, responseHandler);
	}
	
	
	
	/**
	 * 请求服务点列表
	 * @param params
	 * @param responseHandler
	 */
	public static void requestServPos(Context context, ServPosRequestParameters params,
			l responseHandler) {
		am mParams = new am();
		
		mParams.a("page", params.getpage());
		mParams.a("rows", params.getrows());
		postWithContext(context, params.getInterfaceAddress(), mParams,
				responseHandler);
	}
	
	/**
	 * 请求已收藏的服务点列表
	 * @param url
	 * @param coltServPosId
	 * @param servPosCode
	 * @param responseHandler
	 */
	public static void requestCollectedServPos(Context context, String url,
			String coltServPosId, String servPosCode,
			l responseHandler) {
		am mParams = new am();
		if(coltServPosId!=null){
			mParams.a("coltServPosId", coltServPosId);			
		}
		if(null != servPosCode){
			mParams.a("servPosCode", servPosCode);
		}
		postWithContext(context, url, mParams,
				responseHandler);
	}
	
	/**
	 * 请求最新的服务点列表
	 * @param params
	 * @param responseHandler
	 */
	public static void refreshServPos(Context context, ServPosRequestParameters params,
			l responseHandler) {
		requestServPos(context, params, responseHandler);
	}
	
	/**
	 * 请求收藏的线路经纬度
	 * @param url
	 * @param coltRoadId
	 * @param responseHandler
	 */
	public static void requestCollectedRoad(Context context, String url,
			String coltRoadId, l responseHandler) {
		am mParams = new am();
		mParams.a("coltRoadId", coltRoadId);			
		postWithContext(context, url, mParams,
				responseHandler);
	}
	
	
	/**
	 * 查询公交线路列表(不需要经纬度)
	 * @param params
	 * @param responseHandler
	 */
	public static void requestBusLineList(Context context, 
			BusLineListParameters params,
			l responseHandler) {
		am PG_Data = new am("BUS_LINE_NAME",params.getBUS_LINE_NAME());
		postWithContext(context, params.getInterfaceAddress(), PG_Data,
				responseHandler);
	}
	
	/**
	 * 查询公交站点列表(不需要经纬度)
	 * @param params
	 * @param responseHandler
	 */
	public static void requestBusStationList(Context context, 
			BusStationListParameters params,
			l responseHandler) {
		
		am PG_Data = new am("STATION_NAME",params.getSTATION_NAME());
		postWithContext(context, params.getInterfaceAddress(), PG_Data,
				responseHandler);
	}
	
	/**
	 * 查询实时公交线路列表数据(不需要经纬度)
	 * @param params
	 * @param responseHandler
	 */
	public static void requestRealTimeBusLineList(Context context, 
			RealTimeBusLineListParameters params,
			l responseHandler) {
		am PG_Data = new am();
		PG_Data.a("BUS_LINE_NAME", params.getBUS_LINE_NAME());
		PG_Data.a("BUS_LINE_ID", params.getBUS_LINE_ID());
		PG_Data.a("FLAG", params.getFLAG());
		PG_Data.a("PUB_USER_ID", params.getPUB_USER_ID());
		postWithContext(context, params.getInterfaceAddress(), PG_Data,
				responseHandler);
	}
	
	/**
	 * 查询实时公交线路详细信息
	 * @param params
	 * @param responseHandler
	 */
	public static void requestRealTimeInfo(Context context, 
			RealTimeInfoParameters params,
			l responseHandler) {
		am PG_Data = new am();
		PG_Data.a("BUS_LINE_NAME", params.getBUS_LINE_NAME());
		PG_Data.a("BUS_LINE_ID", params.getBUS_LINE_ID());
		PG_Data.a("FLAG", params.getFLAG());
		postWithContext(context, params.getInterfaceAddress(), PG_Data,
				responseHandler);
	}
	
	/**
	 * 查询实时车距信息
	 * @param params
	 * @param responseHandler
	 */
	public static void requestRealTimeDuraInfo(Context context, 
			RealTimeDuraInfoParameters params,
			l responseHandler) {
		am PG_Data = new am();
		PG_Data.a("BUS_LINE_NAME", params.getBUS_LINE_NAME());
		PG_Data.a("BUS_LINE_ID", params.getBUS_LINE_ID());
		PG_Data.a("STATION_ID", params.getSTATION_ID());
		PG_Data.a("STATION_NAME", params.getSTATION_NAME());
		PG_Data.a("STRANK", params.getSTRANK());
		PG_Data.a("FLAG", params.getFLAG());
		postWithContext(context, params.getInterfaceAddress(), PG_Data,
				responseHandler);
	}
	
	/**
	 * 查询公交站点详细信息(不需要经纬度)
	 * @param params
	 * @param responseHandler
	 */
	public static void requestBusStationDetail(
			BusStationDetailParameters params,
			l responseHandler) {
		am PG_Data = new am("STATION_NAME",params.getSTATION_NAME());
		put(params.getInterfaceAddress(), PG_Data,
				responseHandler);
	}
	
	/**
	 * 查询线路站点列表
	 * @param params
	 * @param responseHandler
	 */
	public static void requestUserStations(Context context, 
			QueryUserStationsParameters params,
			l responseHandler) {
		am PG_Data = new am();
		PG_Data.a("busLineId", params.getBusLineId());
		if(params.getOriFlag()!=0){
			PG_Data.a("oriFlag", params.getOriFlag());
		}
		postWithContext(context, params.getInterfaceAddress(),
				PG_Data, responseHandler);
	}
	
	/**
	 * 提交收藏站点信息
	 * @param params
	 * @param responseHandler
	 */
	public static void submitCollectBusStations(Context context,
			CollectBusStationsParameters params,
			l responseHandler) {
		am mParams = new am();
		
		mParams.a("busLineId", params.getbusLineId());
		mParams.a("stationId", params.getstationId());
		mParams.a("flag", params.getflag());
		mParams.a("strank", params.getstrank());
		mParams.a("busStaName", params.getbusStaName());
		mParams.a("busLineName", params.getbusLineName());
		mParams.a("originStaName", params.getoriginStaName());
		mParams.a("teminalStaName", params.getteminalStaName());
		
		postWithContext(context, params.getInterfaceAddress(), mParams,
				responseHandler);
	}
	
	/**
	 * 请求已收藏的公交站点列表
	 * @param url
	 * @param coltStaId
	 * @param responseHandler
	 */
	public static void requestCollectedStation(Context context, String url,
			String coltStaId, l responseHandler) {
		am mParams = new am();
		mParams.a("coltStaId", coltStaId);			
		postWithContext(context, url, mParams,
				responseHandler);
	}

	/**
	 * 通用获取地址请求
	 * @param url
	 * @param responseHandler
	 */
	public static void fetchUrl(String url,
			l responseHandler) {
		put(url, null, responseHandler);
	}
	
	/**
	 * 请求最新的服务点列表
	 * @param params
	 * @param responseHandler
	 */
	public static void refreshServPosAgain(Context context, ServPosRequestParameters params,
			l responseHandler) {
		requestServPos(context, params, responseHandler);
	}
	
	/**
	 * 请求系统更新内容
	 * @param params
	 * @param responseHandler
	 */
	public static void requestUpdateContent(UpdateContentParameters params,
			l responseHandler) {
		am PG_Data = new am("platType", params.getPlatType());
		put(params.getInterfaceAddress(), PG_Data, responseHandler);
	}
	
	
	/**
	 * 用户注册	
	 * @param params
	 * @param responseHandler
	 */
	public static void registerPerson(
			PersonRegisterRequestParameters params,
			l responseHandler) {
		am mParams = new am();
		mParams.a("loginName", params.getloginName());
		mParams.a("email", params.getemail());
		mParams.a("password", params.getpassword());	     
		mParams.a("TEL", params.getTEL());	
		put(params.getInterfaceAddress(), mParams, responseHandler);
	}
	
	/**
	 * 用户登录
	 * @param params
	 * @param responseHandler
	 */
	public static void loginPerson(PersonLoginRequestParameters params,
			l responseHandler) {
		am mParams = new am();
		mParams.a("channelId", params.getchannelId());
		mParams.a("clientUserId", params.getclientUserId());
		mParams.a("deviceId", params.getdeviceId());
		mParams.a("loginName", params.getloginName());
		mParams.a("oauthId", params.getoauthId());
		mParams.a("password", params.getpassword());
		mParams.a("platType", params.getplatType());
		mParams.a("version", params.getversion());
		put(params.getInterfaceAddress(), mParams, responseHandler);
	}
	
	/**
	 * 修改用户信息	
	 * @param params
	 * @param responseHandler
	 */
	public static void modifyPersonInfo(
			PersonInfoModifyParameters params,
			l responseHandler) {
		am mParams = new am();
		mParams.a("email", params.getemail());	
		mParams.a("TEL", params.getTEL());	
		
		put(params.getInterfaceAddress(), mParams, responseHandler);
	}
	
	/**
	 * 通用获取地址请求
	 * @param url
	 * @param responseHandler
	 */
	public static void fetchUrlPlain(String url,
			l responseHandler) {
		put(url, null, responseHandler);
	}
	
	/**
	 * 修改用户邮箱
	 * @param params
	 * @param responseHandler
	 */
	public static void modifyPersonEmail(
			PersonInfoModifyParameters params,
			l responseHandler) {
		am mParams = new am();
		mParams.a("email", params.getemail());	
		put(params.getInterfaceAddress(), mParams, responseHandler);
	}
	
	/**
	 * 修改用户密码
	 * @param params
	 * @param responseHandler
	 */
	public static void modifyPersonPassword(
			PersonInfoModifyParameters params,
			l responseHandler) {
		am mParams = new am();
		mParams.a("email", params.getemail());	
		mParams.a("password", params.getpassword());	
		put(params.getInterfaceAddress(), mParams, responseHandler);
	}
	
	
	/**
	 * 提交意见反馈到服务器
	 * @param params
	 * @param responseHandler
	 */
	public static void submitFeedback(FeedbackParameters params,
			l responseHandler) {
		am mParams = new am();
		mParams.a("topicType", params.getAppCode());	
		mParams.a("qaType", params.getQaType());
		if(params.getTopic()!=null){
			mParams.a("qaTitle", params.getTopic());			
		}
		mParams.a("content", params.getContent());
		mParams.a("email", params.getEmail());
		mParams.a("channelType", params.getchannelType());
		put(params.getInterfaceAddress(), mParams, responseHandler);
	}
	
	/**
	 * 用户通过第三方账号授权登录平台
	 * @param params
	 * @param responseHandler
	 */
	public static void submitUMOauth(
			UMOauthParameters params,
			l responseHandler) {
		am mParams = new am();
		mParams.a("oauthId", params.getoauthId());	
		mParams.a("deviceId", params.getdeviceId());
		mParams.a("clientUserId", params.getclientUserId());
		mParams.a("channelId", params.getchannelId());
		mParams.a("platType", params.getplatType());
		mParams.a("version", params.getversion());
		mParams.a("oauthPlatType", params.getoauthPlatType());
		put(params.getInterfaceAddress(), mParams, responseHandler);
	}
	
	/***按站点类型请求列表
	 * @param context
	 * @param url
	 * @param staType
	 * @param responseHandler
	 */
	public static void requestByStaType(Context context, String url,
			String staType, l responseHandler) {
		am params = new am();
		params.a("staType", staType);
		postWithContext(context, url, params, responseHandler);
	}
	
	/**
	 * 设备绑定到当前用户
	 * @param url
	 * @param appId
	 * @param deviceId
	 * @param responseHandler
	 */
	public static void bindDevice(String url,
			String appId,String deviceId,
			l responseHandler) {
		am mParams = new am();
		mParams.a("appId", appId);	
		mParams.a("deviceId", deviceId);
		put(url, mParams,
				responseHandler);
	}
	
	/**
	 * 请求应用信息
	 * @param url
	 * @param responseHandler
	 */
	public static void requestAppInfo(String url,
			l<AppResultInfo> responseHandler) {
		put(url, null,
				responseHandler);
	}
	
	/**
	 * 请求余票接口
	 * @param context
	 * @param params
	 * @param responseHandler
	 */
	public static void requestTrainTicket(Context context, 
			TrainTicketRequestParameters params,
			l<TrainTicketResultInfo> responseHandler) {
		am mParams = new am();
		mParams.a("queryDate", params.getqueryDate());	
		mParams.a("fromStation", params.getfromStation());
		mParams.a("toStation", params.gettoStation());
		postWithContext(context, params.getInterfaceAddress(), mParams, responseHandler);
	}
	/*
	 * 请求火车票日期信息
	 */
	public static void requestTrainDays(Context context, 
			String interfaceAddress,
			l<TrainDaysInfo> responseHandler) {	
		postWithContext(context, interfaceAddress, (am)null, responseHandler);
	}
	
	
	/**
	 * 请求查询信息类型列表
	 * @param url
	 * @param responseHandler
	 */
	public static void requestTopicTypes(String url,
			l<TopicTypeInfoResult> responseHandler) {
		put(url, null,
				responseHandler);
	}
	
    /**
     * 请求普通路况信息
     * @param params
     * @param responseHandler
     */
    public static void requestTrafficInfo(Context context, 
    		TrafficInfoRequestParameters params, 
    		l<TrafficInfoInfoResult> responseHandler) {
        am mParams = new am();
        mParams.a("pageIndex", params.getpageIndex());
        mParams.a("pageSize", params.getpageSize());
        postWithContext(context, params.getInterfaceAddress(),
                mParams, responseHandler);
    }
	
	/**
	 * 请求停车场车位信息
	 * @param parkId
	 * @param responseHandler
	 */
	public static void requestParkSpace(Context context, String url,
			String parkId, l<ParkSpaceNewResultInfo> responseHandler) {
		am params = new am();
		params.a("parkId", parkId);
		
		postWithContext(context, url, params, responseHandler);
	}
	
	/**
	 * 版本升级及版本信息获取
	 * @param url
	 * @param responseHandler
	 */
	public static void requestVersionUpdate(String url,
			l<VerUpdateInfo> responseHandler) {
		put(url, null,
				responseHandler);
	}
	
	/**
	 * 系统组件参数信息获取
	 * @param params
	 * @param responseHandler
	 */
	public static void requestSystemInfo(SystemRequestParameters params,
			l<SystemInfoResult> responseHandler) {
		am PG_Data = new am();
		PG_Data.a("paramName", params.getparamName());
		put(params.getInterfaceAddress(), PG_Data, responseHandler);
	}
	
	/**
	 * 服务器地址及端口信息获取
	 * @param url
	 * @param responseHandler
	 */
	public static void requestServerInfo(String url,
			l<ServerResultObj> responseHandler) {
		put(url, null,
				responseHandler);
	}

	/**
	 * 以context配置http客户端
	 * @param context
	 */
	public static void setupCache(Context context) {
		client.a(context,true);
	}

	public static void setDebugEnabled(){
		client.c(true);
	}
	
	/**
	 * 获取LBS_AKID
	 * @param url
	 * @param gisType
	 * @param responseHandler
	 */
	public static void requestLbsAkId(String url, int gisType, 
			l<LbsAkIdResultInfo> responseHandler){
		am PG_Data = new am();
		PG_Data.a("gisType", gisType);
		put(url, PG_Data, responseHandler);
		
	}
	
	/**
	 * 请求飞机航班列表数据
	 * @param context
	 * @param params
	 * @param responseHandler
	 */
	public static void requestFlightSchedule(Context context, FlightQueryScheduleRequestParameters params,
			l<FlightQueryScheduleInfoResult> responseHandler) {
		am PG_Data = new am();
		PG_Data.a("startCity", params.getstartCity());
		PG_Data.a("endCity", params.getendCity());
		PG_Data.a("date", params.getdate());
		postWithContext(context, params.getInterfaceAddress(), PG_Data, responseHandler);
	}
	
	/**
	 * 获取最新动态飞机
	 * @param context
	 * @param params
	 * @param responseHandler
	 */
	public static void requestFlightTrends(Context context, FlightQueryTrendsRequestParameters params, 
			l<FlightQueryScheduleInfoResult> responseHandler){
		am PG_Data = new am();
		PG_Data.a("cityName", params.getcityName());
		PG_Data.a("type", params.gettype());
		postWithContext(context, params.getInterfaceAddress(), PG_Data, responseHandler);
	}
		
	public static void requestFlightBus(Context context, 
			String url, l<FlightBusInfoResult> responseHandler) {
		postWithContext(context, url, (am)null, responseHandler);
	}
	/**
	 * 获取最近使用的地址
	 * @param context
	 * @param url
	 * @param responseHandler
	 */
	public static void requestUsedAddress(Context context,String url,l<UsedAddressResult> responseHandler){
		postWithContext(context, url, (am)null, responseHandler);
	}
	
	/**
	 * 公路客运:客运汽车车次[date发车日期][startCity出发城市][endCity到达城市][page当前页数]
	 * @param context
	 * @param params
	 * @param responseHandler
	 */
	public static void requestCoachTicket(Context context, PassengerTicketRequestParameters params, l<CoachTicketInfoResult> responseHandler){
		am PG_Data = new am();
		PG_Data.a("date", params.getDate());
		PG_Data.a("endCity", params.getEndCity());
		PG_Data.a("startCity", params.getStartCity());
		PG_Data.a("page", params.getPage());
		postWithContext(context, params.getInterfaceAddress(), PG_Data, responseHandler);
	}
	
	/**
	 * 公交专线
	 * @param context
	 * @param url
	 * @param responseHandler
	 */
	public static void requestBusSpecialLine(Context context,String url, l<BusSpecialLineResult> responseHandler){
		postWithContext(context, url, (am)null, responseHandler);
	}
}
