/*
 * Shows bicycle stations on an AMap map and lets the user search, route to and collect them.
 * Stations come from a cloud-table search around a point, sent by searchAround and answered by
 * BicycleQueryCallback. showBicycles then draws their markers and fills a popup list. The search
 * point is either the first location fix, delivered through LocationHandler, or a dragged marker
 * position that NearbySearchHandler debounces. When launched with extras, a single station built
 * from them is shown and its piles are loaded instead. Keyword search uses PoiSearch with paged
 * results in a pull-to-refresh list. Marker callbacks drive walking routes and add or delete
 * collection requests.
 */
package com.welvitor.yct.bicycle;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.overlay.WalkRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;
import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.map.BicycleMarkerManager;
import com.welvitor.yct.map.MapLocationManager;
import com.welvitor.yct.map.MapMarkerListener;
import com.welvitor.yct.map.Refreshable;
import com.welvitor.yct.map.adapter.PoiAdapter;
import com.welvitor.yct.bicycle.adapter.BicycleAdapter;
import com.welvitor.yct.util.CommonUtils;
import com.welvitor.yct.util.SystemParamLoader;
import com.welvitor.yct.util.http.HttpUtil;
import com.welvitor.yct.util.http.requestobj.PointCollectionRequestParameters;
import com.welvitor.yct.util.http.resultobj.BicycleObj;
import com.welvitor.yct.util.http.resultobj.BicycleResultInfo;
import com.welvitor.yct.util.http.resultobj.ParkObj;
import com.welvitor.yct.util.http.resultobj.ServiceObj;
import com.welvitor.yct.util.view.DialogUtil;
import com.welvitor.yct.util.view.EditTextBlueWithDel;
import com.welvitor.yct.util.view.OnTextChangedListener;
import com.welvitor.yct.util.view.PullRefreshListViewEx;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 自行车
 * 
 */
