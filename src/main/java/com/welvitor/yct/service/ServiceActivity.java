/*
 * Shows convenience-service points on an AMap map and lets the user search for them by category or
 * keyword around a center point, either through an HTTP POST to a cloud-map endpoint or through an
 * AMap POI search. onCreate reads optional target extras, builds the views, the category grid and
 * the map, then creates the marker manager that every result path uses. Results become ServiceObj
 * items, each drawn as a marker and fed to a shared list adapter shown in a popup. myLatLng is the
 * search center: onLocationUpdated and onCenterFixed set it. posType is a one-letter category code
 * shared by searches, results and point submission. Marker callbacks open a detail popup, request
 * a driving route, or submit the chosen point to the server.
 */
package com.welvitor.yct.service;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.overlay.DrivingRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.loopj.android.http.RequestParams;
import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;
import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.map.MapCenterListener;
import com.welvitor.yct.map.MapLocationManager;
import com.welvitor.yct.map.MapMarkerListener;
import com.welvitor.yct.map.ServiceMarkerManager;
import com.welvitor.yct.service.adapter.ChildAppListAdapter;
import com.welvitor.yct.service.adapter.ConvenienceListAdapter;
import com.welvitor.yct.util.CommonUtils;
import com.welvitor.yct.util.database.DatabaseManager;
import com.welvitor.yct.util.http.HttpUtil;
import com.welvitor.yct.util.http.requestobj.PointCollectionRequestParameters;
import com.welvitor.yct.util.http.resultobj.BicycleObj;
import com.welvitor.yct.util.http.resultobj.ParkObj;
import com.welvitor.yct.util.http.resultobj.ServiceObj;
import com.welvitor.yct.util.http.resultobj.ServiceResultInfo;
import com.welvitor.yct.util.view.MyAutoCompleteTextView;
import com.welvitor.yct.util.view.MyGridView;
import com.welvitor.yct.util.view.DialogUtil;
import com.welvitor.yct.util.view.DropDownView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 便民服务Activity
 */
