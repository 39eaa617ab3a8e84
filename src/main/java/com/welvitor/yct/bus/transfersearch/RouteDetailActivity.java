/*
 * Shows one transit plan as a vertical list of steps and lets the user act on it. onCreate reads
 * the BusPath and the endpoint names from the intent extras, then showRouteSteps builds a start
 * row, one row per step and an end row. It then prepares the road-collection dialog and the
 * reverse geocoder. Road names are gathered by a chain: processNextRoute geocodes the first point
 * in latLonPoints, and each onRegeocodeSearched callback stores the first road name and geocodes
 * the next point, so only one lookup runs at a time. pointIndex is the shared cursor of that
 * chain, and collectPaths sends the selected roads to the server.
 */
package com.welvitor.yct.bus.transfersearch;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteBusWalkItem;
import com.amap.api.services.route.WalkStep;
import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;
import com.welvitor.yct.bus.BusQuery_LiveBus;
import com.welvitor.yct.bus.model.RouteBusLineEntry;
import com.welvitor.yct.bus.transfersearch.adapter.PathCollectionAdapter;
import com.welvitor.yct.util.StringUtil;
import com.welvitor.yct.util.http.HttpUtil;
import com.welvitor.yct.util.http.requestobj.BicyclePointRequestParameters;
import com.welvitor.yct.util.http.requestobj.BusLineFlagRequestParameters;
import com.welvitor.yct.util.http.requestobj.CollectPathsRequestParameters;
import com.welvitor.yct.util.http.resultobj.BicyclePointObj;
import com.welvitor.yct.util.http.resultobj.PathObj;
import com.welvitor.yct.util.view.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class RouteDetailActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener {
	LinearLayout routeLayout;
	View stationStepView;
    private String logTag = RouteDetailActivity.class
            .getSimpleName();
	RouteDetailActivity context = this;
	/**
	 * Cleared each time showRouteSteps runs, before a new bicycle-point request is made for the
	 * first walk.
	 */
	ArrayList<BicyclePointObj> bicyclePoints = new ArrayList<BicyclePointObj>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.route_plan_detail);
		Bundle infoBundle = getIntent().getExtras();
		busPath = infoBundle.getParcelable("plan_info");
		String startStation = infoBundle.getString("start_site");
		String endStation = infoBundle.getString("end_site");
		setupTitleBar(infoBundle.getString("detail_title"));
		showRouteSteps(startStation, endStation, busPath);
		initRouteDialog();
		geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        // One query object is reused for every lookup, and reverseGeocode only swaps its point, so
        // it starts with none; 200 is the search radius and results use AMap coordinates.
        regeocodeQuery = new RegeocodeQuery(null, 200, GeocodeSearch.AMAP);
        afterCreate();
	}
	private GeocodeSearch geocodeSearch;
    private RegeocodeQuery regeocodeQuery;
    /**
     * Per-step state for one bus step, stored as the tag of that step's guide layout so the expand
     * toggle and addStationItems can reach the hidden station list and the stations to fill it
     * with.
     */
    class StepViewHolder
	{
		ScrollView stationsScrollView;
		LinearLayout stationsLayout;
		List<BusStationItem> passStations;
		ImageView navigationImage;

		private StepViewHolder() {
		}
	}
    BusPath busPath;
	/**
	 * Cursor into latLonPoints used by nextPoint; showRouteDialog and the failure branch of
	 * onRegeocodeSearched set it back to 0 so the next chain starts from the first point.
	 */
	private int pointIndex;
	ArrayList<LatLonPoint> latLonPoints;
	/**
	 * Roads found so far; null until the first successful reverse geocode, and processNextRoute
	 * treats non-null as "already collected" and reopens the dialog instead of geocoding again.
	 */
	ArrayList<PathObj> pathObjs;
	private AlertDialog routeDialog;
	@SuppressWarnings("unchecked")
	private void showRouteSteps(String start, String end, BusPath busPath)
	{
		routeLayout = (LinearLayout) findViewById(R.id.route_detail_linearLayout);
		
		/**
		 * 添加首个节点：表示起点
		 */
		View lineView = LayoutInflater.from(context).inflate(R.layout.intelligent_transfer_line2, null);
		TextView tv = (TextView) lineView.findViewById(R.id.transit_route_line_siteInfo2);
		tv.setText(start);
		TextView tv2 = (TextView) lineView.findViewById(R.id.transit_route_line_textview2);
		tv2.setBackgroundResource(R.drawable.icon_bus_010);
		tv2.setText(getString(R.string.start_point));
		routeLayout.addView(lineView);
		
		/**
		 * 计算真正含有BusLine的step步骤数
		 */
		int busStepCount = 0;
		// Counted first so the loop below can tell the last bus step: every earlier bus step ends
		// with a transfer icon, the last one with its line-type icon.
		for(BusStep step:busPath.getSteps()){
			if (step.getBusLines() != null
					&& step.getBusLines().size() != 0) {
				busStepCount++;
			} 
		}
		int busStepP = 0;
		for(BusStep step:busPath.getSteps())
		{
			View stepView = LayoutInflater.from(context).inflate(R.layout.intelligent_transit_route_step, null);
			/**
			 * 步行信息
			 */
			if(step.getWalk()!=null)
			{
				// Walk instructions are joined with newlines, the first one added without a
				// leading break.
				StringBuilder walkInstruction = new StringBuilder();

				for (WalkStep walkStep : step.getWalk().getSteps()) {
					if (walkInstruction.length() == 0) {
						walkInstruction.append(walkStep.getInstruction());
					} else {
						walkInstruction.append("\n" + walkStep.getInstruction());
					}
				}
				((TextView)stepView.findViewById(R.id.transit_step_walk_instruction_textview)).setText(walkInstruction.toString());
				((ImageView)stepView.findViewById(R.id.transit_step_type_img)).setBackgroundResource(R.drawable.icon_bus_012);
				TextView navigationView = (TextView) stepView.findViewById(R.id.transit_step_walk_navigation_view);
				// The walk item travels as the view's tag, so the shared listener can tell which
				// walk to navigate.
				navigationView.setTag(step.getWalk());
				navigationView.setOnClickListener(new WalkNavigationClickListener(RouteDetailActivity.this));
			}
			/**
			 * 路线信息
			 */
			if (step.getBusLines() != null
					&& step.getBusLines().size() != 0) {
				// Only the first of the step's line choices is shown.
				RouteBusLineItem busline = step.getBusLines().get(0);
				TextView startTextView = (TextView) stepView.findViewById(R.id.transit_step_start_station_textview);
				startTextView.setText(busline.getDepartureBusStation().getBusStationName());
				if (busline.getBusLineType().equals(this.getString(R.string.normal_bus_type))) {
					((ImageView)stepView.findViewById(R.id.transit_step_type_img2)).setBackgroundResource(R.drawable.icon_bus_013);
				} else if (busline.getBusLineType().equals(
						this.getString(R.string.subway_type))) {
					((ImageView)stepView.findViewById(R.id.transit_step_type_img2)).setBackgroundResource(R.drawable.intelligent_transfer_012);
				}

				ScrollView stationsScrollView = (ScrollView) stepView.findViewById(R.id.transit_step_stations_scrollview);
				stationsScrollView.setVisibility(View.GONE);
				TextView textView = (TextView) stepView.findViewById(R.id.transit_step_line_textview);
				String lineName = busline.getBusLineName();
				// The name is cut at the first "(", e.g. "23(A-B)" shows as "23"; without a
				// bracket the whole name is kept.
				int bracketIndex = lineName.indexOf("(");
				String name = bracketIndex >= 0 ? lineName.substring(0, bracketIndex) : lineName;
				textView.setText(name);
				textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
				textView.getPaint().setAntiAlias(true);// 设置画笔锯齿
				// Only ordinary bus lines get a click listener for the live-bus lookup; subway
				// lines stay plain text.
				if (busline.getBusLineType().equals(this.getString(R.string.normal_bus_type))) {
					textView.setTag(new RouteBusLineEntry(busline, 0));
					textView.setOnClickListener(new BusLineClickListener(RouteDetailActivity.this));
				} 
				((TextView)stepView.findViewById(R.id.transit_step_pass_stations_num_textview)).setText(busline.getPassStationNum()+1+this.getString(R.string.stop));
				LinearLayout ll = (LinearLayout) stepView.findViewById(R.id.transit_step_guid_ll);
				StepViewHolder viewHolder = new StepViewHolder();
				viewHolder.passStations = busline.getPassStations();
				viewHolder.navigationImage = (ImageView) stepView.findViewById(R.id.transit_step_navigation_img);
				viewHolder.stationsScrollView = stationsScrollView;
				viewHolder.stationsLayout = (LinearLayout) stepView.findViewById(R.id.transit_step_stations_linearLayout);
				// The holder rides on the guide layout's tag, so the toggle listener reads it back
				// from the clicked view.
				ll.setTag(viewHolder);
				ll.setOnClickListener(new ExpandToggleListener(RouteDetailActivity.this));
				ImageView endTypeImg = (ImageView) stepView.findViewById(R.id.transit_step_type_img3);
				TextView tView = (TextView) stepView.findViewById(R.id.transit_step_end_station_textview);
				tView.setText(busline.getArrivalBusStation().getBusStationName());
				// The pre-increment numbers bus steps from 1: with two bus steps, the first gives
				// 1<2 and gets the transfer icon, the second gives 2<2, false, and gets its
				// line-type icon.
				if(++busStepP<busStepCount){
					endTypeImg.setBackgroundResource(R.drawable.intelligent_transfer_011);
				}else{
					if (busline.getBusLineType().equals(this.getString(R.string.normal_bus_type))) {
						endTypeImg.setBackgroundResource(R.drawable.icon_bus_013);
					} else if (busline.getBusLineType().equals(this.getString(R.string.subway_type))) {
						endTypeImg.setBackgroundResource(R.drawable.intelligent_transfer_012);
					}
				}
			} else {
				((LinearLayout)stepView.findViewById(R.id.transit_step_start_linearlayout)).setVisibility(View.GONE);
				((LinearLayout)stepView.findViewById(R.id.transit_step_end_linearlayout)).setVisibility(View.GONE);
			}
			routeLayout.addView(stepView);
		}
		
		/**
		 * 终点
		 */
		View lineView2 = LayoutInflater.from(context).inflate(R.layout.intelligent_transfer_line, null);
		TextView tv4 = (TextView) lineView2.findViewById(R.id.transit_route_line_siteInfo);
		tv4.setText(end);
		TextView tv5 = (TextView) lineView2.findViewById(R.id.transit_route_line_textview);
		tv5.setBackgroundResource(R.drawable.icon_bus_011);
		tv5.setText(getString(R.string.end_point));
		routeLayout.addView(lineView2);
		/**
		 * 按首段步行请求自行车点
		 */
		bicyclePoints.clear();
		// Bicycle points are requested only for the first step's walk, when it has one. Its
		// distance is passed as the origin argument.
		List<BusStep> busSteps = busPath.getSteps();
		// The first step is read directly, so the path must contain at least one step.
		BusStep busStep = busSteps.get(0);
		RouteBusWalkItem walkItem = busStep.getWalk();
		if (walkItem != null)
		this.requestBicycleRoute(String.valueOf(walkItem.getDistance()), null, walkItem.getOrigin(), null, walkItem.getDestination());
	}
	final void requestBicycleRoute(String origin, String area, LatLonPoint start, String city, LatLonPoint end)
	{
		// A walk missing either endpoint sends no request.
		if(start==null||end==null)
			return;
		// Each point is sent as latitude and longitude strings; area and city are passed through
		// as given, null when called from showRouteSteps.
		BicyclePointRequestParameters requestParameters = new BicyclePointRequestParameters(origin, area, String.valueOf(start.getLatitude()), String.valueOf(start.getLongitude()), city, String.valueOf(end.getLatitude()), String.valueOf(end.getLongitude()), 2);
		HttpUtil.requestBicyclePoint(
				RouteDetailActivity.this,
				requestParameters,
				new BicyclePointResponseHandler(RouteDetailActivity.this));
	}
	/**
	 * One listener serves the back, map and detail buttons; as a field initializer it already
	 * exists when onCreate calls setupTitleBar.
	 */
	View.OnClickListener itemClickListener = new RouteDetailClickListener(RouteDetailActivity.this);
	
	void queryBusLineFlag(RouteBusLineEntry entry)
	{
		// Progress is shown before the request, and the handler receives the entry so it knows
		// which line was asked about.
		showProgress();
		String tempName = entry.getLineItem().getBusLineName();
		int idx = tempName.indexOf("(");
		// Unlike the displayed name, a "(" at index 0 is not cut here, because idx>0 is required.
		String name = idx>0?tempName.substring(0, idx):tempName;
		HttpUtil.requestBusLineFlag(
				RouteDetailActivity.this,
				new BusLineFlagRequestParameters(name, entry.getLineItem().getOriginatingStation(), entry.getLineItem().getTerminalStation()),
				new BusLineResponseHandler(RouteDetailActivity.this, entry));
	}
	void openLiveBus(int flags, String lineName)
	{
		Bundle args = new Bundle();
		// These two extras are what the live-bus screen receives.
		args.putString("line_name", lineName);
		args.putInt("flagsx", flags);
		Intent intent = new Intent(context,
				BusQuery_LiveBus.class);
		intent.putExtras(args);
		startActivity(intent);
	}
	void addStationItems(List<BusStationItem> passStations) {
		
		// Does nothing until stationStepView holds a step view tagged with a StepViewHolder.
		if (stationStepView == null) {
			return;
		}
		StepViewHolder viewHolder = (StepViewHolder) stationStepView.getTag();
		LinearLayout stationLayout = viewHolder.stationsLayout;
		// Rows are appended without clearing, so calling this twice for the same step lists its
		// stations twice.
		for (BusStationItem busStation : passStations) {
			View stationView = LayoutInflater.from(context).inflate(R.layout.rail_stations_list_item, null);
			TextView textView = (TextView) stationView.findViewById(R.id.rail_station_name);
			textView.setText(busStation.getBusStationName());
			stationLayout.addView(stationView);
		}
	}
	private void setupTitleBar(String title) {
		findViewById(R.id.app_left_textview).setOnClickListener(itemClickListener);
		((TextView) findViewById(R.id.app_title_textview)).setText(getString(R.string.route_plan_detail_title));
		TextView viewMap = ((TextView) findViewById(R.id.app_right_textview));
		viewMap.setVisibility(View.VISIBLE);
		viewMap.setText(getString(R.string.map));
		viewMap.setOnClickListener(itemClickListener);
		((TextView)findViewById(R.id.route_detail_title)).setText(title);
		findViewById(R.id.route_detail_btn).setOnClickListener(itemClickListener);
	}
	@Override
	public void onResume() {
		super.onResume();
	}
	@Override
	public void onDestroy() {
		// Pending HTTP requests registered under this activity are cancelled before the layout
		// reference is dropped.
		HttpUtil.cancelRequests(RouteDetailActivity.this);
		routeLayout = null;
		super.onDestroy();
	}
	@Override
	protected void onPause() {
		super.onPause();
	}
	private LatLonPoint nextPoint(){
		// Returns the point at pointIndex and advances, or null once all are used; with 3 points
		// it yields indexes 0, 1, 2 and then null. latLonPoints must be non-null.
		if(pointIndex>latLonPoints.size()-1){
			return null;
		}else{
			LatLonPoint point = latLonPoints.get(pointIndex);
			pointIndex++;
			return point;
		}
	}
	@Override
	public void initTitleBar() {
		
	}

	@Override
	public void initView(View paramView) {
		
	}

	@Override
	public void initData() {
		
	}

	@Override
	public void initListeners() {
		
	}

	@Override
	public void setupViews() {
		
	}

	@Override
	public void loadData() {
		
	}
	private void reverseGeocode(LatLonPoint point) {
        // A null point is ignored; otherwise the shared query is repointed and the answer arrives
        // later in onRegeocodeSearched.
        if (point != null) {
            regeocodeQuery.setPoint(point);
            geocodeSearch.getFromLocationAsyn(regeocodeQuery);
        }
    }
	@Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
    }

	@Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
    	// Code 0 is success; every other code picks a toast, and the block at the end then stops
    	// the chain.
    	if (rCode == 0) {
            if (result != null 
            		&& result.getRegeocodeAddress() != null 
            		&& result.getRegeocodeAddress().getFormatAddress() != null) {
            	if(pathObjs==null){
            		pathObjs = new ArrayList<PathObj>();
            	}
            	// Only the first road of the address is used.
            	if(result.getRegeocodeAddress().getRoads()!=null
            			&& result.getRegeocodeAddress().getRoads().size()!=0){
            		if(StringUtil.isNotEmpty(result.getRegeocodeAddress().getRoads().get(0).getName())){
                		boolean existRoad = false;
                		// Roads are deduplicated by exact name, so two points on the same road add
                		// one entry.
                		for(int i=0; i<pathObjs.size();i++){
                			if(pathObjs.get(i).getroadName().equals(result.getRegeocodeAddress().getRoads().get(0).getName())){
                				existRoad = true;
                				break;
                			}
                		}
                		if(!existRoad){
        	        		// New entries start with state "0"; collectPaths later sends only
        	        		// those whose state is 1.
        	        		PathObj pathObj = new PathObj(result.getRegeocodeAddress().getProvince(),
        						result.getRegeocodeAddress().getCity(),
        						result.getRegeocodeAddress().getDistrict(),
        						result.getRegeocodeAddress().getRoads().get(0).getName(), 
        						"0", null, null);
        	        		pathObj.setGeoLat(result.getRegeocodeAddress().getRoads().get(0).getLatLngPoint().getLatitude()+"");
        	        		pathObj.setGeoLon(result.getRegeocodeAddress().getRoads().get(0).getLatLngPoint().getLongitude()+"");
                			pathObjs.add(pathObj);
        	        	}
            		}
            	}
            	// Starting the next lookup from inside this callback keeps requests one at a time;
            	// when the points run out, the collected roads are shown.
            	LatLonPoint point = nextPoint();
            	if(point==null){
        			this.showRouteDialog();
        			dismissProgress();
            	}else{
            		reverseGeocode(point);
            	}
            }else{
            	// An address without a formatted text stops the chain, but roads collected so far
            	// are still shown.
            	if (pathObjs != null) {
            		this.showRouteDialog();
                }
            	dismissProgress();
            }
        } else if (rCode == 27) {
            Toast.makeText(RouteDetailActivity.this, R.string.error_network, Toast.LENGTH_LONG).show();
        } else if (rCode == 32) {
            Toast.makeText(RouteDetailActivity.this, R.string.error_key, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(RouteDetailActivity.this, getString(R.string.error_other) + rCode, Toast.LENGTH_LONG).show();
        }
        // Any failure shows what was collected, rewinds the cursor so the next attempt starts from
        // the first point, and hides the progress indicator.
        if (rCode != 0) {
        	if (pathObjs != null) {
        		this.showRouteDialog();
        	}
        	pointIndex = 0;
        	dismissProgress();
        }
    }

	private PathCollectionAdapter routeAdapter;
	private void showRouteDialog() {
		// routeAdapter exists only after initRouteDialog, which onCreate calls, so this must not
		// run earlier; resetting pointIndex lets a later chain start over.
		routeAdapter.setData(pathObjs);
		routeAdapter.notifyDataSetChanged();
		routeDialog.show();
		pointIndex = 0;
	}
	/**
	 * 逐个逆地理编码途经点，已有结果时直接显示道路列表
	 */
	final void processNextRoute(){
		// With no points there is nothing to geocode and no message is shown.
		if(latLonPoints==null||latLonPoints.size()==0){
			return;
		}
		if(pathObjs!=null){
			routeDialog.show();
		}else{
			// A null point here means the cursor is already past the list, so a prompt is shown
			// instead of a lookup.
			LatLonPoint point = nextPoint();
			if(point!=null){
				reverseGeocode(point);
				showProgress();
			}else{
				dismissProgress();
				DialogUtil.showAlertDialog(RouteDetailActivity.this, getString(R.string.title2), getString(R.string.travel_prompt14), getString(R.string.sure));
			}
		}
	}
	private void initRouteDialog(){
		// Built once; the adapter starts with the current pathObjs, usually null at this point,
		// and gets its data later through showRouteDialog.
		if(routeDialog==null){
			LayoutInflater factory = getLayoutInflater();
			View collectTypeLayout = factory.inflate(R.layout.route_collection_list, null);
			ListView listView = (ListView) collectTypeLayout.findViewById(R.id.route_collection_listView);
			routeAdapter = new PathCollectionAdapter(this, pathObjs);
			listView.setAdapter(routeAdapter);
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setView(collectTypeLayout);
			builder.setPositiveButton(R.string.travel_prompt13, new RouteDetailCollectListener(RouteDetailActivity.this));
			builder.setNegativeButton(R.string.cancel, new DismissDialogListener(RouteDetailActivity.this));
			routeDialog = builder.create();
		}
	}
	void collectPaths(ArrayList<PathObj> roads) {
		showProgress();
		CollectPathsRequestParameters parameters = new CollectPathsRequestParameters();
		// This local list shadows the pathObjs field, so the collected roads in the field are left
		// untouched.
		ArrayList<PathObj> pathObjs = new ArrayList<PathObj>();
		parameters.setROADS_JSON(pathObjs);
		for (PathObj pathObj : roads) {
			// Integer.valueOf throws NumberFormatException if a state is not a number.
			if (Integer.valueOf(pathObj.getstate()) == 1) {
				pathObjs.add(pathObj);
			}
		}
		HttpUtil.submitCollectPaths(RouteDetailActivity.this,
				parameters,
				new ServerResultHandler(RouteDetailActivity.this));
	}
}
