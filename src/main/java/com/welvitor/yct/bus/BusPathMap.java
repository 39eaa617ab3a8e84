/*
 * Shows one named bus line on an AMap map. onCreate reads the city, line and station names from
 * the launching intent, then searchByLineName centers the map and starts a paged asynchronous
 * search by line name. onBusLineSearched handles every result. A name result either finds an
 * ordinary line with a matching name and starts a search by that line's id, or requests the next
 * page. An id result draws the line with BusLineMarkerOverlay. lineQuery holds the latest query,
 * and results for any other query get the not-found message.
 */
package com.welvitor.yct.bus;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;
import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.map.BusLineMarkerOverlay;

/**
 * 
* 功     能：线路地图界面
* 类     名：BusPathMap
 */
public class BusPathMap extends BaseActivity implements
		AMap.InfoWindowAdapter, AMap.OnMarkerClickListener,
		BusLineSearch.OnBusLineSearchListener {

	private AMap map;// 地图对象
	private String cityName = null;// 城市名称
	private String lineName = null;// 线路名称
	private String originalStation = null;// 起点站
	private String terminalStation = null;// 终点站
	private String tag = "BusPathMap";//日志
    private BusPathMap self=this;// 上下文
	private BusLineSearch busLineSearch = null;// 按线路搜索
	private BusLineSearch lineIdSearch = null;// 按线路ID搜索
	private BusLineQuery lineQuery;// 线路查询条件
	/**
	 * Zero-based page of the name search, advanced in onBusLineSearched while more pages remain.
	 */
	private int pageNumber = 0;// 当前页面
	
	@Override
	public void initData() {
	}

	@Override
	public void initListener() {
	}
	/**
	* 功  能：主函数.
	* 参  数：@param savedInstanceState Bundle savedInstanceState
	* 返回值：void
	* 异  常：
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {// 主函数
		super.onCreate(savedInstanceState);
		setContentView(R.layout.route_map);
		Bundle bundle = getIntent().getExtras();
		cityName = bundle.getString("city_name");
		lineName = bundle.getString("line_name");
		originalStation = bundle.getString("original_station");
		terminalStation = bundle.getString("terminal_station");

		TextView backbtn = (TextView) findViewById(R.id.app_left_textview);
		backbtn.setOnClickListener(new PathMapBackListener(self));

		TextView apptitle = (TextView) findViewById(R.id.app_title_textview);
		apptitle.setText(getString(R.string.map));
		initCommonViews();
		searchByLineName();
	}

	/**
	* 功  能：初始化地图并按线路名称查询公交路线.
	* 参  数：
	* 返回值：
	* 异  常：
	 */
	private void searchByLineName() {
		map = ((SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.route_bmapView))
				.getMap();
		map.setOnMarkerClickListener(this);
		map.setInfoWindowAdapter(this);
		
		LatLng position =new LatLng(AppConfig.LATITUDE, AppConfig.LONGITUDE);
		// Starts at the fixed AppConfig coordinates with zoom 18 before any line is known; the id
		// result later zooms to the line.
		CameraUpdate update=CameraUpdateFactory.newCameraPosition(
				new CameraPosition(position, 18, 0, 30));
		 map.animateCamera(update,null);  
		
		showProgressDialog();
		lineQuery = new BusLineQuery(lineName,
				BusLineQuery.SearchType.BY_LINE_NAME, cityName);// 第一个参数表示公交线路名，第二个参数表示公交线路查询，第三个参数表示所在城市名或者城市区号
		lineQuery.setPageSize(30);// 设置每页最多返回多少条poiitem
		lineQuery.setPageNumber(pageNumber);// 设置查第一页
		busLineSearch = new BusLineSearch(this, lineQuery);// 设置条件
		busLineSearch.setOnBusLineSearchListener(this);// 设置查询结果的监听
		busLineSearch.searchBusLineAsyn();// 异步查询公交线路
	}

	/**
	 * Replaces lineQuery with an id query, so afterwards only the id result passes the equals
	 * check in onBusLineSearched.
	 */
	private void searchByLineId(String LineId) {
		showProgressDialog();
		lineQuery = new BusLineQuery(LineId, BusLineQuery.SearchType.BY_LINE_ID,
				cityName);// 第一个参数表示公交线路id，第二个参数表示公交线路查询，第三个参数表示所在城市名或者城市区号
		lineIdSearch = new BusLineSearch(this, lineQuery);// 设置条件
		lineIdSearch.setOnBusLineSearchListener(this);// 设置查询结果的监听
		lineIdSearch.searchBusLineAsyn();// 异步查询公交线路
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Detaches this activity from the name and id searches before teardown.
		busLineSearch.setOnBusLineSearchListener(null);
		// lineIdSearch stays null until a name result matches and calls searchByLineId.
		if (lineIdSearch != null) {
			lineIdSearch.setOnBusLineSearchListener(null);
		}
		super.onDestroy();
	}

	@Override
	public void initView(View view) {
	}

	@Override
	public void onResume2() {
	}

	@Override
	public void onPause2() {
	}

	@Override
	public void onDestroy2() {
	}

	@Override
	public View getInfoContents(Marker marker) {
		// Returning null from both info-window methods leaves marker info windows to the map's
		// default rendering.
		return null;
	}

	@Override
	public View getInfoWindow(Marker marker) {
		return null;
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		// Returning false does not consume the marker click, so the map's default click handling
		// still runs.
		return false;
	}

	@Override
	public void onBusLineSearched(BusLineResult busLineResult, int rCode) {// 线路搜索结果回调
		hideProgressDialog();
		if (rCode == 0) {
			// Drops results whose query is not the current lineQuery, such as a name page answered
			// after the id search began.
			if (busLineResult != null && busLineResult.getQuery() != null
					&& busLineResult.getQuery().equals(lineQuery)) {
				if (busLineResult.getQuery().getCategory() == BusLineQuery.SearchType.BY_LINE_NAME) {
					if (busLineResult.getPageCount() > 0
							&& busLineResult.getBusLines() != null
							&& busLineResult.getBusLines().size() > 0) {
						String strLineName;
						for (BusLineItem line: busLineResult.getBusLines()) {
							// Cuts the name at the first '(' when that is not the first character:
							// '2路(A-B)' has '(' at index 2 and becomes '2路', while a name starting
							// with '(' is kept whole.
							if (line.getBusLineName().indexOf("(") > 0) {// 去掉括号中的方向说明
								strLineName = line.getBusLineName().substring(0,
										line.getBusLineName().indexOf("("));
							} else {
								strLineName = line.getBusLineName();
							}
							// Only lines of the fixed ordinary-bus type with an exact name match
							// qualify; the first one found starts the id search and ends this
							// callback.
							if (line.getBusLineType().equals("普通公交") && strLineName.equals(lineName)) {
								searchByLineId(line.getBusLineId());
								return;
							}
						}
						// With pageCount 3, pageNumber 0 or 1 requests another page through the
						// same busLineSearch; at pageNumber 2 with no match, the not-found toast
						// is shown. An empty first page shows nothing.
						if (busLineResult.getPageCount() - 1 > pageNumber) {
							showProgressDialog();
							pageNumber++;
							lineQuery.setPageNumber(pageNumber);
							busLineSearch.searchBusLineAsyn();
							return;
						}
						Toast.makeText(this, R.string.travel_prompt16,
								Toast.LENGTH_LONG).show();
					}
				} else if (busLineResult.getQuery().getCategory() == BusLineQuery.SearchType.BY_LINE_ID) {// 按公交线路ID搜索
					// Clears earlier drawings and draws only the first line returned by the id
					// search, then fits the camera to it.
					map.clear();
					BusLineMarkerOverlay overlay = new BusLineMarkerOverlay(
							this, map, busLineResult.getBusLines().get(0));
					overlay.removeFromMap();
					overlay.addToMap();
					overlay.zoomToSpan();
				}
			} else {
				Toast.makeText(this, R.string.travel_prompt16, Toast.LENGTH_LONG)
						.show();
			}
		}else if(rCode == 27){
			Toast.makeText(this, R.string.error_network, Toast.LENGTH_LONG)
			.show();
		}else if(rCode == 32){
			Toast.makeText(this, R.string.error_key, Toast.LENGTH_LONG)
			.show();
		}else{
			Toast.makeText(this, R.string.error_other, Toast.LENGTH_LONG)
			.show();
		}
	}
}
