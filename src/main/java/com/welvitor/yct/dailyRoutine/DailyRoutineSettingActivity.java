/*
 * Lets the user set up a daily go-home or go-to-work trip and save it to the server. The screen is
 * a column of rows: start, destination, workdays, time and route. The start and destination rows
 * are tagged with the stored home and company places. A bus route search between those places
 * gives a list of points. Each point is reverse-geocoded in turn, and the road names found build
 * up pathList, which is merged with the preselected roads and shown in a popup list. Submitting
 * checks the rows, turns the workday label into a seven-character mask and sends the selected
 * roads to the server.
 */
package com.welvitor.yct.dailyRoutine;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;
import com.welvitor.yct.bus.transfersearch.RoutePlanList;
import com.welvitor.yct.bus.transfersearch.model.RouteInfoBuilder;
import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.dailyRoutine.adapter.RoutineAdapter;
import com.welvitor.yct.util.database.DatabaseManager;
import com.welvitor.yct.util.http.HttpUtil;
import com.welvitor.yct.util.http.requestobj.SaveWorkDayInfoParameters;
import com.welvitor.yct.util.http.resultobj.HomeCompanyObj;
import com.welvitor.yct.util.http.resultobj.PathObj;
import com.welvitor.yct.util.StringUtil;
import com.welvitor.yct.util.view.ContextHelper;
import com.welvitor.yct.util.view.DialogUtil;

import java.util.ArrayList;
import java.util.Calendar;

public class DailyRoutineSettingActivity extends BaseActivity implements View.OnClickListener,GeocodeSearch.OnGeocodeSearchListener,RouteSearch.OnRouteSearchListener, DailyRoutineCallback{

	private String logTag = "DailyRoutineSettingActivity";
	private RouteSearch routeSearch = null;
	private GeocodeSearch geocodeSearch;
	private RegeocodeQuery regeocodeQuery;
	
	/**
	 * Stays null until the first reverse-geocode result arrives. Once it is non-null,
	 * processNextPoint only reopens the popup instead of geocoding again, and submitSettings sends
	 * its selected entries instead of roadList.
	 */
	private ArrayList<PathObj> pathList;  //该用户的常走路线
	private ArrayList<HomeCompanyObj> roadList;  //传入的已选路线
	private String settingType = AppConfig.TRIP_GO_HOME;            //当前设置是"去上班"还是"回家"
	private String actionTime = "08:00";             //时间
	/**
	 * Seven characters, one per entry of weekNames in the same order; '1' means that day is
	 * included, so "1111100" is Monday to Friday.
	 */
	private String workdayMask = "1111111";            //日期
	/**
	 * Each of these Integer values is set on its row view by addItem, so the shared click listener
	 * can tell the rows apart.
	 */
	int intervalItemTag = 17;              //选择工作日条目的TAG
	int timeItemTag =34;                   //选择时间条目的TAG
	int routeItemTag=68;				   //选择线路条目的TAG
	private ArrayList<LatLonPoint> routePoints;
	/**
	 * Index into routePoints of the next point to reverse-geocode. nextRoutePoint advances it, and
	 * it is reset to 0 after a merge or on a geocode error.
	 */
	private int routePointIndex;
	private String cityName;
	String[] weekNames = { "周一","周二","周三","周四","周五","周六","周日"};
	String everydayLabel = "每天";		
	ContextHelper contextHelper;
	LinearLayout itemContainer;	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Log.d(logTag, "下班回家设置");
		setContentView(R.layout.activity_daily_setting);

		settingType = AppConfig.TRIP_GO_HOME;
		actionTime="08:00";
		workdayMask="1111111";
		// When extras are present, each key overrides its default, and a missing key leaves the
		// field null. A null settingType falls into the go-to-work branches, because each test is
		// AppConfig.TRIP_GO_HOME.equals(settingType).
		Bundle extras = this.getIntent().getExtras();
		if(extras != null){
			actionTime = extras.getString("ACTION_TIME");
			workdayMask = extras.getString("UPDATE_TS");
			settingType = extras.getString("TYPE");
			roadList = (ArrayList<HomeCompanyObj>)extras.getSerializable("roads");
		}
		// initViews must run first: it reads settingType, workdayMask and roadList, and creates
		// the rows that every later getItemTextView call depends on.
		initViews();
		initCommonViews();

