/*
 * Wraps one shared asynchronous HTTP client in static helpers. Each helper copies the fields the
 * server expects into form parameters and sends them to the app's server, and the caller-supplied
 * handler receives the response. Most calls go through post, put or postWithContext, which join
 * the relative interface address to the configured server URL; sendPost, downloadFile and
 * requestTaxiScore use the address they are given or a fixed one. Headers and the cookie store
 * live on the shared client, so initClient should run before the first request, and a header set
 * by one helper stays in force for later calls until another helper overwrites it. Requests sent
 * with a Context can be cancelled per Context, and every request can be cancelled at once.
 */
package com.welvitor.yct.util.http;

import android.content.Context;

import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.BaseJsonHttpResponseHandler;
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
	
	/**
	 * Prefix that buildUrl puts in front of every relative address; it is read once, when the
	 * class loads.
	 */
	private static final String baseUrl = AppConfig.SERVER_URL;

	/**
	 * The one client that every helper sends through. Headers added to it apply to all later
	 * requests, so the order in which helpers run decides which Content-Type a request carries.
	 */
	private static com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient();

	/**
	 * 初始化http访问客户端
	 * @param context
	 */
	public static void initClient(Context context){
		// Form-encoded UTF-8 is the default body type. put and postWithContext add it again
		// because downloadFile replaces it on this same client.
		client.addHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
		client.addHeader("Accept-Language", "zh-cn,zh;q=0.5");
		// Identifies the app to the server on every request made after initClient.
		client.addHeader("user-agent", "PISP for Android");

		// The cookie store is built from the Context, so cookies the server sets are stored,
		// replayed on later requests and kept across app restarts.
		PersistentCookieStore cookieStore = new PersistentCookieStore(context);
		client.setCookieStore(cookieStore);

	}

	/**
	 * 以接口相对地址发送请求
	 * @param url 接口地址
	 * @param params 请求参数
	 * @param responseHandler 返回数据解析器
	 */
	public static void post(String url, RequestParams params,
			AsyncHttpResponseHandler responseHandler) {
		// Sends through the client's get call, so params go into the query string of baseUrl + url
		// and no body is sent. No header is reset here, so this request keeps whatever
		// Content-Type the last helper set.
		client.get(buildUrl(url), params, responseHandler);
	}
	
	/**
	 * 设置表单请求头后以接口相对地址发送请求
	 * @param url 接口地址
	 * @param params 请求参数
	 * @param responseHandler 返回数据解析器
	 */
	public static void put(String url, RequestParams params,
			AsyncHttpResponseHandler responseHandler) {
		// Adds the form headers again, which undoes a package-archive Content-Type left by
		// downloadFile. The request then goes through the client's post call, so params travel as
		// a form body.
		client.addHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
		client.addHeader("Accept-Language", "zh-cn,zh;q=0.5");
		
		client.post(buildUrl(url), params, responseHandler);
	}
	
	/**
	 * 设置表单请求头后带context以接口相对地址发送请求
	 * @param context
	 * @param url 接口地址
	 * @param params 请求参数
	 * @param responseHandler 返回数据解析器 
	 */
	public static void postWithContext(Context context, String url, RequestParams params,
			AsyncHttpResponseHandler responseHandler) {
		// Resets the headers the same way put does. The Context is also passed to the client, so
		// cancelRequests with that Context can later stop this request.
		client.addHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
		client.addHeader("Accept-Language", "zh-cn,zh;q=0.5");
		client.post(context, buildUrl(url), params, responseHandler);
	}
	
	/**
	 * 以完整地址请求安装包文件
	 * @param url 完整地址
	 * @param responseHandler 返回数据解析器
	 */
	public static void downloadFile(String url,
			AsyncHttpResponseHandler responseHandler) {
		// Takes an absolute address that is not joined with baseUrl. The package-archive
		// Content-Type set here stays on the shared client, so a later post call still carries it
		// until put or postWithContext adds the form type again.
		client.addHeader("Content-Type", "application/vnd.android.package-archive; charset=utf-8");
		client.addHeader("Accept-Language", "zh-cn,zh;q=0.5");
		client.get(url, responseHandler);
	}
	
	/**
	 * 拼接完整接口地址
	 * @param url
	 * @return
	 */
	private static String buildUrl(String url) {
		// Plain string joining with no slash handling. An empty url, as in
		// requestSecretaryTraffic, targets baseUrl itself, and "a/b" becomes baseUrl directly
		// followed by "a/b", so every caller's address must fit how SERVER_URL ends.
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
			BaseJsonHttpResponseHandler responseHandler) {
		// Only the interface address is read from params; none of its other fields are sent, and
		// the form body is an empty RequestParams.
		HttpUtil.put(params.getInterfaceAddress(), new RequestParams(), responseHandler);
	}
	
	/**
	 * 请求行秘书行程及路况推送
	 * @param params
	 * @param responseHandler
	 */
	public static void requestSecretaryTraffic(SecretaryTrafficParameters params, 
			BaseJsonHttpResponseHandler responseHandler) {
		// The whole parameter object is serialized by JsonUtils.toJson and sent as one form field
		// named PG_Data. Because the relative path is empty, the request goes to the base server
		// address.
		RequestParams PG_Data = new RequestParams("PG_Data",JsonUtils.toJson(params));
		HttpUtil.put("", PG_Data, responseHandler);
	}
	
	
	/**
	 * 信息上传
	 * @param context
	 * @param url
	 * @param params
	 * @param responseHandler
	 */
	public static void sendPost(Context context, String url, RequestParams params,
			BaseJsonHttpResponseHandler responseHandler) {
		// Unlike the other helpers, this uses the url exactly as given, without baseUrl, and sends
		// it through the client's get call together with the Context.
		client.get(context, url, params, responseHandler);
	}
	
	/**
	 * 请求附近自行车桩位置
	 * @param bicyclePosCode
	 * @param responseHandler
	 */
	public static void requestBicyclePilePosition(Context context, String url,
			String bicyclePosCode, BaseJsonHttpResponseHandler<BicyclePilePositionResult> responseHandler) {
		RequestParams params = new RequestParams();
		// The url is relative here, and postWithContext adds baseUrl in front of it.
		params.put("bicyclePosCode", bicyclePosCode);
		
		postWithContext(context, url, params, responseHandler);
	}

	
	
	/**
	 * 请求出租车
	 * @param params
	 * @param responseHandler
	 */
	public static void requestTaxiScore(TaxiScoreRequestParameters params,	BaseJsonHttpResponseHandler responseHandler) {
		// Packs the parameters into PG_Data the same way requestSecretaryTraffic does, but posts
		// directly on the client to a fixed absolute address. This skips buildUrl, the header
		// reset done in put and any Context, so cancelRequests cannot target this request.
		RequestParams taxiData = new RequestParams("PG_Data",JsonUtils.toJson(params));
		client.post("http://203.0.113.10:18080/yinchuanWeb/", taxiData, responseHandler);	
	}

	/**
	 * 通过经纬度获取地理位置
	 * @param geoLat
	 * @param geoLon
	 * @param responseHandler
	 */
	public static void requestGeoLocation(Context context, String url,
			String geoLat, String geoLon,
			BaseJsonHttpResponseHandler responseHandler) {
		RequestParams params = new RequestParams();
		// Both coordinates are sent as strings, exactly as the caller formatted them.
		params.put("geoLon", geoLon);
		params.put("geoLat", geoLat);
		postWithContext(context, url, params, responseHandler);
	}
	
	/**
	 * 请求停车场列表
	 * @param params
	 * @param responseHandler
	 */
	public static void requestParkInfo(ParkInfoRequestParameters params, 
			BaseJsonHttpResponseHandler responseHandler) {
		// Same PG_Data packing as requestSecretaryTraffic, posted to the base server address
		// through put.
		RequestParams PG_Data = new RequestParams("PG_Data",JsonUtils.toJson(params));
		HttpUtil.put("", PG_Data, responseHandler);
	}
	
	/**
	 * 请求路况视频列表
	 * @param params
	 * @param responseHandler
	 */
	public static void requestTrafficVideoInfo(TrafficVideoInfoRequestParameters params, 
			BaseJsonHttpResponseHandler<TrafficVideoInfoResult> responseHandler) {
		// Sends no parameters; the interface address alone selects the data returned.
		put(params.getInterfaceAddress(), null,
				responseHandler);
	}
	
	/**
	 * 提交服务点信息
	 * @param params
	 * @param responseHandler
	 */
	public static void submitPointCollection(Context context,PointCollectionRequestParameters params, 
			BaseJsonHttpResponseHandler responseHandler) {
		RequestParams mParams = new RequestParams();
		// Copies each collected-point field into its own form field. Fields of params that are not
		// listed here are not sent.
		mParams.put("appId", params.getappId());
		mParams.put("servPosName", params.getservPosName());
		mParams.put("geoLat", params.getgeoLat());
		mParams.put("geoLon", params.getgeoLon());
		mParams.put("address", params.getaddress());
		mParams.put("officePhone", params.getofficePhone());
		mParams.put("servPosCode", params.getservPosCode());
		mParams.put("servPosType", params.getservPosType());
		postWithContext(context, params.getInterfaceAddress(), mParams, responseHandler);
	}
	
	/**
	 * 提交我的生活信息（常走道路/我的途径地）
	 * @param params
	 * @param responseHandler
	 */
	public static void submitMyLifeInfo(MyLifeInfoRequestParameters params,
			BaseJsonHttpResponseHandler responseHandler) {
		// Sent through put without a Context, so cancelRequests cannot target this submission.
		RequestParams mParams = new RequestParams();
		mParams.put("editType", params.geteditType());
		mParams.put("geoLat", params.getgeoLat());
		mParams.put("geoLon", params.getgeoLon());
		mParams.put("roadType", params.getroadType());
		
		// The place names come from the nested path object. getpath() must return non-null, or a
		// NullPointerException is thrown before any request is sent.
		mParams.put("cityName", params.getpath().getcityName());
		mParams.put("districtName", params.getpath().getdistrictName());
		mParams.put("provinceName", params.getpath().getprovinceName());
		mParams.put("roadName", params.getpath().getroadName());
		
		put(params.getInterfaceAddress(), mParams,
				responseHandler);
	}
	
	/**
	 * 更新我的生活道路信息
	 * @param params
	 * @param responseHandler
	 */
	public static void updateMyLifeRoad(Context context,MyLifeInfoRequestParameters params,
			BaseJsonHttpResponseHandler responseHandler) {
		RequestParams mParams = new RequestParams();
		// Identifies the stored road by coltRoadId. Of the nested path, only the road name is
		// sent, so getpath() must be non-null here too.
		mParams.put("coltRoadId", params.getcoltRoadId());
		mParams.put("roadType", params.getroadType());
		mParams.put("editType", params.geteditType());
		mParams.put("roadName", params.getpath().getroadName());
		
		postWithContext(context, params.getInterfaceAddress(), mParams,
				responseHandler);
	}
	
	/**
	 * A narrower form of updateMyLifeRoad that sends only roadType to the interface address
	 * carried by params.
	 */
	public static void updateMyLifeRoadType(Context context,MyLifeInfoRequestParameters params,
			BaseJsonHttpResponseHandler responseHandler) {
		RequestParams mParams = new RequestParams();
		mParams.put("roadType", params.getroadType());
		
		postWithContext(context, params.getInterfaceAddress(), mParams,
				responseHandler);
	}
	
	/**
	 * 保存工作日的出行计划
	 * @param params
	 * @param responseHandler
	 */
	public static void saveWorkDayTripSche(Context context,SaveWorkDayInfoParameters params,
			BaseJsonHttpResponseHandler responseHandler) {
		RequestParams mParams = new RequestParams();
		// Sends the schedule id, trip type and edit type as three separate form fields.
		mParams.put("tripScheId", params.gettripScheId());
		mParams.put("tripType", params.gettripType());
		mParams.put("editType", params.geteditType());
		
		postWithContext(context, params.getInterfaceAddress(), mParams,
				responseHandler);
	}
	
	/**
	 * 保存工作日的路径
	 * @param params
	 * @param responseHandler
	 */
	public static void saveWorkDayColtRoads(Context context,SaveWorkDayInfoParameters params,
			BaseJsonHttpResponseHandler responseHandler) {
		RequestParams mParams = new RequestParams();
		mParams.put("tripType", params.gettripType());
		mParams.put("startTime", params.getstartTime());
		mParams.put("editType", params.geteditType());
		// coltroads is serialized to one JSON string, while the other values stay separate plain
		// form fields.
		mParams.put("coltroads", JsonUtils.toJson(params.getcoltroads()));
		mParams.put("tripSche", params.gettripSche());
		postWithContext(context, params.getInterfaceAddress(), mParams,
				responseHandler);
	}
	
	/**
	 * 请求自行车点
	 * @param params
	 * @param responseHandler
	 */
	public static void requestBicyclePoint(Context context,BicyclePointRequestParameters params,
			BaseJsonHttpResponseHandler responseHandler) {
		RequestParams mParams = new RequestParams();
		mParams.put("distance", params.getdistance());
		mParams.put("startPointName", params.getstartPointName());
		mParams.put("startPointLat", params.getstartPointLat());
		mParams.put("startPointLng", params.getstartPointLng());
		mParams.put("endPointName", params.getendPointName());
		mParams.put("endPointLat", params.getendPointLat());
		mParams.put("endPointLng", params.getendPointLng());
		// The map API type is sent along with the start and end points and the search distance.
		mParams.put("mapApiType", params.getMapApiType());
		postWithContext(context, params.getInterfaceAddress(), mParams,
				responseHandler);
	}
	
	/**
	 * 请求班线班次
	 * @param params
	 * @param responseHandler
	 */
	public static void requestBusLineFlag(Context context,BusLineFlagRequestParameters params,
			BaseJsonHttpResponseHandler responseHandler) {
		// Packs the whole parameter object into PG_Data. The empty relative path sends it to the
		// base server address, with the Context attached for cancellation.
		RequestParams PG_Data = new RequestParams("PG_Data",JsonUtils.toJson(params));
		postWithContext(context, "", PG_Data, responseHandler);
	}
	
	/**
	 * 提交收藏路径
	 * @param params
	 * @param responseHandler
	 */
	public static void submitCollectPaths(Context context,CollectPathsRequestParameters params,
			BaseJsonHttpResponseHandler responseHandler) {
		RequestParams mParams = new RequestParams();
		// roadType is fixed to "D" whatever params holds. The road list goes as one JSON string
		// under ROADS_JSON.
		mParams.put("roadType", "D");
		
		mParams.put("ROADS_JSON", JsonUtils.toJson(params.getROADS_JSON()));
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
			String appId, BaseJsonHttpResponseHandler responseHandler) {
		RequestParams params = new RequestParams();
		// Shared helper for interfaces that need only the appId, sent as a single form field.
		params.put("appId", appId);
		postWithContext(context, url, params, responseHandler);
	}
	
	
	
	/**
	 * 请求服务点列表
	 * @param params
	 * @param responseHandler
	 */
	public static void requestServPos(Context context, ServPosRequestParameters params,
			BaseJsonHttpResponseHandler responseHandler) {
		RequestParams mParams = new RequestParams();
		
		// Paging fields: page selects which page, and rows sets how many entries each page holds.
		mParams.put("page", params.getpage());
		mParams.put("rows", params.getrows());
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
			BaseJsonHttpResponseHandler responseHandler) {
		RequestParams mParams = new RequestParams();
		// Null arguments are left out instead of being sent. If both are null, an empty form is
		// posted. With coltServPosId "7" and servPosCode null, only coltServPosId=7 is sent.
		if(coltServPosId!=null){
			mParams.put("coltServPosId", coltServPosId);			
		}
		if(null != servPosCode){
			mParams.put("servPosCode", servPosCode);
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
			BaseJsonHttpResponseHandler responseHandler) {
		// Sends exactly the same request as requestServPos.
		requestServPos(context, params, responseHandler);
	}
	
	/**
	 * 请求收藏的线路经纬度
	 * @param url
	 * @param coltRoadId
	 * @param responseHandler
	 */
	public static void requestCollectedRoad(Context context, String url,
			String coltRoadId, BaseJsonHttpResponseHandler responseHandler) {
		RequestParams mParams = new RequestParams();
		// Sent without a null check, unlike requestCollectedServPos.
		mParams.put("coltRoadId", coltRoadId);			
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
			BaseJsonHttpResponseHandler responseHandler) {
		// A single-field form built with the RequestParams key/value constructor.
		RequestParams PG_Data = new RequestParams("BUS_LINE_NAME",params.getBUS_LINE_NAME());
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
			BaseJsonHttpResponseHandler responseHandler) {
		
		RequestParams PG_Data = new RequestParams("STATION_NAME",params.getSTATION_NAME());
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
			BaseJsonHttpResponseHandler responseHandler) {
		RequestParams PG_Data = new RequestParams();
		// The line is identified by name, id and FLAG, together with the user id.
		PG_Data.put("BUS_LINE_NAME", params.getBUS_LINE_NAME());
		PG_Data.put("BUS_LINE_ID", params.getBUS_LINE_ID());
		PG_Data.put("FLAG", params.getFLAG());
		PG_Data.put("PUB_USER_ID", params.getPUB_USER_ID());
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
			BaseJsonHttpResponseHandler responseHandler) {
		RequestParams PG_Data = new RequestParams();
		// Same line identity as requestRealTimeBusLineList, without PUB_USER_ID.
		PG_Data.put("BUS_LINE_NAME", params.getBUS_LINE_NAME());
		PG_Data.put("BUS_LINE_ID", params.getBUS_LINE_ID());
		PG_Data.put("FLAG", params.getFLAG());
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
			BaseJsonHttpResponseHandler responseHandler) {
		RequestParams PG_Data = new RequestParams();
		PG_Data.put("BUS_LINE_NAME", params.getBUS_LINE_NAME());
		PG_Data.put("BUS_LINE_ID", params.getBUS_LINE_ID());
		// Adds the station's id, name and STRANK to the line identity and FLAG.
		PG_Data.put("STATION_ID", params.getSTATION_ID());
		PG_Data.put("STATION_NAME", params.getSTATION_NAME());
		PG_Data.put("STRANK", params.getSTRANK());
		PG_Data.put("FLAG", params.getFLAG());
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
			BaseJsonHttpResponseHandler responseHandler) {
		// Sent through put without a Context, so cancelRequests cannot target it, unlike the other
		// bus queries.
		RequestParams PG_Data = new RequestParams("STATION_NAME",params.getSTATION_NAME());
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
			BaseJsonHttpResponseHandler responseHandler) {
		RequestParams PG_Data = new RequestParams();
		PG_Data.put("busLineId", params.getBusLineId());
		// An oriFlag of 0 counts as unset and is left out. For example, getOriFlag() returning 1
		// sends busLineId and oriFlag=1, while 0 sends busLineId alone.
		if(params.getOriFlag()!=0){
			PG_Data.put("oriFlag", params.getOriFlag());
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
			BaseJsonHttpResponseHandler responseHandler) {
		RequestParams mParams = new RequestParams();
		
		// Sends the line and station identity along with both end-station names, so the collected
		// entry can be shown without another lookup.
		mParams.put("busLineId", params.getbusLineId());
		mParams.put("stationId", params.getstationId());
		mParams.put("flag", params.getflag());
		mParams.put("strank", params.getstrank());
		mParams.put("busStaName", params.getbusStaName());
		mParams.put("busLineName", params.getbusLineName());
		mParams.put("originStaName", params.getoriginStaName());
		mParams.put("teminalStaName", params.getteminalStaName());
		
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
			String coltStaId, BaseJsonHttpResponseHandler responseHandler) {
		RequestParams mParams = new RequestParams();
		// Sent even when coltStaId is null; no check is made here.
		mParams.put("coltStaId", coltStaId);			
		postWithContext(context, url, mParams,
				responseHandler);
	}

	/**
	 * 通用获取地址请求
	 * @param url
	 * @param responseHandler
	 */
	public static void fetchUrl(String url,
			BaseJsonHttpResponseHandler responseHandler) {
		// Relative address with no parameters. It sends the same request as fetchUrlPlain.
		put(url, null, responseHandler);
	}
	
	/**
	 * 请求最新的服务点列表
	 * @param params
	 * @param responseHandler
	 */
	public static void refreshServPosAgain(Context context, ServPosRequestParameters params,
			BaseJsonHttpResponseHandler responseHandler) {
		// Sends exactly the same request as requestServPos and refreshServPos.
		requestServPos(context, params, responseHandler);
	}
	
	/**
	 * 请求系统更新内容
	 * @param params
	 * @param responseHandler
	 */
	public static void requestUpdateContent(UpdateContentParameters params,
			BaseJsonHttpResponseHandler responseHandler) {
		// Only platType is sent; the interface address is read from params.
		RequestParams PG_Data = new RequestParams("platType", params.getPlatType());
		put(params.getInterfaceAddress(), PG_Data, responseHandler);
	}
	
	
	/**
	 * 用户注册	
	 * @param params
	 * @param responseHandler
	 */
	public static void registerPerson(
			PersonRegisterRequestParameters params,
			BaseJsonHttpResponseHandler responseHandler) {
		RequestParams mParams = new RequestParams();
		// Registration fields are copied one to one into form fields and sent through put.
		mParams.put("loginName", params.getloginName());
		mParams.put("email", params.getemail());
		mParams.put("password", params.getpassword());	     
		mParams.put("TEL", params.getTEL());	
		put(params.getInterfaceAddress(), mParams, responseHandler);
	}
	
	/**
	 * 用户登录
	 * @param params
	 * @param responseHandler
	 */
	public static void loginPerson(PersonLoginRequestParameters params,
			BaseJsonHttpResponseHandler responseHandler) {
		RequestParams mParams = new RequestParams();
		// Login sends the device and channel identifiers along with the credentials, platform type
		// and app version.
		mParams.put("channelId", params.getchannelId());
		mParams.put("clientUserId", params.getclientUserId());
		mParams.put("deviceId", params.getdeviceId());
		mParams.put("loginName", params.getloginName());
		mParams.put("oauthId", params.getoauthId());
		mParams.put("password", params.getpassword());
		mParams.put("platType", params.getplatType());
		mParams.put("version", params.getversion());
		put(params.getInterfaceAddress(), mParams, responseHandler);
	}
	
	/**
	 * 修改用户信息	
	 * @param params
	 * @param responseHandler
	 */
	public static void modifyPersonInfo(
			PersonInfoModifyParameters params,
			BaseJsonHttpResponseHandler responseHandler) {
		RequestParams mParams = new RequestParams();
		// Sends both email and TEL in one update.
		mParams.put("email", params.getemail());	
		mParams.put("TEL", params.getTEL());	
		
		put(params.getInterfaceAddress(), mParams, responseHandler);
	}
	
	/**
	 * 通用获取地址请求
	 * @param url
	 * @param responseHandler
	 */
	public static void fetchUrlPlain(String url,
			BaseJsonHttpResponseHandler responseHandler) {
		// Sends the same request as fetchUrl.
		put(url, null, responseHandler);
	}
	
	/**
	 * 修改用户邮箱
	 * @param params
	 * @param responseHandler
	 */
	public static void modifyPersonEmail(
			PersonInfoModifyParameters params,
			BaseJsonHttpResponseHandler responseHandler) {
		RequestParams mParams = new RequestParams();
		// Sends only email, unlike modifyPersonInfo, which also sends TEL.
		mParams.put("email", params.getemail());	
		put(params.getInterfaceAddress(), mParams, responseHandler);
	}
	
	/**
	 * 修改用户密码
	 * @param params
	 * @param responseHandler
	 */
	public static void modifyPersonPassword(
			PersonInfoModifyParameters params,
			BaseJsonHttpResponseHandler responseHandler) {
		RequestParams mParams = new RequestParams();
		// email is sent alongside the new password, through put, without a Context.
		mParams.put("email", params.getemail());	
		mParams.put("password", params.getpassword());	
		put(params.getInterfaceAddress(), mParams, responseHandler);
	}
	
	
	/**
	 * 提交意见反馈到服务器
	 * @param params
	 * @param responseHandler
	 */
	public static void submitFeedback(FeedbackParameters params,
			BaseJsonHttpResponseHandler responseHandler) {
		RequestParams mParams = new RequestParams();
		// The topicType field is filled from getAppCode. qaTitle is added only when a topic is
		// set, so a null topic leaves that field out instead of sending it.
		mParams.put("topicType", params.getAppCode());	
		mParams.put("qaType", params.getQaType());
		if(params.getTopic()!=null){
			mParams.put("qaTitle", params.getTopic());			
		}
		mParams.put("content", params.getContent());
		mParams.put("email", params.getEmail());
		mParams.put("channelType", params.getchannelType());
		put(params.getInterfaceAddress(), mParams, responseHandler);
	}
	
	/**
	 * 用户通过第三方账号授权登录平台
	 * @param params
	 * @param responseHandler
	 */
	public static void submitUMOauth(
			UMOauthParameters params,
			BaseJsonHttpResponseHandler responseHandler) {
		RequestParams mParams = new RequestParams();
		// Third-party login sends the oauth id and the platform it came from, along with the same
		// device and version fields as loginPerson.
		mParams.put("oauthId", params.getoauthId());	
		mParams.put("deviceId", params.getdeviceId());
		mParams.put("clientUserId", params.getclientUserId());
		mParams.put("channelId", params.getchannelId());
		mParams.put("platType", params.getplatType());
		mParams.put("version", params.getversion());
		mParams.put("oauthPlatType", params.getoauthPlatType());
		put(params.getInterfaceAddress(), mParams, responseHandler);
	}
	
	/***按站点类型请求列表
	 * @param context
	 * @param url
	 * @param staType
	 * @param responseHandler
	 */
	public static void requestByStaType(Context context, String url,
			String staType, BaseJsonHttpResponseHandler responseHandler) {
		RequestParams params = new RequestParams();
		// The url is relative. The station type is sent as the single filter field.
		params.put("staType", staType);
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
			BaseJsonHttpResponseHandler responseHandler) {
		RequestParams mParams = new RequestParams();
		// Links the given deviceId to appId through put, without a Context.
		mParams.put("appId", appId);	
		mParams.put("deviceId", deviceId);
		put(url, mParams,
				responseHandler);
	}
	
	/**
	 * 请求应用信息
	 * @param url
	 * @param responseHandler
	 */
	public static void requestAppInfo(String url,
			BaseJsonHttpResponseHandler<AppResultInfo> responseHandler) {
		// Sends no parameters. The handler is typed to AppResultInfo.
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
			BaseJsonHttpResponseHandler<TrainTicketResultInfo> responseHandler) {
		RequestParams mParams = new RequestParams();
		// Query date and the two station values are passed through as given.
		mParams.put("queryDate", params.getqueryDate());	
		mParams.put("fromStation", params.getfromStation());
		mParams.put("toStation", params.gettoStation());
		postWithContext(context, params.getInterfaceAddress(), mParams, responseHandler);
	}
	/*
	 * 请求火车票日期信息
	 */
	public static void requestTrainDays(Context context, 
			String interfaceAddress,
			BaseJsonHttpResponseHandler<TrainDaysInfo> responseHandler) {	
		// Passes null params, so only the address and the Context go to the client.
		postWithContext(context, interfaceAddress, null, responseHandler);
	}
	
	
	/**
	 * 请求查询信息类型列表
	 * @param url
	 * @param responseHandler
	 */
	public static void requestTopicTypes(String url,
			BaseJsonHttpResponseHandler<TopicTypeInfoResult> responseHandler) {
		// Sends no parameters. The handler is typed to TopicTypeInfoResult.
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
    		BaseJsonHttpResponseHandler<TrafficInfoInfoResult> responseHandler) {
        RequestParams mParams = new RequestParams();
        // pageIndex and pageSize select one page of traffic entries.
        mParams.put("pageIndex", params.getpageIndex());
        mParams.put("pageSize", params.getpageSize());
        postWithContext(context, params.getInterfaceAddress(),
                mParams, responseHandler);
    }
	
	/**
	 * 请求停车场车位信息
	 * @param parkId
	 * @param responseHandler
	 */
	public static void requestParkSpace(Context context, String url,
			String parkId, BaseJsonHttpResponseHandler<ParkSpaceNewResultInfo> responseHandler) {
		RequestParams params = new RequestParams();
		// The parking lot is identified by parkId, sent to the relative url.
		params.put("parkId", parkId);
		
		postWithContext(context, url, params, responseHandler);
	}
	
	/**
	 * 版本升级及版本信息获取
	 * @param url
	 * @param responseHandler
	 */
	public static void requestVersionUpdate(String url,
			BaseJsonHttpResponseHandler<VerUpdateInfo> responseHandler) {
		// Sends no parameters. The handler is typed to VerUpdateInfo.
		put(url, null,
				responseHandler);
	}
	
	/**
	 * 系统组件参数信息获取
	 * @param params
	 * @param responseHandler
	 */
	public static void requestSystemInfo(SystemRequestParameters params,
			BaseJsonHttpResponseHandler<SystemInfoResult> responseHandler) {
		RequestParams PG_Data = new RequestParams();
		// Asks for one system parameter, named by paramName.
		PG_Data.put("paramName", params.getparamName());
		put(params.getInterfaceAddress(), PG_Data, responseHandler);
	}
	
	/**
	 * 服务器地址及端口信息获取
	 * @param url
	 * @param responseHandler
	 */
	public static void requestServerInfo(String url,
			BaseJsonHttpResponseHandler<ServerResultObj> responseHandler) {
		// Sends no parameters. The handler is typed to ServerResultObj.
		put(url, null,
				responseHandler);
	}

	/**
	 * 取消以该context发出的请求
	 * @param context
	 */
	public static void cancelRequests(Context context) {
		// The true flag lets requests that are already running be interrupted. Only
		// postWithContext and sendPost give the client a Context, so requests sent by post, put,
		// downloadFile or requestTaxiScore do not match here.
		client.cancelRequests(context,true);
	}

	public static void setDebugEnabled(){
		// Cancels every pending and running request on the shared client, whatever Context it
		// carries, and interrupts those already running.
		client.cancelAllRequests(true);
	}
	
	/**
	 * 获取LBS_AKID
	 * @param url
	 * @param gisType
	 * @param responseHandler
	 */
	public static void requestLbsAkId(String url, int gisType, 
			BaseJsonHttpResponseHandler<LbsAkIdResultInfo> responseHandler){
		RequestParams PG_Data = new RequestParams();
		// gisType is sent as an int value in the form body through put.
		PG_Data.put("gisType", gisType);
		put(url, PG_Data, responseHandler);
		
	}
	
	/**
	 * 请求飞机航班列表数据
	 * @param context
	 * @param params
	 * @param responseHandler
	 */
	public static void requestFlightSchedule(Context context, FlightQueryScheduleRequestParameters params,
			BaseJsonHttpResponseHandler<FlightQueryScheduleInfoResult> responseHandler) {
		RequestParams PG_Data = new RequestParams();
		// Route and date fields for the flight search, sent as given.
		PG_Data.put("startCity", params.getstartCity());
		PG_Data.put("endCity", params.getendCity());
		PG_Data.put("date", params.getdate());
		postWithContext(context, params.getInterfaceAddress(), PG_Data, responseHandler);
	}
	
	/**
	 * 获取最新动态飞机
	 * @param context
	 * @param params
	 * @param responseHandler
	 */
	public static void requestFlightTrends(Context context, FlightQueryTrendsRequestParameters params, 
			BaseJsonHttpResponseHandler<FlightQueryScheduleInfoResult> responseHandler){
		RequestParams PG_Data = new RequestParams();
		// City name and type select which flight updates are returned.
		PG_Data.put("cityName", params.getcityName());
		PG_Data.put("type", params.gettype());
		postWithContext(context, params.getInterfaceAddress(), PG_Data, responseHandler);
	}
		
	/**
	 * Posts to the relative url with no parameters and with the Context attached.
	 */
	public static void requestFlightBus(Context context, 
			String url, BaseJsonHttpResponseHandler<FlightBusInfoResult> responseHandler) {
		postWithContext(context, url, null, responseHandler);
	}
	/**
	 * 获取最近使用的地址
	 * @param context
	 * @param url
	 * @param responseHandler
	 */
	public static void requestUsedAddress(Context context,String url,BaseJsonHttpResponseHandler<UsedAddressResult> responseHandler){
		// No parameters are sent; the address and the Context are enough.
		postWithContext(context, url, null, responseHandler);
	}
	
	/**
	 * 公路客运:客运汽车车次[date发车日期][startCity出发城市][endCity到达城市][page当前页数]
	 * @param context
	 * @param params
	 * @param responseHandler
	 */
	public static void requestCoachTicket(Context context, PassengerTicketRequestParameters params, BaseJsonHttpResponseHandler<CoachTicketInfoResult> responseHandler){
		RequestParams PG_Data = new RequestParams();
		// The fields match the bracketed list in the method comment: date, endCity, startCity and
		// page.
		PG_Data.put("date", params.getDate());
		PG_Data.put("endCity", params.getEndCity());
		PG_Data.put("startCity", params.getStartCity());
		PG_Data.put("page", params.getPage());
		postWithContext(context, params.getInterfaceAddress(), PG_Data, responseHandler);
	}
	
	/**
	 * 公交专线
	 * @param context
	 * @param url
	 * @param responseHandler
	 */
	public static void requestBusSpecialLine(Context context,String url, BaseJsonHttpResponseHandler<BusSpecialLineResult> responseHandler){
		// No parameters are sent. The response is parsed through the BusSpecialLineResult handler.
		postWithContext(context, url, null, responseHandler);
	}
}
