/*
 * Lets the user pick an address on a map. Each time the camera settles, the centre is
 * reverse-geocoded into the info bar. Typing in the search box runs a city-limited POI search, and
 * its paged results replace the map with a list. setSelectMode switches between the centre-point
 * view and that list. When a geocode result is applied without a "type" extra, province, city,
 * district, street and coordinates go back to the caller through setResult. When a "type" extra is
 * present, the road is posted to the server instead. Location fixes come through
 * MapLocationManager's result handler, and showLocation moves the camera only while followLocation
 * is set.
 */
package com.welvitor.yct.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;
import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.map.adapter.PoiAdapter;
import com.welvitor.yct.util.database.DatabaseManager;
import com.welvitor.yct.util.http.HttpUtil;
import com.welvitor.yct.util.http.requestobj.MyLifeInfoRequestParameters;
import com.welvitor.yct.util.http.resultobj.HomeCompanyObj;
import com.welvitor.yct.util.http.resultobj.PathObj;
import com.welvitor.yct.util.view.EditTextBlueWithDel;
import com.welvitor.yct.util.view.OnTextChangedListener;
import com.welvitor.yct.util.view.PullRefreshListViewEx;

import java.util.ArrayList;
import java.util.List;

/**
 * 公用的地址选择界面
 */
