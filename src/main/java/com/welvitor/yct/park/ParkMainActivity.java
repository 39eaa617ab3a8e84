/*
 * Runs a parking-search map screen: it reads an optional starting point from the launching intent,
 * builds the map, location source, search box, sliding detail panel and park-list popup, and then
 * shows parks as markers. A nearby search first asks a cloud table over HTTP through
 * searchAroundRadius, and onParkResult turns that reply into markers and list rows. An empty reply
 * falls back to a map POI search around the same centre, which returns through onPoiSearched to
 * onPoiResult. Keyword searches use the same PoiSearch object but fill a paged suggestion popup,
 * and picking a suggestion runs the nearby search at that spot. parkList, markerManager,
 * parkListView and the flags isSearching, showParkList and searchType are shared by these
 * callbacks, so the order in which they are set matters.
 */
package com.welvitor.yct.park;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.overlay.DrivingRouteOverlay;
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
import com.welvitor.yct.map.MapCenterListener;
import com.welvitor.yct.map.MapLocationManager;
import com.welvitor.yct.map.MapMarkerListener;
import com.welvitor.yct.map.ParkMarkerManager;
import com.welvitor.yct.map.adapter.PoiAdapter;
import com.welvitor.yct.park.adapter.ParkListAdapter;
import com.welvitor.yct.util.CommonUtils;
import com.welvitor.yct.util.database.DatabaseManager;
import com.welvitor.yct.util.http.HttpUtil;
import com.welvitor.yct.util.http.requestobj.PointCollectionRequestParameters;
import com.welvitor.yct.util.http.resultobj.BicycleObj;
import com.welvitor.yct.util.http.resultobj.ParkObj;
import com.welvitor.yct.util.http.resultobj.ParkObjEx;
import com.welvitor.yct.util.http.resultobj.ParkResultInfo;
import com.welvitor.yct.util.http.resultobj.ServiceObj;
import com.welvitor.yct.util.view.DialogUtil;
import com.welvitor.yct.util.view.MyAutoCompleteTextView;
import com.welvitor.yct.util.view.PullRefreshListViewEx;
import com.welvitor.yct.util.view.SlidingPanel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ParkMainActivity extends BaseActivity implements  View.OnClickListener, LocationSource, PoiSearch.OnPoiSearchListener,
														RouteSearch.OnRouteSearchListener,MapMarkerListener, MapCenterListener, PullRefreshListViewEx.PullRefreshListener
{
	private static final String TAG = "ParkMainActivity";
	/**
	 * Given to the search box in initSearchView as its data type, and so tags the history entries
	 * that box saves and lists.
	 */
	private static final String SEARCH_DATA_TYPE = "PARKING";
	Context context;
	
	AMap aMap;
	private LocationSource.OnLocationChangedListener locationListener;	
	/**
	 * True when the intent carries extras without MYPOINT. initMap then shows one pin from the
	 * extras instead of searching, and onParkResult clears the flag once a park reply has been
	 * handled.
	 */
	boolean hasInitialPoint = false;
	/**
	 * Set by searchAroundRadius before it sends a request. While it stays true, further nearby
	 * searches are dropped until the flag is cleared.
	 */
	boolean isSearching = false;
	
	private ParkMainActivity.ConnectivityReceiver networkReceiver;
	
	MyAutoCompleteTextView searchInput = null;
	private SlidingPanel slidingPanel = null;
	PopupWindow parkListPopup = null;
	/**
	 * Same object as this; used where an Activity reference is needed for inflaters and dialogs.
	 */
	ParkMainActivity activity = this;
	ListView parkListView = null;
	private TextView parkNameView = null;
	private TextView distanceView = null;
	private LinearLayout spaceLayout = null;
	private TextView spaceView = null;
	private TextView totalView = null;
	private TextView addressView = null;
	private PoiAdapter suggestionAdapter;
	private PullRefreshListViewEx suggestionListView;
	private PopupWindow suggestionPopup = null;
	/**
	 * Position that searches and distances are measured from. It holds the intent point, a fixed
	 * point, or the user's fix once onLocationReceived accepts one, and it is the start of a
	 * driving route.
	 */
	LatLng currentLatLng = null;
	/**
	 * Centre of the last nearby search. searchNearby sends nothing while it is null, so the POI
	 * fallback always reuses the centre the cloud search just used.
	 */
	private LatLonPoint searchCenter = null;
	/**
	 * Stays null until a location fix arrives. Until then, both search paths use
	 * AppConfig.CITY_NAME.
	 */
	private String currentCity = null;
	/**
	 * Latitude, longitude, name and type of the point passed in the intent extras; initMap reads
	 * the coordinates.
	 */
	private double latitude;
	private double longitude;
	private String pointName;
	private String pointType;
	/**
	 * When this holds "point", initMap centres on the intent coordinates and searches 1500 m
	 * around them instead of pinning a single point.
	 */
	String myPoint = null;
	
	Button inputButton = null;
	/**
	 * Decides what the input button does: true opens the address popup, false resets the search
	 * box to input mode and then sets it true.
	 */
	boolean inputMode = false;
	PopupWindow addressPopup = null;
	/**
	 * One-shot switch read by showParkListPopup. When it is false, the next call builds the popup
	 * without showing it and sets the flag back to true.
	 */
	boolean showParkList = true;
	
	/**
	 * Parks currently on the map and in the list. onParkResult clears it first, so the POI
	 * fallback in onPoiResult appends to an empty list.
	 */
	private ArrayList<ParkObj> parkList = new ArrayList<ParkObj>();
	/**
	 * Set to null in onDestroy, which makes onParkResult ignore replies that arrive after the
	 * screen is gone.
	 */
	ParkMarkerManager markerManager = null;
	private RouteSearch routeSearch;	
	private DrivingRouteOverlay drivingOverlay;	
	
	private PoiSearch poiSearch = null;		
	private PoiSearch.Query poiQuery;
	private PoiResult poiResult; 
	/**
	 * Keyword-search results collected across pages. searchPois clears it, and each matching page
	 * from onPoiSearched is appended.
	 */
	private List<PoiItem> poiItems = new ArrayList<PoiItem>();
	/**
	 * Zero-based page of the current keyword query; loadNextPage compares it with the result's
	 * page count.
	 */
	private int pageIndex;
	final static int REFRESH_MESSAGE = 999;
	/**
	 * Set to AppConfig.NEARBY_SEARCH only for the POI fallback, so onPoiSearched can send that
	 * reply to the map rather than to suggestions. It is reset to 0 afterwards.
	 */
	private int searchType;
	int zoomLevel = 16;
	/**
	 * Marker of the park last chosen through onParkSelected. It is the route destination and the
	 * point saved as a favourite.
	 */
	Marker selectedMarker;
	
	/**
	 * Kept in a field so handleClick can detach and reattach the same watcher around clearing the
	 * text.
	 */
	TextWatcher searchTextWatcher = new SearchTextWatcher(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{		
		super.onCreate(savedInstanceState);  
		context = this;
		setContentView(R.layout.parking_main);
		
		// Extras are optional; without them the screen starts at the default coordinates from
		// AppConfig.
		Bundle dates = getIntent().getExtras();
		if(dates != null) 
		{
			pointName = dates.getString("POINTNAME");
			latitude = dates.getDouble("LATITUDE");
			longitude = dates.getDouble("LONGITUDE");
			pointType = dates.getString("TYPE");
			hasInitialPoint = true;
			myPoint = dates.getString("MYPOINT");
			if(myPoint != null)
			{
				// A MYPOINT value means the coordinates are a search centre, not a single point to
				// pin.
				hasInitialPoint = false;
			}
		}
						
		findViewById(R.id.app_left_textview).setOnClickListener(this);
		((TextView)findViewById(R.id.app_title_textview)).setText(getString(R.string.title4));

		TextView titleRight = (TextView)findViewById(R.id.app_right_textview);
		titleRight.setVisibility(View.VISIBLE);
		titleRight.setText(getString(R.string.instructions));			
		titleRight.setOnClickListener(new OpenNoticeListener(this));
			
		((Button)findViewById(R.id.search_btn2)).setOnClickListener(this);	
		((Button)findViewById(R.id.park_list_btn)).setOnClickListener(this);
		
		inputButton = (Button)findViewById(R.id.park_input_button);
		inputButton.setOnClickListener(this);
		
		// Order matters: initSearchView must run before initMap, because initMap may anchor the
		// park-list popup on searchInput, and initViews must run before anything fills the detail
		// views.
		initSearchView();
		initViews();
		
		hideLoading();
		// initSearchView sets inputMode to false, so it is set to true here after that call.
		inputMode = true;
		
		// initMap creates poiSearch, routeSearch and markerManager. onDestroy and every search
		// path use them without null checks.
		initMap();	
		initSlidingPanel();
		loadInitialData();
	}
	
	@Override
    protected void onDestroy() 
	{
		// Drops HTTP requests still tied to this activity so their handlers do not run after
		// destruction.
		HttpUtil.cancelRequests(this);		

		// Detaches the search callbacks so replies still in flight do not reach a destroyed
		// activity.
		poiSearch.setOnPoiSearchListener(null);
		routeSearch.setRouteSearchListener(null);
		markerManager.recycleIcons();
		markerManager.clearMarkers();
		// A null markerManager is the signal onParkResult checks to ignore late park replies.
		markerManager = null;
		MapLocationManager.getInstance().setResultHandler(null);

		// networkReceiver is non-null exactly while it is registered, so it is unregistered once
		// and cleared.
		if (networkReceiver != null) 
    	{
			this.unregisterReceiver(networkReceiver);
			networkReceiver = null;
    	}
		
		super.onDestroy();
    }
	
	@Override
	protected void onPause() 
	{		
		// Stops location updates and any queued refresh message while the screen is hidden;
		// onResume restarts the refresh.
		MapLocationManager.getInstance().stopLocation();	
		uiHandler.removeMessages(REFRESH_MESSAGE);
		super.onPause();
	}

	@Override
	protected void onResume() 
	{			
		// Registers the connectivity receiver only if it is not already registered. The null field
		// marks that it needs registering.
		if (networkReceiver == null) 
    	{
	    	IntentFilter filter = new IntentFilter();
	    	filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
	    	networkReceiver = new ConnectivityReceiver();
	    	this.registerReceiver(networkReceiver, filter);
    	}
		// The space refresh that onPause stopped starts again when the screen is back in front.
		if (parkListView != null && parkListView.getAdapter() != null)
		{
			restartRefreshTimer();
		}
		super.onResume();
	}
		
	/**
	 * 根据停车场信息获取所有停车场的车位信息
	 */
	final void fetchParkInfoByIds()
	{
		//获取所有的停车场ID
		ParkListAdapter adapter = (ParkListAdapter)parkListView.getAdapter();
		// Reads park ids from the list adapter, so parkListView must already hold a
		// ParkListAdapter before this runs.
		int count = adapter.getCount();
		StringBuffer buffer = new StringBuffer();
		String parkId;
		
		for(int i = 0; i < count; i++)
		{
			parkId = ((ParkObj) adapter.getItem(i)).getpark_id();
			if (parkId != null)
			{
				// Ids are joined with a trailing comma. For example, ids "a" and "b" give "a,b,".
				// POI rows have no park_id and are skipped.
				buffer.append(parkId).append(",");				
			}
		}
		
		//发送车位请求
		if(buffer.length() != 0)
		{
			// The request goes out only if at least one id was found; ParkSpaceResultHandler
			// receives the reply.
			HttpUtil.requestParkSpace(this, "api/parkInfo/findParkInfoById.json", buffer.toString(), new ParkSpaceResultHandler(this));
		}
	}
	
	private void restartRefreshTimer()
	{
		// Removes any queued refresh first, so repeated calls leave a single REFRESH_MESSAGE
		// pending instead of stacking several.
		uiHandler.removeMessages(REFRESH_MESSAGE);
		uiHandler.sendEmptyMessage(REFRESH_MESSAGE);
	}
	
	@Override
	public void onClick(View v) 
	{	
		handleClick(v.getId());	
	}
	
	/***
	 * 优先取定位城市，如果没有则去地图 默认城市
	 */
	protected void searchNearby()
	{
		String city = AppConfig.CITY_NAME;
		if(currentCity != null)
		{
			city = currentCity;
		}
		// Empty keyword plus a fixed category string, limited to one city, so the query returns
		// places of that category instead of text matches.
		poiQuery = new PoiSearch.Query("", "停车场", city);
		poiQuery.setPageSize(50);// 设置每页返回多少条数据
		poiQuery.setPageNum(0);
		poiQuery.setCityLimit(true);
		
		// searchAroundRadius sets the centre before the fallback can run. With no centre, the
		// query is built but not sent.
		if(searchCenter != null)
		{
			poiSearch.setQuery(poiQuery);// 设置查询参数
			// Bounds the query to a 2000 m circle around searchCenter. searchPois later sets the
			// bound to null so keyword searches are not limited to this circle.
			poiSearch.setBound(new PoiSearch.SearchBound(searchCenter, 2000, true));//设置搜索区域为以searchCenter为圆心，半径为2000米的圆形区域
			poiSearch.searchPOIAsyn();// 异步搜索
		}
	}
	
	private void searchPois(String keyword, String city)
	{						
		// A new keyword starts from page 0 with an empty result list, so pages from an earlier
		// query are not mixed in.
		pageIndex = 0;
		poiItems.clear();
		
		// 设置查询的type为空
		poiQuery = new PoiSearch.Query(keyword, "", city);
		poiQuery.setPageSize(30);
		poiQuery.setPageNum(pageIndex);
		poiQuery.setCityLimit(true);
		
		poiSearch.setQuery(poiQuery);
		// Removes any circle left by searchNearby, so the keyword search covers the whole city.
		poiSearch.setBound(null);// 设置查询区域为null
		poiSearch.searchPOIAsyn();// 异步搜索
	}
	
	private void loadNextPage() 
	{
		// Does nothing until a first result has arrived, because the page count comes from
		// poiResult.
		if (poiQuery != null && poiSearch != null && poiResult != null) 
		{
			// Example: with 3 pages and pageIndex 1, 2 > 1, so page 2 is requested. At pageIndex
			// 2, 2 > 2 is false, so the toast shows and the list stops loading.
			if (poiResult.getPageCount() - 1 > pageIndex) 
			{
				pageIndex++;
				poiQuery.setPageNum(pageIndex);
				// Sends the current query again with the next page number; onPoiSearched appends
				// the new page to poiItems.
				poiSearch.searchPOIAsyn();
			}
			else
			{
				Toast.makeText(this, R.string.travel_prompt16, Toast.LENGTH_LONG).show();		
				suggestionListView.stopLoadMore();
			}
		}
	}
	
	protected void handleClick(int id) 
	{
		if (id == R.id.app_left_textview) 
		{// 关闭
			closeActivity();
		} 
		else if (id == R.id.search_btn2) 
		{// 搜索点
			// Text is trimmed, so input made only of spaces counts as empty.
			String text = searchInput.getText().toString().trim();
			if (text.length() == 0)
			{
				Toast.makeText(context, getString(R.string.toast_message1), Toast.LENGTH_LONG).show();
			}
			else if (text.equals(getString(R.string.hint_info1)))
			{
				if(!markerManager.isEmpty())
				{
					Toast.makeText(context, getString(R.string.toast_message3), Toast.LENGTH_LONG).show();
				}
				else
				{
					searchAround(currentLatLng);
					// Set after the request is sent, so the next showParkListPopup call builds the
					// list without opening it, once.
					showParkList = false;
				}				
			}
			else
			{
				// Keyword search needs the network; without it, a dialog shows and no loading
				// indicator starts.
				if (!isNetworkAvailable()) 
				{
					DialogUtil.showMessage(activity, getString(R.string.no_network_message2));
				} 
				else
				{
					showLoading();
					// Uses the located city when known, otherwise the configured default city.
					if(currentCity != null)
					{
						searchPois(text, currentCity);
					}
					else
					{
						searchPois(text, AppConfig.CITY_NAME);
					}
				}
			}
		} 
		else if(id == R.id.park_list_btn) 
		{
			// parkListPopup is built on the first result. Before that, a toast asks the user to
			// search first.
			if (parkListPopup != null)
			{
				// An empty result list gets an explanatory dialog instead of an empty popup.
				if (parkListView.getAdapter().getCount() > 0)
				{
					parkListPopup.showAtLocation(searchInput, Gravity.CENTER_VERTICAL, 0, 0);
				} 
				else
				{
					DialogUtil.showDialog(context,
							     context.getString(R.string.title2),
							     getString(R.string.toast_message5), 
							     context.getString(R.string.sure));
				}
			} 
			else 
			{
				Toast.makeText(context,getString(R.string.toast_message2),Toast.LENGTH_LONG).show();
			}
		}  
		else if (id == R.id.park_input_button)
		{
			// In input mode the button opens the address popup. Otherwise it resets the search box
			// and switches input mode back on.
			if (inputMode)
			{
				showAddressPopup(inputButton);				
			}
			else
			{
				// The watcher is removed while the text is cleared, so clearing the box does not
				// trigger SearchTextWatcher. It is added back afterwards.
				searchInput.removeTextChangedListener(searchTextWatcher);
				searchInput.setText(null);
				searchInput.setHint(R.string.hint_info2);
				inputButton.setBackgroundResource(R.drawable.icon_bus_009);
				inputMode = true;
				searchInput.addTextChangedListener(searchTextWatcher);
			}
		}
	}
	
	private void closeActivity()
	{
		finish();
	}
		
	private void initMap( )
	{		
		// Created with no query; searchNearby and searchPois set one before each search.
		poiSearch = new PoiSearch(this, null);
        poiSearch.setOnPoiSearchListener(this);
        
        routeSearch =  new RouteSearch(this);
		routeSearch.setRouteSearchListener(this);		
		
		aMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.parking_bmapsView)).getMap();
		// Location fixes from the shared MapLocationManager are delivered to mapHandler; onDestroy
		// clears this again.
		MapLocationManager.getInstance().setResultHandler(mapHandler);
		// Making this activity the map's LocationSource means the map calls activate and
		// deactivate when the location layer turns on or off.
		aMap.setLocationSource(this);// 设置定位监听
		aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
		aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
		aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);// 设置定位的类型为定位模式，可以由定位、跟随或地图根据面向方向旋转几种
		
		// The marker manager receives the icon resources, the map, the popup layout, and this
		// activity twice.
		markerManager = new ParkMarkerManager(this,R.drawable.icon_bus_014,              //选择的图标
				                              R.drawable.icon_park_005, R.drawable.icon_park_006, 
				                              R.drawable.park_green,   R.drawable.park_green_2,
				                              R.drawable.park_yellow,  R.drawable.park_yellow_2, 
				                              R.drawable.park_red,     R.drawable.park_red_2, 
				                              aMap, R.layout.taxi_map_popup_select_site, this,this);       
		
		//判断定位点
		if("point".equals(myPoint))
		{
			// MYPOINT "point": centre on the given coordinates and search a 1500 m radius instead
			// of the default 2000 m.
			currentLatLng = new LatLng(latitude ,longitude);
			aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(currentLatLng, zoomLevel, 0, 30)), null);			
			searchAroundRadius(currentLatLng, 1500);			
		}
		else
		{
			if(hasInitialPoint)
			{
				// showParkList is set to false so showParkListPopup only builds the popup and
				// parkListView, which the adapter is set on a few lines below, without opening it.
				showParkList = false;
				showParkListPopup(searchInput);
				currentLatLng = new LatLng(latitude ,longitude);
				aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(currentLatLng, zoomLevel, 0, 30)), null);
				//添加图标
				ParkObj parkObj = new ParkObj();
				// The single pin is built from the intent name alone. With no park_id, the space
				// refresh skips it.
				parkObj.setaddress(pointName);
				parkObj.setcity("");
				parkObj.settitle(pointName);
				parkObj.setParkPt(currentLatLng);
				parkObj.setMapMarker(markerManager.addParkMarker(parkObj));		
				parkList.add(parkObj);
				ParkListAdapter adapter = new ParkListAdapter(this, parkList);
				parkListView.setAdapter(adapter);
			}
			else
			{
				// No intent point: the camera starts at the configured default position, and no
				// search runs yet.
				LatLng latLng = new LatLng(AppConfig.LATITUDE, AppConfig.LONGITUDE);
				aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, zoomLevel, 0, 30)), null);
			}
		}		
	}
	
	private void saveSearchHistory()
	{		
		// Shows the suggestion popup filled with every page collected so far, then stores the
		// typed text as history.
		showSuggestionPopup(searchInput);   //显示下拉选项
		suggestionAdapter.setItems(poiItems);
		String newSearch = searchInput.getText().toString().trim();
		// The hint text is a command, not a search term, so it is never written to history.
		if(!newSearch.equals(getString(R.string.hint_info1)))
		{
			DatabaseManager.getInstance().getParkingHistoryDao().addHistory(newSearch);
		
			// Reloads the box's history list so the new entry appears in its drop-down.
			searchInput.refreshHistory();
		}
	}
	
	private void fillSearchText(String text) 
	{
		// Acts only after the suggestion popup exists. The cursor is placed after the new text.
		if (suggestionPopup != null) 
		{
			suggestionPopup.dismiss();
			searchInput.setText(text);
			searchInput.setSelection(searchInput.length());
		}
	}
	
	private void clearSearch(LatLng latLng)
	{
		// Clears the search box and closes suggestions only when the suggestion popup has been
		// created.
		if (suggestionPopup != null) 
		{
			suggestionPopup.dismiss();
			searchInput.setText(null);
			searchInput.setSelection(searchInput.length());
		}
	}
	
	void onLocationReceived(AMapLocation location) 
	{		
    	// Locale.US forces '.' as the decimal separator, so Double.valueOf can parse the result. A
    	// comma separator such as "23,46" would make Double.valueOf throw.
    	DecimalFormat df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
	    
		// Rounds to two decimals for the range test only. For example, 23.456789 becomes "23.46",
		// then 23.46. The exact fix is used for currentLatLng further down.
		double latitude = Double.valueOf(df.format(location.getLatitude()));// 纬度
		double longitude = Double.valueOf(df.format(location.getLongitude()));// 经度
		
		// A fix outside this range falls back to the configured default position, and currentCity
		// is left unchanged.
		if((latitude < 3.51) || (latitude > 53.33) || (longitude < 73.33) || (longitude > 135.05))
		{
			currentLatLng = new LatLng(AppConfig.LATITUDE, AppConfig.LONGITUDE);
		}
		else if(!AppConfig.CITY_NAME.equals(location.getCity()))
		{
			currentCity = AppConfig.CITY_NAME;
			currentLatLng = new LatLng(AppConfig.LATITUDE, AppConfig.LONGITUDE);
		}
		else
		{
			currentCity = location.getCity();
			// Only accepted fixes reach the map, through the listener the map handed to activate.
			if (locationListener != null) 
			{
				locationListener.onLocationChanged(location);
			}
			currentLatLng = new LatLng(location.getLatitude(),location.getLongitude());			
		}		
	}
	
	private void initSlidingPanel()
	{
		//当前位置详细信息界面显示
		LinearLayout slidingView = (LinearLayout)findViewById(R.id.slidingView);
		LinearLayout slidingContext = (LinearLayout) findViewById(R.id.slidingContext);
		
		Button favariteBtn = (Button)findViewById(R.id.parkInfo_favorite);
		favariteBtn.setOnClickListener(new ParkFavoriteClickListener(this)); //收藏点监听事件
		Button parkRouteBtn = (Button)findViewById(R.id.parkInfo_route);	
		parkRouteBtn.setOnClickListener(new ParkRouteClickListener(this));  //路线监听事件

		DisplayMetrics metrics = this.getResources().getDisplayMetrics();		
		// The panel height is the screen height minus 66 px. For example, a 1920 px tall screen
		// gives 1854.
		slidingPanel = new SlidingPanel(this, slidingView, -1, metrics.heightPixels - 66, null, R.drawable.icon_dropdown_001, R.drawable.icon_dropdown_002, false);		
		slidingContext.addView(slidingPanel);
	}
	
	private void initSearchView()
	{
		inputMode = false;

		searchInput = (MyAutoCompleteTextView)findViewById(R.id.edit_text_search);
		searchInput.setDataType(SEARCH_DATA_TYPE);
		searchInput.setSelection(searchInput.length());  //光标置于末尾
		// A threshold of 1 lets the box offer matches after the first typed character.
		searchInput.setThreshold(1);
		searchInput.setOnItemClickListener(new HistoryClearItemClickListener(this));
		searchInput.addTextChangedListener(searchTextWatcher);
	}
	
	private void showAddressPopup(View view)
	{	
		DisplayMetrics metrics = this.getResources().getDisplayMetrics();
		// The popup is inflated once and reused; only its size and settings are applied again on
		// each call.
		if (addressPopup == null)
		{			
			LayoutInflater inflater  = LayoutInflater.from(activity);
			View popupLayout = inflater.inflate(R.layout.address_list, null);		
			
			TextView addressName = (TextView)popupLayout.findViewById(R.id.address_name);
			addressName.setOnClickListener(new LocateConfirmClickListener(this));
			
			addressPopup = new PopupWindow(popupLayout, metrics.widthPixels, metrics.heightPixels);			
		}
			
	    addressPopup.setFocusable(true);
	    addressPopup.setOutsideTouchable(true);
	    // Setting a background drawable lets outside touches dismiss the popup on older Android
	    // releases.
	    addressPopup.setBackgroundDrawable(new BitmapDrawable());   	    	    
	    
	    // Replaces the full-screen size given to the constructor with a fixed 200 px width.
	    addressPopup.setWidth(200);    //设置为指定宽度
	    // Example: an 800 px tall screen gets a 100 px tall popup, and a 1280 px screen gets 150
	    // px.
	    if(metrics.heightPixels <= 850)
	    {
	    	addressPopup.setHeight(100);  //设置为指定高度
		}
	    else
	    {
	    	addressPopup.setHeight(150);	    	
	    }

		// The -80 x offset shifts the popup left of the input button so it stays on screen.
		addressPopup.showAsDropDown(view, -80, 0);
	}
	
	@SuppressWarnings("deprecation")
	private void showSuggestionPopup(View view) 
	{			
		// Built once. The adapter starts with no items and is filled by saveSearchHistory through
		// setItems.
		if(suggestionPopup == null)
		{
			LayoutInflater inflater = LayoutInflater.from(activity);
			
			// 获取自定义布局文件suggestion_list.xml的视图
			View popupLayout = inflater.inflate(R.layout.suggestion_list,null);
			
			suggestionListView = (PullRefreshListViewEx)popupLayout.findViewById(R.id.postionListView);
			// Pulling up in this list calls onLoadMore, which asks loadNextPage for the next
			// keyword page.
			suggestionListView.setonRefreshListener(this);
			
			suggestionAdapter = new PoiAdapter(null, this);
			suggestionListView.setAdapter(suggestionAdapter);
			suggestionListView.setOnItemClickListener(new PoiItemClickListener(this));
			
			suggestionPopup = DialogUtil.createPopupWindow(this, popupLayout);
		}
		
		// Matches the popup width to the anchor, which is the search box.
		suggestionPopup.setWidth(view.getWidth());
		suggestionPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		suggestionPopup.showAsDropDown(view, 0, 0);
	}
	
	/**
	 * Called with a chosen suggestion's text and position. It puts the text in the box and runs a
	 * 2000 m park search there.
	 */
	public void onSuggestionSelected(String text, LatLng latLong) 
	{
		// 更新下拉列表及搜索框中的文本
		fillSearchText(text);
		// 以所选地点为中心搜索周边停车场
		searchAround(latLong);
	}
	
	private void showParkListPopup(View view) 
	{		
		// Built lazily on the first call, which also creates parkListView. Callers set its adapter
		// only after this call.
		if (parkListPopup == null)
		{
			LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
			
			// 获取自定义布局文件park_list.xml的视图
			View popup = inflater.inflate(R.layout.park_list, null);
			parkListView = (ListView)popup.findViewById(R.id.parkListView2);
			parkListView.setOnItemClickListener(new ParkItemClickListener(this));
			parkListPopup = DialogUtil.createPopupWindow(this, popup);

		}	
		// Consumes the one-shot showParkList switch: a false value skips showing once and resets
		// it to true.
		if (showParkList)
			parkListPopup.showAtLocation(view, Gravity.CENTER_VERTICAL, 0, 0);
		else
			showParkList = true;
	}
	
	void showParkInfo(ParkObj park)
	{	
		String title = park.gettitle();
		String address = park.getaddress();
		// Distance is shown only when both points are known. Example: 1234.567 m is shown as
		// "1234.57 米".
		if(park.getLatLng() != null && currentLatLng != null)
		{
			double distance = AMapUtils.calculateLineDistance(park.getLatLng(), currentLatLng);
			distanceView.setText(String.format("%.2f", distance) + " 米");
		}
				
		parkNameView.setText(title);							
		
		int total = park.gettotal_num();
		String space = park.getspace();

		// The space row is hidden when the total is 0 or no space value is known, as with POI
		// rows.
		if(total == 0 || space == null)
		{
			spaceLayout.setVisibility(View.GONE);
		}
		else
		{
			String timeUsed = park.getspace();
			int totalSpace = park.gettotal_num();
			spaceView.setText(timeUsed);				
			totalView.setText("" + totalSpace);
			spaceLayout.setVisibility(View.VISIBLE);
		}
		addressView.setText(address);
		
		// Opens the detail panel, then moves the camera to the chosen park at the usual zoom.
		slidingPanel.open();
		
		//地图缩放到选中的终点
		aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(park.getLatLng(), zoomLevel, 0, 30)), null);
	}
	
    /**
     * Empties the detail panel before a new search, so details of an earlier park do not remain.
     */
    private void clearParkInfo()
    {
    	spaceLayout.setVisibility(View.GONE);
    	parkNameView.setText("");
    	distanceView.setText("");
    	addressView.setText("");
    }
		
	/**
	 * Default nearby search with a 2000 m radius; the MYPOINT path in initMap uses 1500 m instead.
	 */
	final void searchAround(LatLng latLng)
	{
		searchAroundRadius(latLng, 2000);
	}

	private void searchAroundRadius(LatLng latLng, int radius) 
	{
		if (!isSearching) 
		{
			isSearching = true;
			showLoading();
			// Clearing the map removes every overlay, including the park markers and any driving
			// route drawn earlier; the marker manager forgets its parks with them.
			markerManager.clearMarkers();
			clearParkInfo();
			
			// Saves the centre so the POI fallback in searchNearby searches the same place.
			searchCenter = new LatLonPoint(latLng.latitude, latLng.longitude);
			
			String lat = "" + latLng.latitude;
			String lon = "" + latLng.longitude;
			StringBuffer buffer = new StringBuffer(AppConfig.AMAP_SEARCH_URL);
			buffer.append("key=" + AppConfig.getCloudMapKey());
			buffer.append("&tableid=" + AppConfig.getParkTableId());
			// The center parameter is longitude first. Example: position (23.1, 113.3) gives
			// "&center=113.3,23.1".
			buffer.append("&center=").append(lon).append(",").append(lat);
			buffer.append("&radius=").append(radius);

			// Empty keyword with at most 50 rows, so any park in the radius matches.
			buffer.append("&keywords=&limit=50");
			String url = buffer.toString();

			// The reply is handled by ParkResultHandler.
			HttpUtil.sendPost(this, url, null, new ParkResultHandler(this));
		}
	}
	
	void onParkResult(ParkResultInfo resultInfo) 
	{		
        // A null markerManager means onDestroy has run, so the reply is ignored.
        if(markerManager != null)
        {
        	slidingPanel.close();
        	// Clears the list before either branch, so the POI fallback starts from an empty list.
        	parkList.clear();
				
    		if(resultInfo.getdatas() == null || resultInfo.getdatas().size() <= 0)
    		{
    			// No rows and no network: a dialog shows and the method returns, leaving
    			// hasInitialPoint unchanged.
    			if (!isNetworkAvailable()) 
    			{
    				DialogUtil.showMessage(activity, getString(R.string.no_network_message2));
    				return;
    			} 
    			else 
    			{
    				showLoading();
    				// Marks the coming POI reply as the nearby fallback; the loading indicator
    				// stays up until that reply arrives.
    				searchType = AppConfig.NEARBY_SEARCH;
    				searchNearby();	
    			}
    		}
    		else
    		{
    			hideLoading();
    			markerManager.clearMarkers();
        		showParkListPopup(searchInput);   //显示停车场列表
        		LatLng sign = null;
    			for (ParkObjEx info : resultInfo.getdatas()) 
    			{	
    				// Row 1 of the parsed pair is the latitude and row 0 the longitude, the same
    				// order used in the request.
    				double[] data = CommonUtils.parseLatLng(info.get_location());
    				sign = new LatLng(data[1], data[0]); //将字符串表示的经纬度构造成LatLng对象

    				ParkObj parkObj = new ParkObj ();
    				parkObj.setaddress(info.get_address());
    				parkObj.setcity(info.get_city());
    				parkObj.setlocation(data);
    				parkObj.settitle(info.get_name());
    				parkObj.settotal_num(Integer.valueOf(info.gettotal_num()));
    				parkObj.setParkPt(sign);
    				parkObj.setpark_id(info.getpark_id());
    				// The marker is stored on the park so onParkSelected can make it the
    				// selectedMarker.
    				parkObj.setMapMarker(markerManager.addParkMarker(parkObj));    				
    				
    				parkList.add(parkObj);    				
    			}
    			//地图缩放到最后一个停车场
				if(sign != null)
				{
					aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(sign, zoomLevel, 0, 30)), null);
				}	
    			ParkListAdapter adapter = new ParkListAdapter(this, parkList);
    			parkListView.setAdapter(adapter);	
    			
    			//启动自动更新 定时器
    			restartRefreshTimer();
    		}    	  
			
    		// Cleared on every path that does not return early, so later replies are handled as
    		// ordinary searches.
    		hasInitialPoint = false;
        }
	}
	
	/**
	 * Used only for the nearby fallback. Rows carry no park_id or total, so the space refresh and
	 * space row do not apply to them.
	 */
	private void onPoiResult(PoiResult result) 
	{
		hideLoading();
		markerManager.clearMarkers();
		showParkListPopup(searchInput);   //显示停车场列表

		for(PoiItem poiItem : result.getPois())
		{			
			ParkObj obj = new ParkObj ();
			obj.setaddress(poiItem.getSnippet());
			obj.settitle(poiItem.getTitle());
			obj.setcity(poiItem.getCityName());
			obj.setParkPt(new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()));
			obj.setMapMarker(markerManager.addParkMarker(obj));
			
			parkList.add(obj);
		}
		ParkListAdapter adapter = new ParkListAdapter(this, parkList);
		parkListView.setAdapter(adapter);	
	}
	
	final void planDrivingRoute() 
	{		
		// Removes the previous route before planning a new one, so only one route is drawn at a
		// time.
		if(drivingOverlay != null)
		{
			drivingOverlay.removeFromMap();
		}
		
		// Without a known start position, nothing happens and no message is shown.
		if(selectedMarker != null && currentLatLng == null)
		{
			return;
		}
		if(selectedMarker != null)
		{
			Toast.makeText(context,getString(R.string.driving_search),Toast.LENGTH_LONG).show();

			// The route runs from currentLatLng to the selected park's marker; the reply arrives
			// in onDriveRouteSearched.
			LatLonPoint start = new LatLonPoint(currentLatLng.latitude, currentLatLng.longitude); 
			LatLonPoint end = new LatLonPoint(selectedMarker.getPosition().latitude, selectedMarker.getPosition().longitude); 
				
			RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(start, end);

			RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DrivingDefault, null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
			routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
		}
		else
		{
			DialogUtil.showMessage(this, "没有选中相应的停车场");
		}
	}
	
	protected void submitFavorite() 
	{
		if(selectedMarker == null)
		{
			DialogUtil.showMessage(this, "没有选中相应的停车场");
		}
		else
		{
			LatLng selectedLatLng = selectedMarker.getPosition();
			double latitude = selectedLatLng.latitude;
			double longitude = selectedLatLng.longitude;
			// The favourite's name is the title currently in the detail panel, which is the park
			// showParkInfo last displayed.
			String address = parkNameView.getText().toString();	
			
			showLoading();
			// Coordinates are sent as strings, together with fixed values; ServerResultHandler
			// receives the reply.
			PointCollectionRequestParameters parameters = new PointCollectionRequestParameters(address, "" + latitude,
					"" + longitude, "105", null, null, "Z");
			HttpUtil.submitPointCollection(this, parameters, new ServerResultHandler(this));
		}
	}

	@Override
	public void onBicycleSelected(BicycleObj bicycle) 
	{
		
	}

	@Override
	public void initView(View view)
	{
				
	}
	
	@Override
	public void initViews()
	{
		parkNameView = (TextView)findViewById(R.id.parkInfoName);
		distanceView = (TextView)findViewById(R.id.parkInfoDistance);
		spaceLayout = (LinearLayout)findViewById(R.id.widget71);
		spaceView = (TextView)findViewById(R.id.parkInfoSpace);
		totalView = (TextView)findViewById(R.id.parkInfoTotole);
		addressView = (TextView)findViewById(R.id.parkInfoAddress);
	}
	
	class ConnectivityReceiver extends BroadcastReceiver 
	 {
        @Override
        public void onReceive(Context context, Intent intent) 
        {
            // The network counts as available if any interface is CONNECTED. If none is, the
            // loading indicator is hidden so it does not stay on screen.
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) 
            {
                boolean isNetworkAvailable = false;
                
                ConnectivityManager connManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                if (connManager != null) 
                {
                	NetworkInfo[] infoList = connManager.getAllNetworkInfo();
                    if (infoList != null) 
                    {
                    	for (int i = 0; i < infoList.length; i++ ) 
                    	{
                    		if ((infoList[i].getState()) == NetworkInfo.State.CONNECTED) 
                    		{
                    			isNetworkAvailable = true;
                    			break;
                    		}
                    	}
                    }
                }

                if (!isNetworkAvailable) 
                {
                	hideLoading();
                }
            }
        }
    }
	
	/**
	 * Field initialisers run before onCreate, so this handler already exists when onPause or
	 * onResume remove or send REFRESH_MESSAGE.
	 */
	Handler uiHandler = new ParkMainHandler(this);

	@Override
	public void onRefresh() 
	{
		
	}

	/**
	 * Pulling up in the suggestion list loads the next keyword page.
	 */
	@Override
	public void onLoadMore() 
	{
		loadNextPage();	
	}

	/**
	 * Stores the marker for routing and favourites, then fills and opens the detail panel.
	 */
	@Override
	public void onParkSelected(ParkObj park) 
	{
		selectedMarker = park.getParkMarker();	
		showParkInfo(park);
	}

	@Override
	public void onServiceSelected(ServiceObj service) 
	{
		
	}

	/**
	 * Created along with the activity, so initMap can register it with MapLocationManager.
	 */
	private Handler mapHandler = new LocationMessageHandler(this);
	/**
	 * The map calls this when its location layer is enabled. The stored listener is what
	 * onLocationReceived uses to move the location dot.
	 */
	@Override
	public void activate(LocationSource.OnLocationChangedListener listener) 
	{
		this.locationListener = listener;
		MapLocationManager.getInstance().startLocation();
	}

	/**
	 * Clearing the listener means later fixes no longer move the map's location dot.
	 */
	@Override
	public void deactivate()
	{
		this.locationListener = null;
		MapLocationManager.getInstance().stopLocation();
	}

	/**
	 * A new map centre clears the search box and runs a 2000 m park search there.
	 */
	@Override
	public void onCenterChanged(LatLng latLng) 
	{
		clearSearch(latLng);
		searchAround(latLng);
	}

	@Override
	public void onCenterFixed(LatLng latLng)
	{
		
	}

	@Override
	public void onDataCleared()
	{
		
	}

	@Override
	public void onLocateStarted()
	{
		
	}

	@Override
	public void onLocateFinished()
	{
		
	}

	@Override
	public void onLocateFailed()
	{
		
	}

	@Override
	public void onPointDetailed(LatLng latLng, String name, String address, String description)
	{
		
	}

	@Override
	public void onPointLongPressed(LatLng latLng) 
	{
		
	}

	@Override
	public void onPointMoved(LatLng latLng)
	{
		
	}

	@Override
	public void onPointNamed(LatLng latLng, String name) 
	{
		
	}

	@Override
	public void onPointSelected(LatLng latLng)
	{
		
	}

	@Override
	public void onPointStopped(LatLng latLng) 
	{

	}

	@Override
	public void onBusRouteSearched(BusRouteResult result, int errorCode)
	{

	}

	/**
	 * 驾车结果回调
	 */
	@Override
	public void onDriveRouteSearched(DriveRouteResult result, int errorCode) 
	{
		hideLoading();
		// On success only the first returned path is drawn, and the map zooms to fit it. Other
		// codes show a toast.
		if (errorCode == 0) 
		{
			if (result != null && result.getPaths() != null&& result.getPaths().size() > 0) 
			{
				drivingOverlay = new DrivingRouteOverlay(this, aMap,result.getPaths().get(0),result.getStartPos(),result.getTargetPos());
				drivingOverlay.removeFromMap();
				drivingOverlay.addToMap();
				// Fits the camera to the whole route between the start and the park.
				drivingOverlay.zoomToSpan();
				return;
			}
			Toast.makeText(this, R.string.travel_prompt16, Toast.LENGTH_LONG).show();
		} 
		else if (errorCode == 27) // 网络错误
		{
			Toast.makeText(this, R.string.error_network, Toast.LENGTH_LONG).show();
		} 
		else if (errorCode == 32) // key错误
		{
			Toast.makeText(this, R.string.error_key, Toast.LENGTH_LONG).show();
		} 
		else 
		{
			String errorInfo = getString(R.string.error_other)+ errorCode;
			Toast.makeText(this, errorInfo, Toast.LENGTH_LONG).show();
		}
		//返回的地图界面，重新显示停车场的停车信息列表
		showParkList = true;
	}

	@Override
	public void onWalkRouteSearched(WalkRouteResult result, int errorCode)
	{

	}

	@Override
	public void onPoiItemSearched(PoiItem item, int errorCode)
	{

	}

	@Override
	public void onPoiSearched(PoiResult result, int rCode) 
	{
		if (rCode == 0) 
		{
			if (result != null && result.getQuery() != null) 
			{// 搜索poi的结果
				hideLoading();
				// A reply for an older query is ignored, but the load-more spinner is still
				// stopped.
				if (result.getQuery().equals(poiQuery)) 
				{// 是否是同一条
					poiResult = result;
					if (result.getPois() != null && result.getPois().size() > 0) 
					{
						// The nearby fallback goes to the map and list. Keyword pages are
						// collected for the suggestion popup instead.
						if(searchType == AppConfig.NEARBY_SEARCH)
						{
						   onPoiResult(result);
						   searchType = 0;
						   return;
						}
						
						// Adds this page to the collected results, then saveSearchHistory shows
						// them all and records the text.
						poiItems.addAll(result.getPois());	
						saveSearchHistory();
					}
					else
					{
						Toast.makeText(this, R.string.travel_prompt16, Toast.LENGTH_LONG).show();
						searchType = 0;
					}
				} 
				
				if (suggestionListView != null)
				{
					suggestionListView.stopLoadMore();
				}
				// This return skips the reset below, so showParkList and, for stale replies,
				// searchType keep their values.
				return;
			}
			else 
			{
				Toast.makeText(this, R.string.travel_prompt16, Toast.LENGTH_LONG).show();
			}
		}
		else if (rCode == 27) // 网络错误
		{
			Toast.makeText(this, R.string.error_network, Toast.LENGTH_LONG).show();
		} 
		else if (rCode == 32) // key错误
		{
			Toast.makeText(this, R.string.error_key, Toast.LENGTH_LONG).show();
		} 
		else 
		{
			String errorInfo = getString(R.string.error_other) + rCode;
			Toast.makeText(this, errorInfo, Toast.LENGTH_LONG).show();
		}
		//返回的地图界面，重新显示停车场的停车信息列表
		showParkList = true;
		hideLoading();
		searchType = 0;
	}
	
}
