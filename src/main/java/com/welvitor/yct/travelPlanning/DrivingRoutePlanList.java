/*
 * Lists driving routes between two points on three tabs, where each tab uses its own driving
 * strategy. A search runs only when a tab is selected and its list has no adapter yet. The result
 * comes back asynchronously in onDriveRouteSearched, which finds the tab it belongs to from the
 * query's mode. Setting an adapter on that tab's list marks the tab as searched. The collect
 * dialog lists the unique road names of the selected path on the visible tab. uploadCollectedPaths
 * sends only the roads whose state is 1.
 */
package com.welvitor.yct.travelPlanning;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;
import com.welvitor.yct.bus.transfersearch.adapter.PathCollectionAdapter;
import com.welvitor.yct.travelPlanning.adapter.DrivingRouteAdapter;
import com.welvitor.yct.util.http.HttpUtil;
import com.welvitor.yct.util.http.requestobj.CollectPathsRequestParameters;
import com.welvitor.yct.util.http.resultobj.PathObj;
import com.welvitor.yct.util.view.DialogUtil;
import com.welvitor.yct.util.view.PageChangeListener;
import com.welvitor.yct.util.view.ViewPagerFrameworkView;

import java.util.ArrayList;

public class DrivingRoutePlanList extends BaseActivity implements
		RouteSearch.OnRouteSearchListener, PageChangeListener {
	private TextView titleView = null;
	/**
	 * Holds one page per tab, where index 0 to 2 equals the tab index; initViews fills it.
	 */
	ArrayList<View> pageViews = new ArrayList<View>();
	/**
	 * Reused for every collect dialog and cleared each time showCollectDialog runs.
	 */
	ArrayList<PathObj> pathCollection = new ArrayList<PathObj>();
	private RouteSearch routeSearch = null;
	
	LatLonPoint startPoint;
	LatLonPoint endPoint;
	/**
	 * Set by onPageSelected. searchIfEmpty and showCollectDialog read it.
	 */
	int currentTab;
	/**
	 * Set in onDriveRouteSearched before showDriveRoutes or clearCurrentRoutes reads it, so the
	 * result lands on the tab that was searched.
	 */
	private int resultTab;
	DrivingRoutePlanList self = this;

	/**
	 * One listener serves the back, map, distance-collection and parking buttons.
	 */
	View.OnClickListener clicksListener = new DrivingRoutePlanListClickListener(this);
	
	private String start = null, end = null;
	
	private PathCollectionAdapter collectionAdapter;
	private AlertDialog routeDialog;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.driving_route_plan);
		Bundle bundle = getIntent().getExtras();
		// The extras must exist: "start" and "end" are display names for the title, while
		// "start_pt" and "end_pt" are the points used for every search.
		start = bundle.getString("start");
		end = bundle.getString("end");
		startPoint = bundle.getParcelable("start_pt");
		endPoint = bundle.getParcelable("end_pt");
		// The listener is registered before any search starts and removed in onDestroy.
		routeSearch = new RouteSearch(this);
		routeSearch.setRouteSearchListener(this);
		initBase();
		initViews();
	}

	@Override
	public void initData() {
	}

	@Override
	public void initViews() {
		// 标题栏
		TextView backButton = (TextView) findViewById(R.id.app_left_textview);
		// Uses the shared click listener for the back button.
		backButton.setOnClickListener(clicksListener);
		TextView title = (TextView) findViewById(R.id.app_title_textview);
		title.setText(getString(R.string.title5));
		TextView mapView = (TextView) findViewById(R.id.app_right_textview);
		mapView.setVisibility(View.VISIBLE);
		mapView.setText(getString(R.string.map));
		mapView.setOnClickListener(clicksListener);
		findViewById(R.id.driving_route_distance_collection).setOnClickListener(clicksListener);
		findViewById(R.id.parkId).setOnClickListener(clicksListener);
		// Builds the dialog up front so collectionAdapter exists before showCollectDialog needs
		// it.
		ensureCollectDialog();
		// 翻页
		pageViews.clear();
		// pageViews is cleared first, so calling initViews again does not stack extra pages.
		ViewPagerFrameworkView viewPager = ((ViewPagerFrameworkView) findViewById(R.id.driving_route_plan_viewpager));
		viewPager.resetPages();
		LayoutInflater inflate = LayoutInflater.from(this);
		View layout1 = inflate.inflate(R.layout.driving_route_plan_list_view,
				null);
		pageViews.add(layout1);
		View layout2 = inflate.inflate(R.layout.driving_route_plan_list_view,
				null);
		pageViews.add(layout2);
		View layout3 = inflate.inflate(R.layout.driving_route_plan_list_view,
				null);
		pageViews.add(layout3);
		// The listener is set before setPages and setCurrentPage(0), so any page-change event they
		// raise reaches onPageSelected.
		viewPager
				.setPageChangedListener(DrivingRoutePlanList.this);
		viewPager.setPages(pageViews,
				getString(R.string.tabString4),
				getString(R.string.tabString5),
				getString(R.string.tabString1));
		viewPager.setCurrentPage(0);
		
		// 标题
		titleView =((TextView) findViewById(R.id.driving_route_title));
		titleView.setText(getString(R.string.from) + " " + start + " ➛ " + end);
	}

	@Override
	public void initView(View view) {
	}

	@Override
	public void initListeners() {
	}

	@Override
	public void initViewState() {
	}

	@Override
	public void bindData() {
	}

	@Override
	public void onPageSelected(int position) {
		currentTab = position;
		searchIfEmpty();
	}

	private void searchIfEmpty() {
		// A tab that already has an adapter is left alone and is not searched again.
		View tabView = pageViews.get(currentTab);
		ExpandableListView drivingListView = (ExpandableListView) tabView
				.findViewById(R.id.driving_route_plan_expandableListView);
		if (drivingListView.getExpandableListAdapter() == null) {
			// 每个标签页对应一种驾车策略
			int strategy = 0;
			// The strategy equals 2 minus the tab: tab 0 uses 2, tab 1 uses 1 and tab 2 uses 0.
			// onDriveRouteSearched reverses this mapping.
			if (currentTab == 0)
				strategy = 2;
			else if (currentTab == 1)
				strategy = 1;
			else if (currentTab == 2)
				strategy = 0;
			searchDriveRoute(strategy);
			return;
		}
	}

	private void showSearchFailed() {
		DialogUtil.showAlert(self, getString(R.string.title2),
				getString(R.string.z_search_failed), getString(R.string.sure));
		hideLoading();
	}

	@Override
	public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {
	}

	@Override
	public void onDriveRouteSearched(DriveRouteResult driveRouteResult,
			int errorCode) {
		hideLoading();
		// The result belongs to the tab whose strategy was searched, not to the tab shown now.
		resultTab = currentTab;
		// For example, a query with mode 2 maps back to tab 0 and mode 0 maps to tab 2. When the
		// query is missing, the result falls back to the tab shown now.
		if (driveRouteResult != null && driveRouteResult.getDriveQuery() != null)
			resultTab = 2 - driveRouteResult.getDriveQuery().getMode();
		// 0 means success. 27 and 32 map to the network and key messages, and any other code is
		// shown after the generic error text; for example, 33 shows that text followed by "33".
		if (errorCode == 0) {
			if (driveRouteResult != null && driveRouteResult.getPaths() != null
					&& driveRouteResult.getPaths().size() > 0) {
				showDriveRoutes(driveRouteResult);
			} else {
				Toast.makeText(self, R.string.travel_prompt16, Toast.LENGTH_LONG).show();
				// No adapter is set on an empty result, so selecting the tab again runs a new
				// search.
				clearCurrentRoutes();
			}
		} else if (errorCode == 27) {
			// Error paths set no adapter either, so the tab searches again the next time it is
			// selected.
			Toast.makeText(self, R.string.error_network, Toast.LENGTH_LONG).show();
		} else if (errorCode == 32) {
			Toast.makeText(self, R.string.error_key,	Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(self, getString(R.string.error_other) + errorCode, Toast.LENGTH_LONG).show();
		}
	}

	private void clearCurrentRoutes(){
		LinearLayout container = (LinearLayout) pageViews.get(resultTab).findViewById(R.id.driving_route_linearLayout);
		container.removeAllViews();
	}
	
	private void showDriveRoutes(DriveRouteResult driveRouteResult) {
		hideLoading();
		View tabView = pageViews.get(resultTab);
		ExpandableListView drivingListView = (ExpandableListView) tabView
				.findViewById(R.id.driving_route_plan_expandableListView);
		// A new adapter is made for each result, and its presence is what searchIfEmpty checks.
		DrivingRouteAdapter adapter = new DrivingRouteAdapter(this,
				driveRouteResult, start, end);
		drivingListView.setAdapter(adapter);
	}

	/**
	 * 开始收藏
	 */
	final void showCollectDialog() {
		// Works on the visible tab and returns silently when that tab has no routes or its
		// selected group index is past the last path.
		View tabView = pageViews.get(currentTab);
		ExpandableListView drivingListView = (ExpandableListView) tabView
				.findViewById(R.id.driving_route_plan_expandableListView);
		DrivingRouteAdapter adapter = (DrivingRouteAdapter) drivingListView
				.getExpandableListAdapter();
		if (adapter == null)
			return;
		int selectedPos = adapter.getSelectedGroup();
		DriveRouteResult driveRouteResult = adapter.getRouteResult();
		if(driveRouteResult == null || driveRouteResult.getPaths() == null || driveRouteResult.getPaths().isEmpty())
			return;
		if(selectedPos >= driveRouteResult.getPaths().size())
			return;
		DrivePath drivePath = driveRouteResult.getPaths().get(selectedPos);
		pathCollection.clear();
		if (drivePath != null) {
			// Steps with no road name are skipped. Each road is stored with the first point of its
			// polyline as its position when that polyline has points.
			for (DriveStep step : drivePath.getSteps()) {
				if (step.getRoad() == null || "".equals(step.getRoad()))
					continue;
				// Each road starts with state "0"; uploadCollectedPaths later keeps only entries
				// whose state is 1.
				PathObj item = new PathObj(null, null, null, step.getRoad(), "0", null,
						null);
				if (step.getPolyline() != null && !step.getPolyline().isEmpty()) {
					item.setGeoLat("" + step.getPolyline().get(0).getLatitude());
					item.setGeoLon("" + step.getPolyline().get(0).getLongitude());
				}
				// Duplicates are judged by PathObj equality, and each road keeps the place of its
				// first appearance.
				if(!pathCollection.contains(item)){
					pathCollection.add(item);
				}
			}
			collectionAdapter.setData(pathCollection);
			collectionAdapter.notifyDataSetChanged();
			routeDialog.show();
		}
	}

	/**
	 * The dialog and its list adapter are built once and reused. Confirm goes to
	 * CollectionConfirmListener and cancel goes to DialogDismissListener.
	 */
	private void ensureCollectDialog() {
		if (routeDialog == null) {
			LayoutInflater factory = getLayoutInflater();
			View toneDialogView = factory.inflate(
					R.layout.route_collection_list, null);
			ListView collectionList = (ListView) toneDialogView
					.findViewById(R.id.route_collection_listView);
			collectionAdapter = new PathCollectionAdapter(this, null);
			collectionList.setAdapter(collectionAdapter);
			// 构建对话框
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setView(toneDialogView);
			builder.setPositiveButton(R.string.travel_prompt13, new CollectionConfirmListener(this));
			builder.setNegativeButton(R.string.cancel, new DialogDismissListener(this));
			routeDialog = builder.create();
		}
	}

	/**
	 * Keeps only entries whose state parses to 1; for example, states "1", "0", "1" send two
	 * roads. A state that is not a number makes Integer.valueOf throw.
	 * DrivingRoutePlanResponseHandler handles the reply.
	 */
	void uploadCollectedPaths(ArrayList<PathObj> result) {
		showLoading();
		CollectPathsRequestParameters crp = new CollectPathsRequestParameters();
		ArrayList<PathObj> r = new ArrayList<PathObj>();
		crp.setROADS_JSON(r);
		for(PathObj p : result){
			if(Integer.valueOf(p.getstate()) == 1){
				r.add(p);
			}
		}
		HttpUtil.submitCollectPaths(this, crp, new DrivingRoutePlanResponseHandler(this));
	}
	
	/**
	 * With no network it shows a message and starts neither the loading indicator nor a search.
	 * Otherwise the query carries the strategy as its mode, which onDriveRouteSearched reads back.
	 */
	private void searchDriveRoute(int strategy) {
		if (!isNetworkAvailable())
			DialogUtil.showMessage(self,
					getString(R.string.no_network_message2));
		else {
			showLoading();
			RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
			RouteSearch.DriveRouteQuery query = new RouteSearch
					.DriveRouteQuery(fromAndTo, strategy, null,null, "");
			routeSearch.calculateDriveRouteAsyn(query);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Pending HTTP calls are cancelled and the route listener is removed, so results that
		// arrive after destroy are not delivered to this activity.
		HttpUtil.cancelRequests(this);
		routeSearch.setRouteSearchListener(null);
		super.onDestroy();
	}

	@Override
	public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
	}

}