public class MapCommonActivity extends BaseActivity implements AMap.OnCameraChangeListener, 
LocationSource, GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener,
PullRefreshListViewEx.PullRefreshListener, OnTextChangedListener {
	private String TAG = "MapCommonActivity";
	Context context = null;
	private LinearLayout infoLayout = null;
	private ProgressBar progressBar = null;
	private View addressInfoView = null;
	private TextView addressTextView = null;
	/**
	 * Last reverse-geocode result shown in the info bar, set only by showRegeocodeAddress. It
	 * stays null until the first success, and searchPois then falls back to AppConfig.CITY_NAME.
	 */
	RegeocodeResult regeocodeResult;
	private LinearLayout addressSelectLayout = null;

	private String mode = null;

	private PullRefreshListViewEx poiListView = null;
	private LinearLayout selectPointLayout = null;
	private PoiAdapter poiAdapter = null;
	/**
	 * Shared with PoiAdapter. searchPois clears it and each successful page appends to it, so
	 * pages accumulate in the list.
	 */
	private List<PoiItem> poiItems = new ArrayList<PoiItem>();

	/**
	 * While true, each non-empty text change starts a new POI search. setSelectMode(true) resets
	 * it to true.
	 */
	boolean autoSearch = true;

	EditTextBlueWithDel searchEditText;

	AMap aMap = null;
	private GeocodeSearch geocodeSearch = null;
	private RegeocodeQuery regeocodeQuery;
	private PoiSearch poiSearch = null;
	private PoiSearch.Query poiQuery;
	private PoiResult poiResult;
	/**
	 * Zero-based page of the current POI query. searchPois resets it to 0 and loadNextPage
	 * advances it.
	 */
	private int pageIndex = 0;
	/**
	 * When true, location fixes recentre the camera. It is cleared once a stored address for
	 * "type" is shown.
	 */
	private boolean followLocation = false;
	private String title, type;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.map_geochoose_layout);
		// Extras can be null when the activity is started without any, so each read is guarded.
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null)
			mode = bundle.getString("mode_name");

		title=type=null;
		if (bundle != null) {
			title=bundle.getString("title");
			type=bundle.getString("type");
		}
		context = this;
		((TextView) findViewById(R.id.app_title_textview)).setText(R.string.map_geochoose_title);
		((TextView) findViewById(R.id.app_left_textview)).setOnClickListener(new BackClickListener(this));

		findViewById(R.id.map_geochoose_search_btn).setOnClickListener(new SearchClickListener(this));

		searchEditText = (EditTextBlueWithDel) findViewById(R.id.map_geochoose_editText);
		searchEditText.setOnTextChangedListener(this);
		searchEditText.setHint(getString(R.string.str_hint2));

		poiListView = (PullRefreshListViewEx) findViewById(R.id.taxis_poi_info_list);
		poiListView.setonRefreshListener(this);
		poiAdapter = new PoiAdapter(poiItems, MapCommonActivity.this);
		poiListView.setAdapter(poiAdapter);

		poiListView.setOnItemClickListener(new PoiItemClickListener(this));

		selectPointLayout = (LinearLayout) findViewById(R.id.map_select_point_linearlayout);

		infoLayout = (LinearLayout) findViewById(R.id.map_geochoose_info_layout);
		addressTextView = (TextView) infoLayout.findViewById(R.id.address_info_textview);
		addressSelectLayout = (LinearLayout) infoLayout.findViewById(R.id.address_info_select_layout);

		initProgressBar();

		initAddressInfoView();

		initMap();
	}

	private void initMap() {
		aMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.taxis_location_mapView)).getMap();
		aMap.setOnCameraChangeListener(this);// 对amap添加移动地图事件监听器

		geocodeSearch = new GeocodeSearch(this);
		geocodeSearch.setOnGeocodeSearchListener(this);
		// The point starts null and is filled in on every camera settle. 200 is the search radius,
		// in the AMAP coordinate system.
		regeocodeQuery = new RegeocodeQuery(null, 200, GeocodeSearch.AMAP);

		// Created without a query; searchPois supplies one before each search.
		poiSearch = new PoiSearch(this, null);
		poiSearch.setOnPoiSearchListener(this);

		aMap.setLocationSource(this);// 设置定位监听
		aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
		aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
		aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);

		// The handler must be registered before the location layer activates and activate() starts
		// locating.
		MapLocationManager.getInstance().setResultHandler(locationHandler);

		followLocation = true;
		LatLng pt = null;
		// With a type, the camera goes to the stored record for that type if there is one. If no
		// record exists, the camera is not moved and following stays on. Without a type, the
		// camera goes to the configured default coordinates.
		if (type != null && type.length() > 0) {
			HomeCompanyObj homeCompanyObj = DatabaseManager.getInstance().getHomeCompanyDao()
					.queryByType(type);
			if (homeCompanyObj != null) {
				// Stored coordinates are strings; a non-numeric value makes Double.parseDouble
				// throw NumberFormatException.
				pt = new LatLng(Double.parseDouble(homeCompanyObj.getgeoLat()),
						Double.parseDouble(homeCompanyObj.getgeoLon()));
				// CameraPosition(target, zoom 16, tilt 0, bearing 30), the same framing used for
				// location fixes.
				aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(pt, 16, 0, 30)), null);
				followLocation=false;
			}
		} else {
			aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(AppConfig.LATITUDE, AppConfig.LONGITUDE), 16, 0, 30)), null);
		}
		// Seeds selectedLatLng with the stored point, or leaves it null when nothing was found.
		selectedLatLng = null;
		if (pt != null)
			selectedLatLng = pt;
	}

	/**
	 * Starts a fresh POI search for the box text. The map stays in select mode until onPoiSearched
	 * switches to the list. For example, after a geocode in another city that city is used; before
	 * any geocode the configured city is used. Searches request 30 items per page, starting at
	 * page 0, limited to that city.
	 */
	final void searchPois() {
		setSelectMode(true);
		pageIndex = 0;
		poiItems.clear();
		String city = AppConfig.CITY_NAME;
		if (regeocodeResult != null) {
			city = regeocodeResult.getRegeocodeAddress().getCity();
		}
		poiQuery = new PoiSearch.Query(searchEditText.getEditTextString(), "", city);
		poiQuery.setPageSize(30);
		poiQuery.setPageNum(pageIndex);
		poiQuery.setCityLimit(true);

		poiSearch.setQuery(poiQuery);
		poiSearch.searchPOIAsyn();
	}

	/**
	 * Needs at least one road in the result, otherwise it only shows a toast. The coordinates
	 * returned or saved are those of the first road, not the map centre.
	 */
	void applyRegeocodeResult(RegeocodeResult regeocodeResult) {
		if (regeocodeResult.getRegeocodeAddress().getRoads() == null
				|| regeocodeResult.getRegeocodeAddress().getRoads().isEmpty()) {
			Toast.makeText(this, R.string.travel_prompt16, Toast.LENGTH_LONG).show();
			return;
		}
		if (type == null || type.length() == 0) {
			Intent intent = new Intent();
			intent.putExtra("province", regeocodeResult.getRegeocodeAddress().getProvince());
			intent.putExtra("city", regeocodeResult.getRegeocodeAddress().getCity());
			intent.putExtra("district", regeocodeResult.getRegeocodeAddress().getDistrict());
			// The street is the formatted address after the district name. For example,
			// "…ZZ区AB路1号" with district "ZZ区" gives "AB路1号".
			intent.putExtra("street", regeocodeResult.getRegeocodeAddress().getFormatAddress()
					.substring(regeocodeResult.getRegeocodeAddress().getFormatAddress().indexOf(regeocodeResult.getRegeocodeAddress().getDistrict())
							+ regeocodeResult.getRegeocodeAddress().getDistrict().length(),
							regeocodeResult.getRegeocodeAddress().getFormatAddress().length()));
			intent.putExtra("latitude", String.valueOf(regeocodeResult.getRegeocodeAddress().getRoads().get(0).getLatLngPoint().getLatitude()));
			// The extra key is spelled "longtitude", so callers must read it under that exact
			// name.
			intent.putExtra("longtitude", String.valueOf(regeocodeResult.getRegeocodeAddress().getRoads().get(0).getLatLngPoint().getLongitude()));
			setResult(RESULT_OK, intent);
			finish();
		} else {
			// selectedLatLng must be set before saveAddress, which reads it.
			selectedLatLng = new LatLng(regeocodeResult.getRegeocodeAddress().getRoads().get(0).getLatLngPoint().getLatitude(),
					regeocodeResult.getRegeocodeAddress().getRoads().get(0).getLatLngPoint().getLongitude());
			saveAddress(regeocodeResult.getRegeocodeAddress().getProvince(), // 省
					regeocodeResult.getRegeocodeAddress().getCity(), // 市
					regeocodeResult.getRegeocodeAddress().getDistrict(), // 区县
					regeocodeResult.getRegeocodeAddress().getRoads().get(0).getName(), regeocodeResult.getRegeocodeAddress().getFormatAddress());
		}
	}

	/**
	 * Sends the type, the coordinates of selectedLatLng as decimal strings and a PathObj of
	 * province, city, district and road name. The request goes to the coltroad endpoint with
	 * action "add", and the response goes to HomeCompanyResponseHandler. The info bar shows the
	 * spinner while the request is pending.
	 */
	protected void saveAddress(String province, String city, String district, String name, String string) {
		double lat = selectedLatLng.latitude;
		double lon = selectedLatLng.longitude;
		showAddressLoading();
		MyLifeInfoRequestParameters myLifeInfoRP = new MyLifeInfoRequestParameters(type, lat + "", lon + "", new PathObj(province, city, district, name, null, null, null), "add");
		myLifeInfoRP.setInterfaceAddress("api/collect/coltroad.json");
		HttpUtil.submitMyLifeInfo(myLifeInfoRP, new HomeCompanyResponseHandler(this));
	}

	/**
	 * Recentres the camera only when followLocation is true. It always replaces the info bar
	 * content with the fix's address and the select button view.
	 */
	void showLocation(AMapLocation amapLocation) {
		LatLng latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
		if (followLocation)
			aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 16, 0, 30)), null);

		if (addressSelectLayout != null) {
			addressSelectLayout.removeAllViews();
			if (addressTextView != null) {
				addressTextView.setText(amapLocation.getAddress());
			}
			addressSelectLayout.addView(addressInfoView);
		}
	}

	/**
	 * true shows the centre marker and info bar, hides the list and re-enables autoSearch. false
	 * hides the map overlays with INVISIBLE, which keeps their layout space, and shows the list.
	 */
	void setSelectMode(boolean showSelectPoint) {
		if (showSelectPoint) {
			selectPointLayout.setVisibility(View.VISIBLE);
			infoLayout.setVisibility(View.VISIBLE);
			poiListView.setVisibility(View.GONE);
			autoSearch = true;
		} else {
			selectPointLayout.setVisibility(View.INVISIBLE);
			infoLayout.setVisibility(View.INVISIBLE);
			poiListView.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Built once in code and swapped into addressSelectLayout by showAddressLoading.
	 */
	private void initProgressBar() {
		progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleSmall);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		progressBar.setLayoutParams(params);
	}

	@SuppressLint("InflateParams")
	private void initAddressInfoView() {
		addressInfoView = getLayoutInflater().inflate(
				R.layout.address_info_view, null);

		Button addressInfoSelectButton = (Button) addressInfoView
				.findViewById(R.id.address_info_select_button);
		addressInfoSelectButton
				.setOnClickListener(new AddressSelectClickListener(this));
	}

	/**
	 * Replaces the select button with the spinner and shows the "getting address" text until a
	 * geocode or save finishes.
	 */
	private void showAddressLoading() {
		if (addressSelectLayout != null) {
			addressTextView.setText(getString(R.string.getting_address));
			addressSelectLayout.removeAllViews();
			addressSelectLayout.addView(progressBar);
		}
	}

	/**
	 * Caches the result only when the text view exists, so searchPois can read its city.
	 */
	private void showRegeocodeAddress(RegeocodeResult regeocodeResult) {
		if (addressSelectLayout != null) {
			addressSelectLayout.removeAllViews();
			if (addressTextView != null) {
				this.regeocodeResult = regeocodeResult;
				addressTextView.setText(regeocodeResult
						.getRegeocodeAddress().getFormatAddress());
			}
			addressSelectLayout.addView(addressInfoView);
		}
	}

	/**
	 * Does nothing until a first result exists. For example, with 3 pages and pageIndex 1, page 2
	 * is requested; at pageIndex 2 the code shows a toast and ends the load-more. The same
	 * poiQuery object is reused, so the equality check in onPoiSearched still matches.
	 */
	private void loadNextPage() {
		if (poiQuery == null || poiSearch == null || poiResult == null) {
			return;
		} else {
			if (poiResult.getPageCount() - 1 > pageIndex) {
				/**
				 * 下一页数据
				 */
				pageIndex++;
				poiQuery.setPageNum(pageIndex);
				/**
				 * 异步搜索接口
				 */
				poiSearch.searchPOIAsyn();
			} else {
				Toast.makeText(this, R.string.travel_prompt16, Toast.LENGTH_LONG).show();
				poiListView.finishLoadMore();
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Detaches the search callbacks and the location handler so late async results do not
		// reach this destroyed activity.
		geocodeSearch.setOnGeocodeSearchListener(null);
		poiSearch.setOnPoiSearchListener(null);
		MapLocationManager.getInstance().setResultHandler(null);
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// Location stops whenever the screen is left; activate restarts it through the map's
		// location layer.
		MapLocationManager.getInstance().stopLocation();
		super.onPause();
	}

	@Override
	protected void onResume() {
		Log.d(TAG, "onResume");
		super.onResume();
	}

	private LatLng selectedLatLng = null;

	/**
	 * Initialised at construction, so it already exists when initMap registers it.
	 */
	private Handler locationHandler = new LocationResultHandler(this);

	@Override
	public void findViews() {

	}

	@Override
	public void initData() {

	}

	@Override
	public void initView(View paramView) {

	}

	@Override
	public void setListeners() {

	}

	@Override
	public void loadData() {

	}

	@Override
	public void refreshData() {

	}

	/**
	 * 定位监听
	 */
	@Override
	public void activate(OnLocationChangedListener onlocationChangedListener) {
		// Starts the shared MapLocationManager, whose results go to the handler registered in
		// initMap.
		MapLocationManager.getInstance().startLocation();
	}

	/**
	 * 停止定位
	 */
	@Override
	public void deactivate() {
		MapLocationManager.getInstance().stopLocation();
	}

	/**
	 * 上拉加载回调
	 */
	@Override
	public void onLoadMore() {
		loadNextPage();
	}

	/**
	 * 下拉刷新回调
	 */
	@Override
	public void onRefresh() {
	}

	@Override
	public void onPoiItemSearched(PoiItem poiItem, int rCode) {

	}

	@Override
	public void onPoiSearched(PoiResult result, int rCode) {
		// 0 is success. Results for an older query are ignored but still end the load-more. A
		// non-empty page switches to the list and appends. An empty page only shows a toast. Every
		// failure path falls through to restoring select mode.
		if (rCode == 0) {
			if (result != null && result.getQuery() != null) {// 搜索poi的结果
				// Drops results belonging to a query that a newer searchPois has replaced.
				if (result.getQuery().equals(poiQuery)) {// 是否是同一条
					poiResult = result;

					if (result.getPois() != null
							&& result.getPois().size() > 0) {
						setSelectMode(false);	
						
						poiItems.addAll(result.getPois());
						poiAdapter.setItems(poiItems);
					} else {
						Toast.makeText(this, R.string.travel_prompt16,
								Toast.LENGTH_LONG).show();
					}
				}
				// Returning here keeps the list visible instead of reaching the reset below.
				poiListView.finishLoadMore();
				return;
			} else {
				Toast.makeText(this, R.string.travel_prompt16,
						Toast.LENGTH_LONG).show();
			}
		} else if (rCode == 27) {
			Toast.makeText(this, R.string.error_network, Toast.LENGTH_LONG)
					.show();
		} else if (rCode == 32) {
			Toast.makeText(this, R.string.error_key, Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(
					this,
					getString(R.string.error_other) + rCode,
					Toast.LENGTH_LONG).show();
		}

		setSelectMode(true);	
		poiListView.finishLoadMore();
	}

	@Override
	public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

	}

	@Override
	public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
		if (rCode == 0) {// 返回0表示成功，其它值表示失败
			if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
					&& regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
				showRegeocodeAddress(regeocodeResult);// 显示逆地理编码结果
			} else {
				Toast.makeText(this, R.string.travel_prompt16, Toast.LENGTH_LONG).show();
			}
		} else if (rCode == 27) {
			Toast.makeText(this, R.string.error_network, Toast.LENGTH_LONG).show();
		} else if (rCode == 32) {
			Toast.makeText(this, R.string.error_key, Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(this, getString(R.string.error_other) + rCode, Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onCameraChange(CameraPosition cameraPosition) {

	}

	/**
	 * 地图中心点的坐标发生改变
	 */
	@Override
	public void onCameraChangeFinish(CameraPosition cameraPosition) {
		// On each camera settle, the code shows the spinner, points the shared query at the new
		// centre, starts the async reverse geocode and clears the search box.
		showAddressLoading();
		regeocodeQuery.setPoint(new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude));
		geocodeSearch.getFromLocationAsyn(regeocodeQuery);
		searchEditText.setText(null);
	}

	@Override
	public void onTextCleared() {

	}

	/**
	 * 文本改变监听
	 */
	@Override
	public void onTextChanged(String text) {
		// Empty text returns to the map view. Otherwise, while autoSearch is on, every change
		// restarts the search from page 0.
		if (text == null || text.length() == 0) {
			setSelectMode(true);
		} else if (autoSearch) {
			searchPois();
		}
	}

}