		routeSearch = new RouteSearch(this);  
		routeSearch.setRouteSearchListener(this);  
		geocodeSearch = new GeocodeSearch(this);
		geocodeSearch.setOnGeocodeSearchListener(this);
		// A single query object is reused for every point; reverseGeocode sets its point before
		// each request, so the null point here is never sent.
		regeocodeQuery = new RegeocodeQuery(null, 200,GeocodeSearch.AMAP);
		
		adapter = new RoutineAdapter(this, null,this);

	}
	
	public void initViews() {

		// Children are added in a fixed order: 0 start, 1 destination, 2 workdays, 3 time, 4
		// route. getItemTextView and getChildAt(4) rely on these positions.
		itemContainer = (LinearLayout)findViewById(R.id.daily_routine_linearlayout);
		// TRIP_GO_HOME is the going-home setting, so the start is the company and the destination is
		// home. Otherwise the two are swapped.
		if( AppConfig.TRIP_GO_HOME.equals(settingType)){
			((TextView)findViewById(R.id.app_title_textview)).setText(R.string.go_home_setting);
			((TextView)findViewById(R.id.daily_routine_prompt_textview)).setText(R.string.go_home_setting_prompt);			
			addStartDestItems(itemContainer,getString(R.string.my_company),getString(R.string.my_home));
		}else{
			((TextView)findViewById(R.id.app_title_textview)).setText(R.string.go_to_work_setting);
			((TextView)findViewById(R.id.daily_routine_prompt_textview)).setText(R.string.go_to_work_setting_prompt);
			addStartDestItems(itemContainer,getString(R.string.my_home),getString(R.string.my_company));
		}
		//按钮
		findViewById(R.id.app_left_textview).setOnClickListener(this);
		findViewById(R.id.daily_routine_setting_btn).setOnClickListener(this);	
		
		//读出家庭地址与工作单位的坐标值，作为起点/终点条目的TAG
		HomeCompanyObj companyObj =  DatabaseManager.getInstance().getHomeCompanyDao().queryByType(AppConfig.PLACE_COMPANY);	
		HomeCompanyObj homeObj = DatabaseManager.getInstance().getHomeCompanyDao().queryByType(AppConfig.PLACE_HOME);
		// Places are tagged only when both home and company are stored; otherwise both rows stay
		// untagged and searchBusRoute shows a prompt. cityName comes from the home place and is
		// later used for the bus query.
		if(companyObj != null && homeObj != null){
			if(AppConfig.TRIP_GO_HOME.equals(settingType)){
				getItemTextView(0).setTag(companyObj);	
				getItemTextView(1).setTag(homeObj);
			}else{		
				getItemTextView(0).setTag(homeObj);	
				getItemTextView(1).setTag(companyObj);
			}
			cityName = homeObj.getcityName();
		}
			
		// Builds the comma-separated day label from the mask, for example "1010000" gives "周一,周三".
		StringBuffer label = new StringBuffer();
		String str = workdayMask;
		if(str != null && str.length()>0){
			char[] pos = str.toCharArray();
			for (int i = 0; i < pos.length; i++) {
				if (pos[i] == '1') {
					if (label.length() > 0) {
						label.append(",");
					}
					label.append(weekNames[i]);
				}
			}
		}
		// Each day name is two characters, so all seven days plus six commas makes 14 + 6 = 20
		// characters; that case is shown as the single everyday label.
		if(label.length() == 20)	
			addItem(itemContainer,R.drawable.icon_daily_008,getString(R.string.time_interval),everydayLabel,intervalItemTag);
		else
			addItem(itemContainer,R.drawable.icon_daily_008,getString(R.string.time_interval),label.toString() ,intervalItemTag);


		if( AppConfig.TRIP_GO_HOME.equals(settingType))
			addItem(itemContainer,R.drawable.icon_daily_009,getString(R.string.setting_xbsj),actionTime,timeItemTag);
		else
			addItem(itemContainer,R.drawable.icon_daily_009,getString(R.string.setting_cmsj),actionTime,timeItemTag);
		
		// Each road name is followed by a comma, for example "A,B,". addRoadName and
		// removeRoadName keep the same trailing-comma format.
		StringBuilder routeLabel = new StringBuilder();
		if(roadList != null){
			for(HomeCompanyObj linepath:roadList){
				routeLabel.append(linepath.getroadName()+",");
			}
		}
		addItem(itemContainer,R.drawable.icon_daily_007,getString(R.string.route_name),routeLabel.toString(),routeItemTag);
	}

	
	/**
	 * The Integer tag goes on the row view, not on its value TextView, whose tag holds a place
	 * only for the start and destination rows.
	 */
	private void addItem(LinearLayout containerView,int iconId,String label1,String label2,int tag) {
		
		View item = LayoutInflater.from(this).inflate(R.layout.one_item_style1, null);
		item.findViewById(R.id.item_img1).setBackgroundResource(iconId);
		((TextView)item.findViewById(R.id.item_textview1)).setText(label1);			
		((TextView)item.findViewById(R.id.item_textview2)).setText(label2);	
		containerView.addView(item);
		item.setTag(tag);
		item.setOnClickListener(new SettingItemClickListener(this));
	}
		
	private ListView lineListView;
	private PopupWindow popupWindow;
	private  RoutineAdapter adapter ;
	/**
	 * The popup and its list are built on first use and then reused; the width is matched to the
	 * anchor row each time it is shown.
	 */
	private void showRoutePopup(View targetView){
	
		if(popupWindow == null){
			
			View popview = LayoutInflater.from(this).inflate(R.layout.bus_custom_new_line_recruit, null);
			lineListView = (ListView) popview.findViewById(R.id.new_line_recruit_listview);
			lineListView.setBackgroundResource(R.drawable.rounded_corners_white);
			popupWindow = DialogUtil.createPopupWindow(this, popview);
			popupWindow.setAnimationStyle(R.style.AnimBottom);
			lineListView.setAdapter(adapter);		
		}
		popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
		popupWindow.setWidth(targetView.getWidth());
		popupWindow.showAsDropDown(targetView, 0, 0);
	}

	/**
	 * These two rows get no tag and no click listener; the item_lls view is hidden only on the
	 * start row.
	 */
	private void addStartDestItems(LinearLayout containerView,String label1, String label2) {

		View item7 = LayoutInflater.from(this).inflate(R.layout.one_item_style1, null); 
		item7.findViewById(R.id.item_lls).setVisibility(View.GONE);
		item7.findViewById(R.id.item_img1).setBackgroundResource(R.drawable.icon_daily_005);
		((TextView)item7.findViewById(R.id.item_textview1)).setText(getString(R.string.start_place));
		((TextView)item7.findViewById(R.id.item_textview2)).setText(label1);
		containerView.addView(item7);	
		
		View item8 = LayoutInflater.from(this).inflate(R.layout.one_item_style1, null); 
		item8.findViewById(R.id.item_img1).setBackgroundResource(R.drawable.icon_daily_006);
		((TextView)item8.findViewById(R.id.item_textview1)).setText(getString(R.string.dest_place));
		((TextView)item8.findViewById(R.id.item_textview2)).setText(label2);
		containerView.addView(item8);
	}
	
	/**
	 * 点击下班回家/去上班设置按钮，保存生成用户的下班回家/去上班设置
	 */
	protected void submitSettings() {
		
		String dateString ,timeString;
		TextView textView3 =getItemTextView(3);
		TextView textView2 =getItemTextView(2);
		TextView textView4 = getItemTextView(4);
		
		// Checks run in the order time (row 3), workdays (row 2), route (row 4), and the first
		// empty row stops the submit with a message.
		if(textView3.getText() == null || "".equals(textView3.getText().toString()) ){		
			DialogUtil.showMessage(this,getString(R.string.time_is_required)); 			
			return;
		}
		
		if(textView2.getText() == null || "".equals(textView2.getText().toString()) ){		
			DialogUtil.showMessage(this,getString(R.string.workday_is_required)); 			
			return;
		}
		
		if(textView4.getText() == null || "".equals(textView4.getText().toString()) ){		
			DialogUtil.showMessage(this,getString(R.string.route_is_required)); 			
			return;
		}
		
		timeString = textView3.getText().toString();  		
		dateString = textView2.getText().toString();
						
		actionTime = timeString;
		
		int len = weekNames.length;
		// The everyday label stands for all seven days.
		if(everydayLabel.equals(dateString) ){
			for (int i = 0; i < len; ++i)
				workdayMask="1111111";
		}else{
			// The label is split on commas and each weekday gets '1' if its name appears, so
			// "周二,周日" gives "0100001".
			StringBuffer masks = new StringBuffer();
			String dates[] = dateString.split(",");	 
			for (int i = 0; i < len; ++i) {
				boolean exist = false;
				String day = weekNames[i];
				for (String name : dates) {
					if (name.equals(day)) {
						exist = true;
						break;
					}
				}
				if (exist){
					masks.append("1");
				}else {
					masks.append("0");
				}
			}
			workdayMask = masks.toString();
		}	
		
		showProgressDialog();

		// If the route list was built, only entries with state "1" are sent; otherwise every
		// preselected road is sent as selected. If both lists are null, an empty list is sent.
		ArrayList<PathObj> setroadList = new ArrayList<PathObj>();
		if(pathList!=null)
			for(PathObj pathObj:pathList){
				if(pathObj.getstate().equals("1")){
					setroadList.add(pathObj);	
				}
			}
		else if(roadList != null)
			for(HomeCompanyObj road:roadList){
				setroadList.add(new PathObj(road.getprovinceName(),road.getcityName(),
						road.getdistrictName(),road.getroadName(),"1",
						road.getgeoLat(),road.getgeoLon()));
			}
		// Sends the trip type, mask, time and roads with the operation "add"; the progress dialog
		// shown above is left for the callback to handle.
		HttpUtil.saveWorkDayColtRoads(this, new SaveWorkDayInfoParameters(null,
				settingType, workdayMask, actionTime, "add",setroadList), new SaveRoutineCallback(this));
	

	}

	protected void showTimePicker() {

		TextView textView =getItemTextView(3);
		String value = textView.getText().toString();		
		int hour;
		int minute;
		// Parses the row text as "hour:minute", so "18:30" gives 18 and 30. An empty row falls
		// back to the current time, and the picker uses 24-hour mode.
		if(value.length()>0){
			String times[] = value.split(":");		
			hour = Integer.valueOf(times[0]);
			minute = Integer.valueOf(times[1]);
		}else{
			Calendar now = Calendar.getInstance();		
			hour = now.get(Calendar.HOUR_OF_DAY);
			minute = now.get(Calendar.MINUTE);
		}
	
		TimePickerDialog timePicker = new TimePickerDialog(this, new TimeSetListener(this,textView),hour, minute, true); 		
		timePicker.show();		
	}

	/**
	 * 查询公交路线
	 */
	final void searchBusRoute() {
		// Because start and destination swap with the trip type, the prompt shown for a missing
		// place swaps too.
		TextView fromPlaceView = getItemTextView(0);
		if (fromPlaceView.getTag() == null) {
			String msg1 = "";
			if(AppConfig.TRIP_GO_HOME.equals(settingType)){
				msg1 = getString(R.string.daily_prompt2);
			}else{
				msg1 = getString(R.string.daily_prompt1);
			}
			DialogUtil.showAlertDialog(this, getString(R.string.title2), msg1, getString(R.string.sure));			
			return;
		}
		
		TextView toPlaceView = getItemTextView(1);
		if (toPlaceView.getTag() == null) {
			String msg1 = "";
			if(AppConfig.TRIP_GO_HOME.equals(settingType)){
				msg1 = getString(R.string.daily_prompt1);
			}else{
				msg1 = getString(R.string.daily_prompt2);
			}
			DialogUtil.showAlertDialog(this, getString(R.string.title2), msg1, getString(R.string.sure));					
			return;
		}
		if(routeSearch!=null){
			HomeCompanyObj fromHc =(HomeCompanyObj) fromPlaceView.getTag();
			HomeCompanyObj toHc =(HomeCompanyObj) toPlaceView.getTag();
			
			// Coordinates are stored as strings and parsed to doubles here.
			LatLonPoint fc  = new LatLonPoint(Double.valueOf(fromHc.getgeoLat()),Double.valueOf(fromHc.getgeoLon()));
			
			LatLonPoint fd  = new LatLonPoint(Double.valueOf(toHc.getgeoLat()),Double.valueOf(toHc.getgeoLon()));
			
			RouteSearch.FromAndTo ft   = new RouteSearch.FromAndTo(fc,fd);
			// Searches within the home place's city; the result arrives in onBusRouteSearched.
			RouteSearch.BusRouteQuery q = new RouteSearch.BusRouteQuery(ft, RouteSearch.BusDefault,cityName , 1);			
			routeSearch.calculateBusRouteAsyn(q);  
			showProgressDialog();
		}
	}
	private void onRouteFailed(){	
		
		DialogUtil.showAlertDialog(this, getString(R.string.title2), getString(R.string.route_failed),getString(R.string.sure));
		
		dismissProgressDialog();
	}
	
	private void processNextPoint(){
		// With a road list already built, no new geocoding is done and the popup is simply
		// reopened. Otherwise geocoding starts from the current index, one request at a time; each
		// next request is issued from onRegeocodeSearched.
		if(routePoints== null || routePoints.size() == 0) return;
		if(pathList!=null)
			showRoutePopup(itemContainer.getChildAt(4));
		else{			
			LatLonPoint point = nextRoutePoint();		
			if(point != null){				
				reverseGeocode(point);
				showProgressDialog();
			}else{
				dismissProgressDialog();
				DialogUtil.showAlertDialog(this, getString(R.string.title2), getString(R.string.travel_prompt14),getString(R.string.sure));
				
			}
		}
	}

	private void reverseGeocode(LatLonPoint point){
		if(point!=null){
			regeocodeQuery.setPoint(point);		
			geocodeSearch.getFromLocationAsyn(regeocodeQuery); 
		}
	}
	
	/**
	 * Returns null once every point has been handed out, which is the signal used to finish and
	 * merge.
	 */
	private LatLonPoint nextRoutePoint(){
		LatLonPoint result =null;
		if(routePointIndex>routePoints.size()-1)
			return result;
		result = routePoints.get(routePointIndex);
		routePointIndex++;
		return result;
	}

	/**
	 * 将预置路线中的路段添加到选择路段的列表中
	 */
	private void mergeRoadsToPath() {
		// For each preselected road, an entry matching on city, district, province and road name
		// is marked selected; if nothing matches, a new selected entry is appended after the loop.
		if(roadList != null){
			ArrayList<PathObj> addToPath  = new ArrayList<PathObj>();
			boolean isInPath =false;
			for(HomeCompanyObj road:roadList){
				for(PathObj pathObj:pathList){
					if(pathObj.getcityName().equals(road.getcityName())&&
							pathObj.getdistrictName().equals(road.getdistrictName())&&
							pathObj.getprovinceName().equals(road.getprovinceName())&&
							pathObj.getroadName().equals(road.getroadName())){
						isInPath =true;
						pathObj.setstate("1");	
						break;
					}else{
						isInPath =false;
					}
				}
				if(!isInPath)
					addToPath.add(new PathObj(road.getprovinceName(),road.getcityName(),
							road.getdistrictName(),road.getroadName(),"1",
							road.getgeoLat(),road.getgeoLon()));		
			}
			for(PathObj p:addToPath)
				pathList.add(p);
		}
		
		// The "more" entry is kept as the last item and is appended only once.
		if(pathList.isEmpty() || !pathList.get(pathList.size()-1).getroadName().equals(getString(R.string.more))){
			PathObj addPath = new PathObj(null,null,null,getString(R.string.more),"0",null,null);
			pathList.add(addPath);		
		}
		adapter.setPathList(pathList);
		showRoutePopup(itemContainer.getChildAt(4));
		// Reset so that a later search scans its points from the start.
		routePointIndex = 0;
	}

	@Override
	protected void onResume() {
		
		super.onResume();
	}

	@Override
	protected void onPause() {	
		
		
		super.onPause();
	}

	@Override
	public void onDestroy() {
		// Pending HTTP requests are cancelled and the search listeners detached, so late async
		// results do not call back into a destroyed activity.
		HttpUtil.cancelRequests(this);
		routeSearch.setRouteSearchListener(null);		
		geocodeSearch.setOnGeocodeSearchListener(null);
		super.onDestroy();
	}
	
	@Override
	public void initListeners() {}

	@Override
	public void refreshData() {}

	@Override
	public void releaseData() {}

	@Override
	public void loadData() {}

	@Override
	public void initView(View view) {}

	@Override
	public void initParams() {}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		case R.id.daily_routine_setting_btn:
			submitSettings();
			break;
		
		case R.id.app_left_textview:
			finish();
			break;

		default:
			break;
		}
		
	}

	@Override
	public void onGeocodeSearched(GeocodeResult result, int rCode) {}

	/**
	 * Returns the value TextView (item_textview2) of the row at the given child position.
	 */
	private TextView getItemTextView(int postion)
	{
		return (TextView)itemContainer.getChildAt(postion).findViewById(R.id.item_textview2);
	}

	@Override
	public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
		// A code of 0 means success; only then is the address read.
		if (rCode == 0) {
			
			if (result != null && result.getRegeocodeAddress() != null
					&& result.getRegeocodeAddress().getFormatAddress() != null) {				
				
				if(pathList ==null)
					pathList = new ArrayList<PathObj>();
				//没有可用的道路名时直接查询下一个点
				if(result.getRegeocodeAddress().getRoads()==null || result.getRegeocodeAddress().getRoads().size()==0 || !StringUtil.isNotEmpty(result.getRegeocodeAddress().getRoads().get(0).getName()))	{
					LatLonPoint point = nextRoutePoint();
					if(point == null){
						mergeRoadsToPath();
						dismissProgressDialog();
					}else{
						reverseGeocode(point);
					}
					return;
				}
				boolean isInpath = false;

				// Duplicates are detected by road name only, and only the first road of each
				// result is used.
				for(int i=0;i<pathList.size();i++){
					if(pathList.get(i).getroadName().equals(result.getRegeocodeAddress().getRoads().get(0).getName())){
						isInpath =true;
						break;
					}

				}
				// New roads start unselected ("0"), with the road's own coordinates stored as
				// strings.
				if(!isInpath){
					PathObj path1=new PathObj(result.getRegeocodeAddress().getProvince(),result.getRegeocodeAddress().getCity(),
							result.getRegeocodeAddress().getDistrict(),  result.getRegeocodeAddress().getRoads().get(0).getName(),
							"0",null,null); 	
					path1.setGeoLat(""+result.getRegeocodeAddress().getRoads().get(0).getLatLngPoint().getLatitude());
					path1.setGeoLon(""+result.getRegeocodeAddress().getRoads().get(0).getLatLngPoint().getLongitude());
					pathList.add(path1);	
				}
		
					
				// The next point is chained from here. Once the points run out, the collected list
				// is merged and shown.
				LatLonPoint point = nextRoutePoint();
				if(point == null){
					mergeRoadsToPath();
					dismissProgressDialog();
				}else{
					reverseGeocode(point);
				}
				
			} else {
				// A result with no address ends the scan; whatever was already collected is still
				// merged and shown.
				if(pathList!=null)
					mergeRoadsToPath();
				dismissProgressDialog();
			}
		} else if (rCode == 27) {
			Toast.makeText(this, R.string.error_network, Toast.LENGTH_LONG).show();
			pathList = null;
			routePointIndex = 0;
			dismissProgressDialog();
		} else if (rCode == 32) {
			Toast.makeText(this, R.string.error_key, Toast.LENGTH_LONG).show();
			pathList = null;
			routePointIndex = 0;
			dismissProgressDialog();
		} else {
			Toast.makeText(this, getString(R.string.error_other)+ rCode, Toast.LENGTH_LONG).show();
			pathList = null;
			routePointIndex = 0;
			dismissProgressDialog();
		}
	}

	@Override
	public void onBusRouteSearched(BusRouteResult result, int rCode) {
	
		// The dialog is dismissed first; processNextPoint may show it again when geocoding starts.
		dismissProgressDialog();
		if (rCode == 0) {
			if (result != null && result.getPaths() != null
					&& result.getPaths().size() > 0) {
	
				// Only the first bus path is used, and the builder turns it into the list of
				// points to geocode.
				RouteInfoBuilder builder = new RouteInfoBuilder();
				builder.setBusPath(result.getPaths().get(0));
				routePoints = builder.build();
				processNextPoint();
			
			}else{
				onRouteFailed();
			}
		} else if (rCode == 27) {
			Toast.makeText(this, R.string.error_network, Toast.LENGTH_LONG).show();
		} else if (rCode == 32) {
			Toast.makeText(this, R.string.error_key, Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(this, R.string.error_other, Toast.LENGTH_LONG).show();
		}
	}
	@Override
	public void onDriveRouteSearched(DriveRouteResult result, int rCode) { }
	@Override
	public void onWalkRouteSearched(WalkRouteResult result, int rCode) { }

	@Override
	public void addRoad(HomeCompanyObj road) { }

	@Override
	public void removeRoad(HomeCompanyObj road) { }

	@Override
	public void addRoadName(String roadName ,int index) {
		
		// Keeps the trailing-comma format used by the route row, so adding "B" to "A," gives
		// "A,B,".
		TextView textView = getItemTextView(4);
		if(textView.getText().length()==0)	
			textView.setText(roadName+",");
		else
			textView.append(roadName+",");	
	}
	

	@Override
	public void removeRoadName(String roadName ,int index) {
		TextView textView = getItemTextView(4);
		// Rebuilds the text without every part equal to the name, so removing "B" from "A,B,C,"
		// gives "A,C,". Java's split drops the trailing empty part.
		String roads[]= textView.getText().toString().split(",");
		String roadNames = "";
		for(String road:roads){
			if(!road.equals(roadName))
				roadNames+=road+",";
		}
		textView.setText(roadNames);
	}
	
	@Override
	public void openRoutePlanList() {
		// Passes the start and end labels, their coordinates when the rows are tagged, the city if
		// it is known, and a flag marking this caller; the popup is dismissed afterwards.
		Intent intent = new Intent(this, RoutePlanList.class);
		Bundle bundle = new Bundle();
		bundle.putString("start", this.getItemTextView(0).getText().toString());
		bundle.putString("end", this.getItemTextView(1).getText().toString());
		HomeCompanyObj fromHc =(HomeCompanyObj)this.getItemTextView(0).getTag();
		HomeCompanyObj toHc =(HomeCompanyObj)this.getItemTextView(1).getTag();
		if(fromHc!=null){
			bundle.putParcelable("start_LatLonPoint", new LatLonPoint(Double.parseDouble(fromHc.getgeoLat()),
					Double.parseDouble(fromHc.getgeoLon())));
		}
		if(toHc!=null){
			bundle.putParcelable("end_LatLonPoint", new LatLonPoint(Double.parseDouble(toHc.getgeoLat()),
					Double.parseDouble(toHc.getgeoLon())));
		}
		if(cityName!=null && cityName.length()!=0)
			bundle.putString("cityName", cityName);
		bundle.putBoolean("daily_routine_set", true);
		intent.putExtras(bundle);
		this.startActivityForResult(intent, 0x55);
		popupWindow.dismiss();
	}


	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Bundle bundle = intent.getExtras();
		if(bundle!= null){
			// Only entries with state "1" are handled. A road already in pathList is marked
			// selected, and its name is added to the route row only if it was unselected before.
			// An unknown road is inserted and its name is added.
			ArrayList<PathObj> temp = bundle.<PathObj>getParcelableArrayList("route_data");
			if(temp!=null){
				for(PathObj p:temp){
					boolean find  = false;
					if(p.getstate().equals("1")){
						// find is reset on every non-matching entry, so it ends true only after
						// the break on a match.
						for(PathObj m:pathList){
							if(m.getroadName().equals(p.getroadName())){
								if(m.getstate().equals("0")){
									m.setstate("1");
									addRoadName(m.getroadName() ,4);
								}
								find = true;
								break;
							}
							find = false;
						}
						if(!find){
							// Inserts before the last two entries of pathList.
							pathList.add(pathList.size() - 2, p);
							addRoadName(p.getroadName() ,4);
						}
					}
				}
			}
		}
	}
}