public class ServiceActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener, LocationSource,
		GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener,
		RouteSearch.OnRouteSearchListener,
		MapMarkerListener, MapCenterListener {

	/**
	 * Target point from the launching extras, used only when hasTarget is true to center the map
	 * and show a single result.
	 */
	private double latitude;
	private double longitude;
	private String pointName;
	private ListView serviceListView;
	private ConvenienceListAdapter serviceAdapter; // 列表视图的数据适配器
	private ServiceResultInfo serviceResult;
	private float mapTilt;
	private float mapBearing;
	private float mapRotation;
	/**
	 * One-letter category code, "Z" when no category is known; setServiceTypeByName sets it and
	 * each ServiceObj is stamped with it via setfType.
	 */
	private String posType;
	/**
	 * Current search center. It stays null until onLocationUpdated or onCenterFixed sets it;
	 * searchAround and onPointSelected show an alert and stop while it is null.
	 */
	private LatLng myLatLng;
	private LatLng defaultLatLng;
	/**
	 * City for POI searches; searchPoi falls back to AppConfig.CITY_NAME while this is null.
	 */
	private String currentCity;
	/**
	 * At most one driving route is kept; clearRouteOverlay removes it before each new marker
	 * action.
	 */
	private DrivingRouteOverlay drivingOverlay;
	ServiceMarkerManager serviceOverlayHelper;
	private AMap aMap;
	private LinearLayout childAppContainer;
	private DropDownView dropdownPopup;
	/**
	 * Given by the map in activate and cleared in deactivate; onLocationUpdated forwards fixes to
	 * it only while it is set.
	 */
	private LocationSource.OnLocationChangedListener locationListener;
	private Handler handler;
	private PoiResult poiResult;
	private String appType;
	PopupWindow serviceListPopup;
	private TextView titleTextView;
	private TextView addressTextView;
	private TextView telTextView;
	private PopupWindow detailPopup;
	private boolean hasTarget = false;// 判断是否有传进地点参数
	private String tel = null;
	private String address = null;

	private String logTag = ServiceActivity.class.getSimpleName();

	MyAutoCompleteTextView searchEditText = null;

	private RouteSearch routeSearch = null;

	/**
	 * Parallel to nameResIds by index and used when appType is null; initChildAppGrid loops over
	 * the icon array's length, so both arrays must keep the same length.
	 */
	private int[] iconResIds = { R.drawable.icon_conv_010,
			R.drawable.icon_conv_011,
			R.drawable.icon_conv_002 };

	private int[] nameResIds = { R.string.conv_app_9,
			R.string.conv_app_10,
			R.string.conv_app_3 };

	/**
	 * Five-entry set used instead when appType is set, again parallel by index to nameResIdsAlt.
	 */
	private int[] iconResIdsAlt = { R.drawable.icon_conv_027,
			R.drawable.icon_conv_029,
			R.drawable.icon_conv_026,
			R.drawable.icon_conv_028,
			R.drawable.icon_conv_030 };

	private int[] nameResIdsAlt = { R.string.conv_app_2,
			R.string.conv_app_5,
			R.string.conv_app_1,
			R.string.conv_app_4,
			R.string.conv_app_6 };

	private PoiSearch poiSearch = null;
	/**
	 * Zoom used for every camera move in this class.
	 */
	private int zoomLevel = 12;
	/**
	 * Keyword after searchAround maps display names to search terms; searchPoi uses it as the POI
	 * query text.
	 */
	String searchKeyword;
	/**
	 * Only when this equals AppConfig.SEARCH_TYPE_POI does onPoiSearched show POI results; it is
	 * reset to 0 afterward.
	 */
	int pendingSearchType;
	/**
	 * Last POI query issued; onPoiSearched drops results whose query is not equal to it, so stale
	 * responses never replace newer ones.
	 */
	private PoiSearch.Query poiQuery;
	/**
	 * Center of the last searchAround call, recorded even when null, so searchPoi skips the search
	 * in that case.
	 */
	LatLng searchLatLng;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_service);

		Bundle bundle = getIntent().getExtras();

		// Set before the extras are read so that posType is "Z" when the activity starts without
		// extras.
		posType = "Z";
		if (bundle != null) {
			pointName = bundle.getString("POINTNAME");
			latitude = bundle.getDouble("LATITUDE");
			longitude = bundle.getDouble("LONGITUDE");
			tel = bundle.getString("TEL");
			address = bundle.getString("ADDRESS");
			posType = bundle.getString("POS_TYPE");
			// hasTarget depends only on whether a TYPE extra is present, not on its value.
			if (bundle.getString("TYPE") != null)
				hasTarget = true;
			else
				hasTarget = false;
			appType = this.getIntent().getStringExtra("APP_TYPE");
		}

		// Order matters. initViews creates serviceAdapter, initMap creates aMap for the marker
		// manager, and both must exist before showResults below. initChildAppGrid reads hasTarget
		// and appType, which are set above.
		initViews();
		initBase();
		initChildAppGrid();
		initMap();
		setupServiceOverlay();
		if (hasTarget) {
			LatLng latLng = new LatLng(latitude, longitude);

			// Camera uses zoom 12, the current tilt field and a bearing of 30, the same as every
			// other camera move here.
			aMap.animateCamera(
					CameraUpdateFactory.newCameraPosition(new CameraPosition(
							latLng, zoomLevel, mapTilt, 30)), null);
			ServiceResultInfo targetResult = new ServiceResultInfo();
			ArrayList<ServiceObj> datas = new ArrayList<ServiceObj>();
			ServiceObj serviceObj = new ServiceObj();
			// Built as "longitude,latitude" because showResults reads parseLatLng's index 0 as
			// longitude and index 1 as latitude; for example longitude 106.2 and latitude 38.5
			// give "106.2,38.5", which becomes LatLng(38.5, 106.2).
			String pos = longitude + "," + latitude;
			serviceObj.setServiceInfo(pointName, address, tel, pos);
			datas.add(serviceObj);
			targetResult.setdatas(datas);
			showResults(targetResult);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStop() {
		MapLocationManager.getInstance().stopLocation();
		super.onStop();
	}

	/**
	 * Package-visible entry point for a finished result set. An empty or null list only shows a
	 * message and leaves the previous results and markers in place.
	 */
	void showResults(ServiceResultInfo resultInfo) {
		if (resultInfo.getdatas() == null
				|| resultInfo.getdatas().size() <= 0) {
			DialogUtil.showMessage(this, getString(R.string.convenience_str6));
		} else {
			for (ServiceObj serviceObj : resultInfo.getdatas()) {
				double[] latlng = CommonUtils.parseLatLng(serviceObj.getlocation());
				serviceObj.setlatlng(new LatLng(latlng[1], latlng[0]));
				// While posType is still "Z", the code is taken from each item's csf_type; once
				// one item maps to a known code, posType is no longer "Z" and later items keep
				// that code.
				if (posType.equals("Z") && serviceObj.getcsf_type() != null) {
					setServiceTypeByName(serviceObj.getcsf_type());
				}
				serviceObj.setfType(posType);
				// No markers are cleared here, so each call adds to whatever markers are already
				// on the map.
				serviceOverlayHelper.addServiceMarker(serviceObj);
			}

			serviceResult = resultInfo;

			serviceAdapter.setResultInfo(resultInfo);
			serviceAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void initViews() {

		findViewById(R.id.app_left_textview).setOnClickListener(this);

		findViewById(R.id.conv_list_btn).setOnClickListener(this);
		findViewById(R.id.conv_input_button_relativelayout).setOnClickListener(
				this);
		findViewById(R.id.conv_search_btn2).setOnClickListener(this);

		TextView title = (TextView) findViewById(R.id.app_title_textview);

		// With no appType the title shows the maintenance-point name rather than the service name;
		// initSearchBox uses the same check.
		if (appType != null) {
			title.setText(getString(R.string.function_service_name));
		} else {
			title.setText(getString(R.string.function_maintenancepoint_name));
		}

		initSearchBox();

		initServiceList();
	}

	private void setupServiceOverlay() {
		// Needs aMap, so it can only run after initMap; the drawable ids and the popup layout are
		// handed to the manager, which draws every marker in this class.
		serviceOverlayHelper = new ServiceMarkerManager(this,
				R.drawable.icon_bus_014,
				R.drawable.icon_conv_017,
				R.drawable.icon_conv_paifangjiance, R.drawable.icon_conv_gas_station,
				R.drawable.icon_conv_fakuanjiaona, R.drawable.icon_conv_people_card,
				R.drawable.icon_conv_weixiu, R.drawable.icon_conv_school,
				R.drawable.icon_conv_4s, R.drawable.icon_conv_bus, aMap, null,
				R.layout.conv_item_pop_view, this);

		serviceOverlayHelper.setListener(null, this);
	}

	/**
	 * 初始化地图
	 */
	private void initMap() {

		// PoiSearch is created here with a null query so that onDestroy always has an instance to
		// unregister; searchPoi replaces it for each real search.
		poiSearch = new PoiSearch(this, null);
		poiSearch.setOnPoiSearchListener(this);
		routeSearch = new RouteSearch(this);
		routeSearch.setRouteSearchListener(this);

		SupportMapFragment fragment = (SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.conv_mapView);
		aMap = fragment.getMap();

		handler = new ServiceHandler(this);
		// Location fixes reach this activity through the handler registered on the shared
		// MapLocationManager; onDestroy sets it back to null.
		MapLocationManager.getInstance().setResultHandler(handler);

		aMap.setLocationSource(this);// 设置定位监听
		UiSettings uiSettings = aMap.getUiSettings();
		uiSettings.setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
		aMap.setMyLocationEnabled(true);

		aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);// 设置为定位模式

		// 设置当前地图显示为银川市区
		LatLng latLng = new LatLng(AppConfig.LATITUDE, AppConfig.LONGITUDE);

		// Starts at the configured city center until a location or target point moves the camera.
		aMap.animateCamera(
				CameraUpdateFactory.newCameraPosition(new CameraPosition(
						latLng, zoomLevel, mapTilt, 30)), null);
	}

	private void initServiceList() {
		// Built once and reused. The adapter starts with serviceResult, which is still null at
		// this point, and later calls swap the data in through setResultInfo.
		if (serviceListPopup == null) {
			LayoutInflater inflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View serviceView = inflater.inflate(R.layout.park_list, null);
			serviceListView = (ListView) serviceView.findViewById(R.id.parkListView2);
			
			serviceAdapter = new com.welvitor.yct.service.adapter.ConvenienceListAdapter(
					this, serviceResult);
			serviceListView.setAdapter(serviceAdapter);
			serviceListView.setOnItemClickListener(new ServiceItemClickListener(
					this));
			serviceListPopup = DialogUtil.createPopupWindow(this, serviceView);
		}
	}

	/**
	 * 初始化子应用网格
	 */
	private void initChildAppGrid() {
		childAppContainer = (LinearLayout) findViewById(R.id.conv_child_app_linearlayout);

		View view = LayoutInflater.from(this).inflate(
				R.layout.child_app_gridview, null);
		MyGridView childAppGrid = (MyGridView) view
				.findViewById(R.id.child_gridView);
		childAppContainer.addView(view);
		ArrayList<Map<String, Object>> data_list = new ArrayList<Map<String, Object>>();
		Map<String, Object> item_map;

		// Each grid item is a map whose "name" and "img" entries hold resource ids; onItemClick
		// reads "name" back as an Integer string id.
		if (appType != null) {
			for (int i = 0; i < iconResIdsAlt.length; i++) {
				item_map = new HashMap<String, Object>();
				item_map.put("name", nameResIdsAlt[i]);
				item_map.put("img", iconResIdsAlt[i]);
				data_list.add(item_map);
			}
		} else {
			for (int i = 0; i < iconResIds.length; i++) {
				item_map = new HashMap<String, Object>();
				item_map.put("name", nameResIds[i]);
				item_map.put("img", iconResIds[i]);
				data_list.add(item_map);
			}
		}

		ChildAppListAdapter adapter = new ChildAppListAdapter(this, data_list);
		childAppGrid.setAdapter(adapter);
		childAppGrid.setOnItemClickListener(this);

		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		int height;
		// Screens of 480 px or less use the full height, and taller ones lose 150 px, for example
		// 1920 becomes 1770.
		if (displayMetrics.heightPixels <= 480)
			height = displayMetrics.heightPixels;
		else
			height = displayMetrics.heightPixels - 150;
		dropdownPopup = new DropDownView(this, view,
				android.view.ViewGroup.LayoutParams.MATCH_PARENT, height, null,
				R.drawable.icon_dropdown_001, R.drawable.icon_dropdown_002,
				false);
		childAppContainer.addView(dropdownPopup);

		// The category dropdown opens at start only when no target point was passed in.
		if (!hasTarget) {
			dropdownPopup.open();
		}
	}

	/**
	 * 初始化搜索框
	 */
	private void initSearchBox() {
		searchEditText = (MyAutoCompleteTextView) findViewById(R.id.conv_text_search);
		if (appType != null) {
			searchEditText.setHint(getString(R.string.hint_info3));
		} else {
			searchEditText.setHint(getString(R.string.conv_app_9) + ","
					+ getString(R.string.conv_app_10));
		}
		// Threshold 1 lets suggestions appear after one typed character; item clicks go to
		// ClearHistoryClickListener.
		searchEditText.setDataType("CONVENIENCE");
		searchEditText.setSelection(searchEditText.length());
		searchEditText.setThreshold(1);
		searchEditText
				.setOnItemClickListener(new ClearHistoryClickListener(this));
	}

	/**
	 * Centers the map on one result and opens its info window. It expects getlocation in
	 * "longitude,latitude" form, the same format showResults and showPoiResults use.
	 */
	void moveToService(ServiceObj serviceObj) {
		double[] latlng = CommonUtils.parseLatLng(serviceObj.getlocation());
		LatLng latLng = new LatLng(latlng[1], latlng[0]);
		serviceOverlayHelper.showServiceInfoWindow(latLng);

		aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
				latLng, zoomLevel, mapTilt, 30)), null);
	}

	/**
	 * 搜索便民服务记录地图指定一定范围内的便民服务
	 * 
	 */
	private void searchAround(LatLng latLng, String keyword) {

		// Stored before the null check so that a later searchPoi also sees the null center and
		// skips.
		searchLatLng = latLng;

		if (latLng == null) {
			DialogUtil.showAlertDialog(this, getString(R.string.title2),
					getString(R.string.convenience_str14),
					getString(R.string.sure));
			return;
		}

		// The category code is taken from the name as the user chose it, before the name is
		// swapped for a search term; setServiceTypeByName accepts both forms and maps them to the
		// same code.
		setServiceTypeByName(keyword);

		if (getString(R.string.conv_app_9).equals(keyword)) {
			keyword = getString(R.string.convenience_str12);
		} else if (getString(R.string.conv_app_2).equals(keyword)) {
			keyword = getString(R.string.convenience_str10);
		} else if (getString(R.string.conv_app_5).equals(keyword)) {
			keyword = getString(R.string.convenience_str15);
		}

		// searchKeyword keeps the swapped term, while the conv_app_6 category is sent to the
		// server as "R" instead of its name.
		searchKeyword = keyword;

		if (getString(R.string.conv_app_6).equals(keyword)) {
			keyword = "R";
		}

		showProgressDialog();
		// Center is sent as "longitude,latitude", which is the order the query string expects.
		String locStr = String.valueOf(latLng.longitude) + ","
				+ String.valueOf(latLng.latitude);

		// Searches a 5000 m radius with at most 50 results; the keyword goes as a form parameter,
		// and ServiceResultHandler receives the response together with the center.
		HttpUtil.sendPost(this,
				AppConfig.AMAP_SEARCH_URL + "radius=5000&tableid="
						+ AppConfig.getServiceTableId() + "&key="
						+ AppConfig.getCloudMapKey() + "&center=" + locStr
						+ "&limit=50", new RequestParams("keywords", keyword),
				new ServiceResultHandler(this, latLng));
	}

	/**
	 * Empties only the list data; markers already on the map are left as they are.
	 */
	final void clearResults() {
		serviceResult = null;
		serviceAdapter.setResultInfo(serviceResult);
		serviceAdapter.notifyDataSetChanged();
	}

	protected void searchPoi() {
		// Results are limited to the city, one page of 50, in a 5000 m circle around searchLatLng,
		// the same radius as searchAround.
		String strCity = currentCity != null ? currentCity : AppConfig.CITY_NAME;
		poiQuery = new PoiSearch.Query(searchKeyword, "", strCity);
		poiQuery.setPageSize(50);
		poiQuery.setPageNum(0);
		poiQuery.setCityLimit(true);

		if (searchLatLng != null) {
			// A fresh PoiSearch is made per query, so the listener must be set again each time.
			poiSearch = new PoiSearch(this, poiQuery);
			poiSearch.setOnPoiSearchListener(this);
			poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(
					searchLatLng.latitude, searchLatLng.longitude), 5000, true));
			poiSearch.searchPOIAsyn();
		}
	}

	/**
	 * Clears all markers, then rebuilds the list from the POIs. POIs without coordinates are
	 * skipped, so the list can be shorter than result.getPois().
	 */
	private void showPoiResults(PoiResult result) {
		dismissProgressDialog();
		serviceOverlayHelper.clearAll();

		ServiceResultInfo serviceResult = new ServiceResultInfo();
		ArrayList<ServiceObj> datas = new ArrayList<ServiceObj>();
		for (PoiItem poiItem : result.getPois()) {
			if (poiItem.getLatLonPoint() != null) {
				ServiceObj poi = new ServiceObj();
				poi.set_address(poiItem.getSnippet());
				poi.set_name(poiItem.getTitle());
				poi.settel(poiItem.getTel());
				poi.setlatlng(new LatLng(poiItem.getLatLonPoint().getLatitude(),
						poiItem.getLatLonPoint().getLongitude()));
				// Stored as "longitude,latitude" so moveToService can parse POI results the same
				// way as cloud results.
				poi.set_location(poiItem.getLatLonPoint().getLongitude() + ","
						+ poiItem.getLatLonPoint().getLatitude());
				poi.setfType(posType);
				serviceOverlayHelper.addServiceMarker(poi);
				datas.add(poi);
			}
		}
		serviceResult.setdatas(datas);
		// The local variable shadows the field, so the explicit this is what stores the new
		// results for the list button.
		this.serviceResult = serviceResult;
		serviceAdapter.setResultInfo(serviceResult);
		serviceAdapter.notifyDataSetChanged();
	}

	private void handlePoiResult(PoiResult result) {

	}

	/**
	 * keyword must be non-null; an empty keyword is not stored, but the suggestion history is
	 * always refreshed.
	 */
	void recordSearch(String keyword, String newSearch) {
		if (!keyword.equals("")) {
			DatabaseManager.getInstance().getConvenienceHistoryDao()
					.insert(keyword);
		}

		searchEditText.refreshHistory();
	}

	private void showDetailPopup(String title, String address, String telStr) {
		// The popup and its three text views are created on first use and reused for later points.
		if (detailPopup == null) {
			View view = LayoutInflater.from(this).inflate(
					R.layout.convenience_detail_info, null);
			titleTextView = (TextView) view
					.findViewById(R.id.conv_detail_title_textview);
			addressTextView = (TextView) view
					.findViewById(R.id.conv_detail_address_textview);
			telTextView = (TextView) view
					.findViewById(R.id.conv_detail_tel_textview);
			detailPopup = DialogUtil.createPopupWindow(this, view);
		}

		titleTextView.setText(getString(R.string.bicycle_name) + ": " + title);

		// The literal text "null" is treated like a missing or empty value, so no address line is
		// shown.
		if (address != null) {
			if (address.equals("null") || "".equals(address))
				addressTextView.setText(null);
			else
				addressTextView.setText(getString(R.string.bicycle_address)
						+ ": " + address);
		} else {
			addressTextView.setText(null);
		}

		if (telStr != null) {
			if ("null".equals(telStr) || "".equals(telStr))
				telTextView.setText(null);
			else
				telTextView.setText(getString(R.string.call_number)
						+ ": "
						+ telStr.replaceAll("/", "\\\n"));
		} else {
			telTextView.setText(null);
		}
		detailPopup.setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

		// Anchored to the category container's window, centered on screen.
		detailPopup.showAtLocation(childAppContainer, Gravity.CENTER, 0, 0);

	}

	private void requestPointCollection(String servType, LatLng conv_loc,
			String servName, String contact, String telNo,
			String sourceId, String posType) {
		showProgressDialog();
		// Coordinates are sent as decimal strings; the caller decides what goes into the contact
		// and source id slots.
		String latitude1 = String.valueOf(conv_loc.latitude);
		String longitude1 = String.valueOf(conv_loc.longitude);

		PointCollectionRequestParameters parameters = new PointCollectionRequestParameters(servName,
				latitude1, longitude1, sourceId, telNo, contact, posType);
		
		HttpUtil.submitPointCollection(this, parameters, new ServerResultHandler(this));
	}

	@Override
	public void onDestroy() {
		// Pending HTTP requests, the location handler and the search listeners are all detached
		// before super.onDestroy so that no callback reaches the destroyed activity.
		HttpUtil.cancelRequests(this);
		MapLocationManager.getInstance().setResultHandler(null);
		poiSearch.setOnPoiSearchListener(null);
		routeSearch.setRouteSearchListener(null);
		serviceOverlayHelper.recycleIcons();
		super.onDestroy();
	}

	/**
	 * Returns null for an empty box, so searchKeyword runs no search in that case.
	 */
	private String getSearchText() {
		String snippet;

		if (searchEditText.length() != 0) {
			snippet = searchEditText.getText().toString();
		} else {
			snippet = null;
		}

		return snippet;
	}

	@Override
	public void onInitData() {

	}

	@Override
	public void initView(View view) {

	}

	@Override
	public void onPrepare() {

	}

	@Override
	public void onReady() {

	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {

		case R.id.conv_list_btn:
			// The list popup opens only after a search has stored results; until then a toast
			// shows instead.
			if (serviceResult == null) {
				Toast.makeText(this, getString(R.string.convenience_str6),
						Toast.LENGTH_LONG).show();
			} else {
				serviceListPopup.showAtLocation(searchEditText, Gravity.CENTER_VERTICAL, 0, 0);
			}
			break;
		case R.id.conv_input_button_relativelayout:
			if (searchEditText.length() != 0) {
				searchEditText.setText(null); // 清空输入框的内容
			}
			break;
		case R.id.conv_search_btn2:
			// An empty box shows an alert instead of searching.
			if (searchEditText.length() == 0) {
				DialogUtil
						.showAlertDialog(this, getString(R.string.title2),
								getString(R.string.convenience_str8),
								getString(R.string.sure));
			} else {
				searchKeyword(searchEditText.getText().toString());
			}
			break;
		case R.id.app_left_textview:
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * A null keyword is ignored. A null myLatLng is handled by searchAround, which shows an alert.
	 */
	private void searchKeyword(String keyword) {
		if (keyword != null) {
			searchAround(myLatLng, keyword);
		}
	}

	/**
	 * Resets posType to "Z" first, so any name that matches no entry leaves it at "Z". Display
	 * names and their search terms share codes, for example conv_app_9 and convenience_str12 both
	 * give "J".
	 */
	private void setServiceTypeByName(String name) {
		posType = "Z";

		if (name.equals(getString(R.string.conv_app_3))) {
			posType = "H";
		} else if (name.equals(getString(R.string.conv_app_9))) {
			posType = "J";
		} else if (name.equals(getString(R.string.conv_app_10))) {
			posType = "I";
		} else if (name.equals(getString(R.string.conv_app_1))) {
			posType = "K";
		} else if (name.equals(getString(R.string.conv_app_2))) {
			posType = "N";
		} else if (name.equals(getString(R.string.conv_app_4))) {
			posType = "O";
		} else if (name.equals(getString(R.string.conv_app_5))) {
			posType = "P";
		} else if (name.equals(getString(R.string.convenience_str12))) {
			posType = "J";
		} else if (name.equals(getString(R.string.convenience_str10))) {
			posType = "N";
		} else if (name.equals(getString(R.string.convenience_str15))) {
			posType = "P";
		} else if (name.equals(getString(R.string.conv_app_6))) {
			posType = "R";
		}

	}

	private void clearRouteOverlay() {
		// Safe to call repeatedly; the field is nulled so a later call does nothing.
		if (drivingOverlay != null) {
			drivingOverlay.removeFromMap();
			drivingOverlay = null;
		}
	}

	void onLocationUpdated(AMapLocation aLocation) {
		// Only a fix inside the configured city is used as the center and passed to the map's
		// location layer. Any other fix falls back to the configured city center and is not shown
		// on the map.
		if (AppConfig.CITY_NAME.equals(aLocation.getCity())) {
			LatLng latLng = new LatLng(aLocation.getLatitude(), aLocation.getLongitude());

			if (locationListener != null)
				locationListener.onLocationChanged(aLocation);
			defaultLatLng = latLng;
			myLatLng = latLng;
			currentCity = aLocation.getCity();

		} else {
			defaultLatLng = new LatLng(AppConfig.LATITUDE, AppConfig.LONGITUDE);
			myLatLng = defaultLatLng;
			currentCity = AppConfig.CITY_NAME;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// The "name" entry is a string resource id, so it is cast to Integer and resolved to the
		// display text.
		String searchText = getString((Integer) ((Map<String, Object>) parent
				.getItemAtPosition(position)).get("name"));

		searchEditText.setText(searchText);
		searchEditText.setSelection(searchEditText.length());
		if (dropdownPopup != null) {
			dropdownPopup.close();
		}
		// Searches around myLatLng, not the map center; if no location has arrived yet,
		// searchAround shows an alert.
		searchAround(myLatLng, searchText);
	}

	/**
	 * 上报所选的便民服务点
	 */
	@Override
	public void onServiceSelected(ServiceObj serviceObj) {
		clearRouteOverlay();
		// The source id is chosen by whether appType is set. The address goes into the contact
		// slot of requestPointCollection, and the item's posType is sent with it.
		if (appType != null) {
			requestPointCollection(null, serviceObj.getlatlng(),
					serviceObj.get_name(), serviceObj.get_address(),
					serviceObj.gettel(), "115", serviceObj.getfType());
		} else {
			requestPointCollection(null, serviceObj.getlatlng(),
					serviceObj.get_name(), serviceObj.get_address(),
					serviceObj.gettel(), "111", serviceObj.getfType());
		}

	}

	@Override
	public void onParkSelected(ParkObj park) {

	}

	/**
	 * 显示便民服务的详细信息
	 */
	@Override
	public void onPointDetailed(LatLng latLng, String title, String address,
			String telStr) {
		// The tapped position is not used; only the text fields are shown.
		clearRouteOverlay();
		showDetailPopup(title, address, telStr);
	}

	@Override
	public void onBicycleSelected(BicycleObj bicycleObj) {

	}

	/**
	 * 选择了某个便民服务
	 */
	@Override
	public void onPointSelected(LatLng latLng) {

		clearRouteOverlay();

		if (myLatLng == null) {
			DialogUtil.showAlertDialog(this, getString(R.string.title2),
					getString(R.string.convenience_str14),
					getString(R.string.sure));
			return;
		}

		// Drive route from the current center to the tapped point, with no waypoints or avoid
		// areas; the result arrives in onDriveRouteSearched.
		RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(myLatLng.latitude,
				myLatLng.longitude), new LatLonPoint(latLng.latitude,
				latLng.longitude));
		RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo,
				RouteSearch.DrivingDefault, null, null, "");
		
		routeSearch.calculateDriveRouteAsyn(query);
	}

	@Override
	public void onPointMoved(LatLng target) {

	}

	@Override
	public void onPointStopped(LatLng target) {

	}

	@Override
	public void onPointLongPressed(LatLng target) {

	}

	@Override
	public void onPointNamed(LatLng latLng, String title) {

	}

	@Override
	public void onCenterChanged(LatLng target) {

	}

	@Override
	public void onCenterFixed(LatLng target) {
		// Clears every overlay on the map, then makes the fixed center the new search center and
		// reruns the search with the current text. With empty text no search runs.
		aMap.clear();
		myLatLng = target;
		serviceOverlayHelper.showLocationMarker(target);
		aMap.animateCamera(
				CameraUpdateFactory.newCameraPosition(new CameraPosition(
						target, zoomLevel, mapTilt, 30)), null);
		String snippet = getSearchText();
		searchKeyword(snippet);
	}

	@Override
	public void onBusRouteSearched(BusRouteResult result, int errorCode) {

	}

	/**
	 * 路径规划结果回调
	 */
	@Override
	public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
		
		// 0 means success; 27 is shown as a network error, 32 as a key error, and any other code
		// is appended to a generic message.
		if (errorCode == 0) {
			
			if (result != null && result.getPaths() != null) {
				if (result.getPaths().size() > 0) {
					// Only the first returned path is drawn, and zoomToSpan fits the camera to it.
					drivingOverlay = new DrivingRouteOverlay(this, aMap,
							result.getPaths().get(0), result.getStartPos(),
							result.getTargetPos());
					drivingOverlay.removeFromMap();
					drivingOverlay.addToMap();
					drivingOverlay.zoomToSpan();
				} else {
					Toast.makeText(this, R.string.travel_prompt16, Toast.LENGTH_LONG).show();
				}
			} else {
				Toast.makeText(this, R.string.travel_prompt16, Toast.LENGTH_LONG).show();
			}
		} else if (errorCode == 27) {
			Toast.makeText(this, R.string.error_network, Toast.LENGTH_LONG)
					.show();
		} else if (errorCode == 32) {
			Toast.makeText(this, R.string.error_key, Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(this,
					getString(R.string.error_other) + errorCode, Toast.LENGTH_LONG)
					.show();
		}
		
	}
	
	@Override
	public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {

	}

	@Override
	public void onPoiItemSearched(PoiItem item, int rcode) {

	}

	@Override
	public void onPoiSearched(PoiResult result, int rcode) {

		if (rcode == 0) {
			
			// Any successful response with a query dismisses the progress dialog and returns
			// early, which skips the reset at the end. Responses for an older query change
			// nothing.
			if (result != null && result.getQuery() != null) {// 搜索poi的结果
				dismissProgressDialog();
				
				if (result.getQuery().equals(poiQuery)) {// 是否是同一条
					poiResult = result;
					if (result.getPois() != null && result.getPois().size() > 0) {
						if (pendingSearchType == AppConfig.SEARCH_TYPE_POI) {
							showPoiResults(result);
							pendingSearchType = 0;
						}
					} else {
						// An empty result removes all markers, so the old markers do not suggest
						// matches that no longer apply.
						serviceOverlayHelper.clearAll();
						Toast.makeText(this, R.string.travel_prompt16,
								Toast.LENGTH_LONG).show();
					}
				}
				return;
			} else {
				Toast.makeText(this,
						R.string.travel_prompt16, 
						Toast.LENGTH_LONG).show();
			}
		} else if (rcode == 27) {
			Toast.makeText(this, R.string.error_network, Toast.LENGTH_LONG)
					.show();
		} else if (rcode == 32) {
			Toast.makeText(this, R.string.error_key, Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(this, getString(R.string.error_other) + rcode,
					Toast.LENGTH_LONG).show();
		}
		
		// Reached only on failure codes or a null result; it closes the dialog and cancels any
		// pending POI display.
		dismissProgressDialog();
		pendingSearchType = 0;
	}

	@Override
	public void onGeocodeSearched(GeocodeResult result, int rCode) {

	}

	@Override
	public void onRegeocodeSearched(RegeocodeResult result, int rCode) {

	}

	@Override
	public void activate(LocationSource.OnLocationChangedListener listener) {
		// The map calls this when its location layer is enabled; the listener is kept so
		// onLocationUpdated can move the location dot.
		this.locationListener = listener;

		MapLocationManager.getInstance().startLocation();
	}

	@Override
	public void deactivate() {
		locationListener = null;
		// Also stopped in onStop, so location updates do not continue while the activity is not
		// visible.
		MapLocationManager.getInstance().stopLocation();
	}

}