public class BicycleActivity extends BaseActivity implements
		AMap.CancelableCallback, LocationSource, PoiSearch.OnPoiSearchListener,
		RouteSearch.OnRouteSearchListener, MapMarkerListener, Refreshable,
		PullRefreshListViewEx.PullRefreshListener, OnTextChangedListener {
	String TAG = "BicycleActivity";

	/**
	 * Set by activate and cleared by deactivate; handleLocation forwards in-city fixes to it so
	 * the map's own location dot moves.
	 */
	private LocationSource.OnLocationChangedListener locationListener;

	private static final int DEFAULT_RADIUS = 1000;

	Context context;

	TextView titleView;
	EditTextBlueWithDel searchEditText;

	AMap map;

	/**
	 * Null until the first fix arrives; routeWalkTo does nothing while both this and userPoint are
	 * null.
	 */
	LatLng currentLatLng = null;

	PopupWindow stationPopup = null;
	/**
	 * False until the first showStationList call, which only creates the popup; later calls
	 * display it.
	 */
	private boolean popupShown = false;
	/**
	 * Guards searchAround against overlapping requests; it is set true when a request is sent.
	 */
	boolean searching = false;
	/**
	 * Set by NearbySearchHandler after a drag-triggered search so that showStationList skips opening
	 * the popup once.
	 */
	boolean popupDismissed = false;

	BicycleMarkerManager bicycleOverlay = null;

	private LinearLayout mapLayout;

	/**
	 * Stations currently drawn. The same list is sorted by distance and backs the popup's adapter.
	 */
	private ArrayList<BicycleObj> bicycles = new ArrayList<BicycleObj>();

	private PullRefreshListViewEx poiListView;

	// list
	ListView stationListView;

	BicycleResultInfo resultInfo;

	/**
	 * Last drawn walking route; it is removed before each new route search and on refresh.
	 */
	private WalkRouteOverlay walkOverlay;

	private RouteSearch routeSearch;

	/**
	 * Handled by NearbySearchHandler.
	 */
	static final int MSG_NEARBY_SEARCH = 999;

	/**
	 * True when the activity was started with extras. It then stops centering on the default
	 * point, stops camera moves on location fixes, and stops the automatic nearby search after the
	 * first fix.
	 */
	boolean hasExtras = false;

	/**
	 * Position of the dragged marker. Once set, it replaces currentLatLng as the route start and
	 * is the centre of the delayed nearby search.
	 */
	LatLonPoint userPoint;

	/** poi搜索关键字. */
	private PoiSearch.Query poiQuery;
	private PoiResult poiResult;
	private PoiSearch poiSearch = null;
	private List<PoiItem> pois = new ArrayList<PoiItem>();
	/** poi搜索当前页码. */
	private int pageNum = 0;
	/**
	 * Keyword changes start a POI search only while this is true; setListVisible(true) sets it
	 * again.
	 */
	boolean autoSearch = true;
	private PoiAdapter poiAdapter = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		context = this;
		setContentView(R.layout.activity_bicycle);

		if(AppConfig.getDesKey() == null){
			SystemParamLoader.loadSystemParams();
		}
		
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			hasExtras = true;
		} else {
			hasExtras = false;
		}
		// hasExtras must be set before initMap, which reads it to decide whether to center on the
		// default point.
		initData();

		initMap();
		initViews();

		if (hasExtras) {
			// 快速定位至指定泊车点
			BicycleResultInfo resultInfo = new BicycleResultInfo();

			// The location is built as "lng,lat", the order CommonUtils.parseLatLng is read in
			// below: index 0 is longitude and index 1 is latitude.
			BicycleObj data = new BicycleObj(extras.getString("title"), null,
					null, extras.getString("stopsId"),
					extras.getString("address"), extras.getString("lng") + ","
							+ extras.getString("lat"));
			data.settel(extras.getString("tel"));
			// 设置总泊位数为-1，去掉余位的信息
			data.settotalPiles(-1);
			ArrayList<BicycleObj> datas = new ArrayList<BicycleObj>();
			datas.add(data);
			resultInfo.setdatas(datas);

			this.resultInfo = resultInfo;
			double[] latlng = CommonUtils.parseLatLng(data.get_location());
			LatLng position = new LatLng(latlng[1], latlng[0]);
			data.setpt(position);

			showLoading();
			// 加载桩位信息
			loadBicycles(extras.getString("stopsId"));

			bicycleOverlay.setMarkerClicked(true);
			// Passing this as the callback makes onFinish open the first on-screen marker's info
			// window once the camera arrives.
			map.animateCamera(CameraUpdateFactory.newCameraPosition(
					new CameraPosition(position, 15.0f, 0f, 30f)), this);
		}
	}

	private void initMap() {
		routeSearch = new RouteSearch(this);
		routeSearch.setRouteSearchListener(this);
		poiSearch = new PoiSearch(this, null);
		poiSearch.setOnPoiSearchListener(this);

		map = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(
				R.id.bicycle_bmapsView)).getMap();
		// Registered before my-location is enabled, so the first fix already has a handler.
		MapLocationManager.getInstance().setResultHandler(new LocationHandler(this));
		map.setLocationSource(this);
		map.getUiSettings().setMyLocationButtonEnabled(true);
		map.setMyLocationEnabled(true);
		map.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);

		if (!hasExtras) {
			// 默认中心点
			LatLng position = new LatLng(AppConfig.LATITUDE, AppConfig.LONGITUDE);

			map.animateCamera(CameraUpdateFactory.newCameraPosition(
					new CameraPosition(position, 15.0f, 0f, 30f)), null);
		}
		bicycleOverlay = new BicycleMarkerManager(this,
				R.drawable.icon_bus_014, R.drawable.bicycle_red,
				R.drawable.bicycle_green, R.drawable.bicycle_red_1,
				R.drawable.bicycle_green_1, map,
				R.layout.activity_bicycle_popup, this, this);
	}

	/**
	 * 加载视图
	 */
	@Override
	public void initViews() {
	    titleView = (TextView)findViewById(R.id.app_title_textview);
		titleView.setText(getString(R.string.function_bicycle));
		//返回
		((TextView)findViewById(R.id.app_left_textview)).setOnClickListener(new BackClickListener(this));
		//列表
		TextView comIconTv = (TextView) findViewById(R.id.app_right_textview);
		comIconTv.setText(getString(R.string.list));
		comIconTv.setVisibility(View.VISIBLE);
		comIconTv.setOnClickListener(new StationListClickListener(this));
		
		
		// 初始化地址输入框
		mapLayout = (LinearLayout) findViewById(R.id.map_ll_view);
		poiListView = (PullRefreshListViewEx)findViewById(R.id.bicycle_poi_info_list);
		poiListView.setonRefreshListener(this);
		poiAdapter = new PoiAdapter(null, this);
		poiListView.setAdapter(poiAdapter);
		poiListView.setOnItemClickListener(new PoiItemClickListener(this));

		searchEditText = (EditTextBlueWithDel) findViewById(R.id.bicycle_geochoose_editText);
		  searchEditText.setOnTextChangedListener(this);
		  searchEditText.setHint(getString(R.string.str_hint1));
	}
	
	/**
	 * 显示或隐藏列表
	 */
	void setListVisible(boolean visible) {
		
		// A true value shows the map, hides the POI list and re-enables auto search; false shows
		// the list over the map.
		if (visible) {
			mapLayout.setVisibility(View.VISIBLE);
			poiListView.setVisibility(View.GONE);
			autoSearch = true;
		} else {
			poiListView.setVisibility(View.VISIBLE);
			mapLayout.setVisibility(View.GONE);
		}
	}
	
	private void startPoiSearch() {
		// The map stays visible while the query runs; onPoiSearched switches to the list when
		// results arrive.
		setListVisible(true);
		
		// Resetting the page and the collected items makes each new keyword start at page 0 with
		// an empty list.
		pageNum = 0;
		pois.clear();
		poiQuery = new PoiSearch.Query(searchEditText.getEditTextString(), "", AppConfig.CITY_NAME);
		// 设置每页最多返回多少条poiitem
		int pageSize = 30;
		poiQuery.setPageSize(pageSize);
		// 设置查第一页
		poiQuery.setPageNum(pageNum);
		// Restricts results to AppConfig.CITY_NAME.
		poiQuery.setCityLimit(true);
		
		poiSearch.setQuery(poiQuery);// 设置查询条件
		// 异步poi查询
		poiSearch.searchPOIAsyn();
	}
	
	/**
	 * 加载下一页
	 */
	private void loadNextPage() {
		// Nothing is requested before the first result for the current query has arrived.
		if (poiQuery != null && poiSearch != null && poiResult != null) {
			// getPageCount is the total number of pages. With 3 pages and pageNum 1, the test
			// 3-1>1 loads page 2. At pageNum 2 the end-of-results prompt is shown instead.
			if (poiResult.getPageCount() - 1 > pageNum) {
				pageNum++;

				poiQuery.setPageNum(pageNum);// 设置查后一页

				poiSearch.searchPOIAsyn();

			} else {
				Toast.makeText(this, R.string.travel_prompt16,
						Toast.LENGTH_LONG).show();
				poiListView.onLoadComplete();
			}
		}
	}

	public void onLocationSelected(String address, LatLng point) {
		searchNearby(point);
	}

	void handleLocation(AMapLocation location) {
		/*
		中国大致经纬度范围：
		纬度范围：3.51-53.33
		经度范围：73.33-135.05
		*/
		
		DecimalFormat fmt = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
		// Rounding to two decimals is only used for the range check, e.g. 22.5451 becomes 22.55.
		// The stored position keeps the unrounded values.
		double lat = Double.valueOf(fmt.format(location.getLatitude()));
		double lng = Double.valueOf(fmt.format(location.getLongitude()));
		// Fixes outside this box fall back to the configured default center, and the camera is not
		// moved.
		if (lat < 3.51 || lat > 53.33 || lng < 73.33 || lng > 135.05) {
			currentLatLng = new LatLng(AppConfig.LATITUDE, AppConfig.LONGITUDE);
		} else {
			// A fix in another city also falls back to the default. Only fixes inside
			// AppConfig.CITY_NAME reach the map's location listener.
			if(!AppConfig.CITY_NAME.equals(location.getCity())){
				currentLatLng = new LatLng(AppConfig.LATITUDE, AppConfig.LONGITUDE);
			} else {
				currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
				if (locationListener != null) {
					locationListener.onLocationChanged(location);
				}
			}

			if (!hasExtras) {
				map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
						currentLatLng, 15.0f, 0f, 30f)), null);
			}
		}

	}

	private void showStationList(View v) {
		if (stationPopup == null) {
			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			View popupView = inflater.inflate(R.layout.park_list, null);
			this.stationListView = (ListView) popupView
					.findViewById(R.id.parkListView2);
			this.stationListView.setOnItemClickListener(new BicycleItemClickListener(this));
			stationPopup = DialogUtil.showPopup(this, popupView);
		}

		// The first call only marks the popup as shown. Later calls display it unless a
		// drag-triggered search set popupDismissed. The else branch clears that flag, so only one
		// display is skipped.
		if (popupShown && !popupDismissed) {
			stationPopup.showAtLocation(v, Gravity.CENTER_VERTICAL, 0, 0);
		} else {
			popupShown = true;
			popupDismissed = false;
		}
	}

	private void routeWalkTo(LatLng position) {
		if (walkOverlay != null) {
			walkOverlay.removeFromMap();
		}
		RouteSearch.FromAndTo fromAndTo = null;
		// The dragged marker is preferred as the start point; otherwise the current fix is used.
		if(userPoint != null){
			fromAndTo = new RouteSearch.FromAndTo(userPoint,
					new LatLonPoint(position.latitude, position.longitude));
		} else {
			if (currentLatLng == null) {
				return;
			}
			fromAndTo = new RouteSearch.FromAndTo(
					new LatLonPoint(
							currentLatLng.latitude, 
							currentLatLng.longitude),
					new LatLonPoint(
							position.latitude, 
							position.longitude));
		}

		RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, RouteSearch.WalkDefault);
		// The result is delivered to onWalkRouteSearched.
		routeSearch.calculateWalkRouteAsyn(query);
	}

	void loadBicycles(String id) {
		HttpUtil.requestBicyclePilePosition(this,
				"api/bicycle/getBicycleList.json", id,
				new PilePositionCallback(this));
	}

	final void searchNearby(LatLng latLng) {
		searchAround(latLng, DEFAULT_RADIUS);
	}

	private void searchAround(LatLng latLng, int radius) {
		String latStr = latLng.latitude + "";
		String lngStr = latLng.longitude + "";

		StringBuffer url = new StringBuffer(AppConfig.AMAP_SEARCH_URL);
		url.append("key=" + AppConfig.getCloudMapKey());
		url.append("&tableid=" + AppConfig.getBicycleTableId());
		// The center parameter is written as longitude then latitude, e.g. center=113.26,23.13.
		url.append("&center=").append(lngStr).append(",").append(latStr);
		url.append("&radius=").append(radius);
		// Empty keywords with limit 50 ask for up to 50 table rows within the radius.
		url.append("&keywords=&limit=50");
		
		// While a search is in flight the URL is built and dropped, so repeated calls send nothing
		// until searching is cleared.
		if (!searching) {
			this.searching = true;
			this.showLoading();
			HttpUtil.sendPost(this, url.toString(), null,
					new BicycleQueryCallback(this));
		}
	}

	void showBicycles(BicycleResultInfo resultInfo) {
		if (bicycleOverlay != null) {
			bicycleOverlay.clearAll();
			// Called before the adapter is set, because the first call is what creates
			// stationListView.
			showStationList(titleView);
			bicycles.clear();

			if (userPoint != null) {
				bicycleOverlay.showLocationMarker(new LatLng(userPoint
						.getLatitude(), userPoint.getLongitude()));
			}
			for (BicycleObj bicycle : resultInfo.getdatas()) {
				// parseLatLng yields longitude at index 0 and latitude at index 1, hence the
				// swapped indices.
				double[] latlng = CommonUtils.parseLatLng(bicycle.get_location());
				LatLng position = new LatLng(latlng[1], latlng[0]);
				bicycle.setpt(position);
				bicycleOverlay.addBicycleMarker(bicycle);
				bicycles.add(bicycle);
			}

			// With no stations the popup is dismissed and a prompt is shown; an empty adapter is
			// still set below.
			if (bicycles.size() == 0 && this.stationPopup != null) {
				this.stationPopup.dismiss();
				Toast.makeText(this, R.string.bicycle_prompt1,
						Toast.LENGTH_LONG).show();
			}

			// Only with two or more stations does the list get sorted by DistanceComparator and
			// the nearest one get the animated marker.
			if (bicycles.size() > 1) {
				Collections.sort(bicycles, new DistanceComparator(this));
				bicycleOverlay.addAnimatedBicycleMarker(bicycles.get(0));
			}

			// A new adapter is built over the shared bicycles list on every call.
			BicycleAdapter adapter = new BicycleAdapter(context, bicycles);
			stationListView.setAdapter(adapter);
		}
	}

	@Override
	protected void onDestroy() {
		// Pending requests for this context are cancelled before bicycleOverlay is set to null,
		// since the callbacks dereference it.
		HttpUtil.cancelRequests(context);
		map.setMyLocationEnabled(false);// 不显示定位蓝点
		routeSearch.setRouteSearchListener(null);
		poiSearch.setOnPoiSearchListener(null);
	    bicycleOverlay.clearAll();
	    bicycleOverlay.recycleIcons();
	    bicycleOverlay = null;
	    map.clear();
		hideLoading();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		MapLocationManager.getInstance().stopLocation();
		// Drops a pending drag search so it cannot fire while the activity is paused.
		handler.removeMessages(MSG_NEARBY_SEARCH);
		
		super.onPause();
	}

	@Override
	protected void onResume() {
		if (currentLatLng == null) {
			
		}
		super.onResume();
	}

	private Handler handler = new NearbySearchHandler(this);

	@Override
	public void onPointDetailed(LatLng position, String locName,
			String address, String rec) {
	}

	@Override
	public void onPointStopped(LatLng position) {
		routeWalkTo(position);
	}

	@Override
	public void onPointSelected(LatLng position) {
	}

	@Override
	public void onPointMoved(LatLng position) {
		userPoint = new LatLonPoint(position.latitude, position.longitude);
		// Replacing the pending message debounces drags. Only a position that rests for 2000 ms is
		// searched. For example, moves at 0 s and 1.5 s lead to one search, at 3.5 s.
		handler.removeMessages(MSG_NEARBY_SEARCH);
		handler.sendEmptyMessageDelayed(MSG_NEARBY_SEARCH, 2000);
	}

	@Override
	public void reload() {
	}

	@Override
	public void initListeners() {
	}

	@Override
	public void initEvents() {
	}

	@Override
	public void onPointNamed(LatLng latLng, String address) {
	}

	@Override
	public void onTextChanged(String keyword) {
		// An empty or null keyword returns to the map view without searching.
		if(keyword != null && keyword.length() != 0 ) {
			if(autoSearch) {
				startPoiSearch();
			}
		} else {
			setListVisible(true);
		}
	}

	@Override
	public void initParams() {
	}

	@Override
	public void initView(View paramView) {
	}

	@Override
	public void onBicycleSelected(BicycleObj bicycle) {
		// Selecting a station toggles it. A collected station is deleted by its server position
		// id; otherwise it is added.
		if (bicycle.getisExist()) {
			showLoading();
			HttpUtil.requestCollectedServPos(this,
					"api/collect/deleteServPos.json",
					bicycle.getcoltServPosId(), null,
					new DeleteCollectCallback(this, bicycle));
		} else {
			showLoading();
			// The location string is "lng,lat", so split index 1 supplies the latitude and index 0
			// the longitude.
			PointCollectionRequestParameters param = new PointCollectionRequestParameters(
					bicycle.get_name(),
					bicycle.get_location().split(",")[1],
					bicycle.get_location().split(",")[0],
					"103", bicycle.gettel(),
					bicycle.get_address(), "Z");
			param.setservPosCode(bicycle.getbike_site_code());
			HttpUtil.submitPointCollection(this, param,
					new AddCollectCallback(this, bicycle));

		}
	}

	@Override
	public void onPointLongPressed(LatLng latLng) {
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onFinish() {
		// Runs after the camera animation started in onCreate and opens the first on-screen
		// marker's info window.
		List<Marker> markers = map.getMapScreenMarkers();
		if (markers != null && markers.size() != 0) {
			markers.get(0).showInfoWindow();
		}
	}

	@Override
	public void refresh() {
		if (walkOverlay != null) {
			walkOverlay.removeFromMap();
		}
	}
	
	@Override
	public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
		// Stores the listener that handleLocation feeds and starts location updates;
		// LocationHandler stops them again after the first fix.
		this.locationListener = onLocationChangedListener;
		MapLocationManager.getInstance().startLocation();
	}

	@Override
	public void deactivate() {
		locationListener = null;
		MapLocationManager.getInstance().stopLocation();
	}

	@Override
	public void onPoiItemSearched(PoiItem poiItem, int resultCode) {
		
	}

	@Override
	public void onPoiSearched(PoiResult poiResult, int resultCode) {
		if (resultCode == 0) {
			if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
				// Results for an older query are not added, but the list is still shown.
				if (poiResult.getQuery().equals(poiQuery)) {// 是否是同一条
					this.poiResult = poiResult;
					if (poiResult.getPois() != null
							&& poiResult.getPois().size() > 0) {
						// Items accumulate across pages, so each loaded page is appended to the
						// list.
						pois.addAll(poiResult.getPois());
						poiAdapter.setItems(pois);
					} else {
						Toast.makeText(this,
								R.string.travel_prompt16,
								Toast.LENGTH_LONG).show();
					}
				}
				setListVisible(false);
				poiListView.onLoadComplete();
				return;
			}
			Toast.makeText(this,
					R.string.travel_prompt16,
					Toast.LENGTH_LONG).show();
		} else if (resultCode == 27) {
			Toast.makeText(this, R.string.error_network,
					Toast.LENGTH_LONG).show();
		} else if (resultCode == 32) {
			Toast.makeText(this, R.string.error_key,
					Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(this, getString(R.string.error_other) + resultCode,
					Toast.LENGTH_LONG).show();
		}
		// Every error path returns to the map view and ends the list's loading state.
		setListVisible(true);
		poiListView.onLoadComplete();
	}

	@Override
	public void loadData() {
		
	}

	@Override
	public void onLoadMore() {
		loadNextPage();
	}

	@Override
	public void onRefresh() {
		
	}

	@Override
	public void onBusRouteSearched(BusRouteResult result,
			int resultCode) {
			
	}

	@Override
	public void onDriveRouteSearched(DriveRouteResult result,
			int resultCode) {
			
	}

	@Override
	public void onWalkRouteSearched(WalkRouteResult result, int resultCode) {
		hideLoading();
		
		if (resultCode == 0) {
			if (result != null && result.getPaths() != null
					&& result.getPaths().size() > 0) {
				// Only the first path is drawn, framed by the result's start and target positions.
				walkOverlay = new WalkRouteOverlay(
						this, map, result.getPaths()
								.get(0), result.getStartPos(),
						result.getTargetPos());
				walkOverlay.removeFromMap();
				walkOverlay.addToMap();
				walkOverlay.zoomToSpan();
			} else {
				Toast.makeText(this,
						R.string.travel_prompt16,
						Toast.LENGTH_LONG).show();
			}
		} else if (resultCode == 27) {
			// Result code 27 is shown as the error_network message and 32 as the error_key
			// message; any other code is appended to error_other.
			Toast.makeText(this, R.string.error_network,
					Toast.LENGTH_LONG).show();
		} else if (resultCode == 32) {
			Toast.makeText(this, R.string.error_key,
					Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(this, 
					getString(R.string.error_other) + resultCode,
					Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onServiceSelected(ServiceObj service) {
		
	}

	@Override
	public void onParkSelected(ParkObj park) {
		
	}
}
