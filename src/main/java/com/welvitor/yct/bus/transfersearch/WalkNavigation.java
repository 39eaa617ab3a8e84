/*
 * Shows walking directions on an AMap map between two points, optionally via a start and an end
 * bicycle rental station. onCreate reads the points from the intent, adds markers and sends the
 * first walk query. With both stations, routeStage starts at 3: each successful callback draws one
 * leg as a green polyline, lowers the stage and queries the next leg, from start to start station,
 * station to station, then end station to end. Without both stations, stage 255 draws one direct
 * leg with WalkRouteOverlay and stops.
 */
package com.welvitor.yct.bus.transfersearch;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.overlay.WalkRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkStep;
import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能换乘步行导航
 */
public class WalkNavigation extends BaseActivity implements
		AMap.InfoWindowAdapter, AMap.OnMarkerClickListener, RouteSearch.OnRouteSearchListener {

	private String logTag = "IntelligentTransferWalkNavigation";
	
	private LatLonPoint startPoint;		// 始发点坐标
	private LatLonPoint endPoint;		// 终点坐标
	private LatLonPoint startBicyclePoint;	// 始发点自行车租赁站点坐标
	private LatLonPoint endBicyclePoint;	// 终点自行车租赁站点坐标
	private String startBicycleName;	// 始发点自行车租赁站点名称
	private String endBicycleName;	// 终点自行车租赁站点名称

	private RouteSearch routeSearch;
	private AMap mapView = null;	// 地图视图
	
	/**
	 * 255 means a single direct leg. The values 3 down to 0 count the bicycle legs still to
	 * request.
	 */
	private int routeStage = 255;	// 查询路线的不同阶段
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.intelligent_transfer_walk_navigation);
		
		mapView = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.intelligent_transfer_walk_navigation_mapView)).getMap();
		mapView.setInfoWindowAdapter(this);
		mapView.setOnMarkerClickListener(this);
		
		routeSearch = new RouteSearch(this);
		routeSearch.setRouteSearchListener(this);
		
		initViews();
		
		Bundle bundle = getIntent().getExtras();
		// Required. It is used right away to centre the camera at zoom 18, tilt 0 and bearing 30,
		// and to place the start marker.
		startPoint = (LatLonPoint) bundle.getParcelable("start_pt");
		// 将地图中心点移动到指定点(起点)
		mapView.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
				new LatLng(startPoint.getLatitude(), startPoint.getLongitude()), 18, 0, 30)), null);
		endPoint = (LatLonPoint) bundle.getParcelable("end_pt");
		
		// 添加始发点标注
		mapView.addMarker((new MarkerOptions()).icon(BitmapDescriptorFactory.fromResource(R.drawable.start)).draggable(
				false).visible(true).position(new LatLng(startPoint.getLatitude(), startPoint.getLongitude()))
				.setInfoWindowOffset(-(10), 10));
		// 添加终点标注
		mapView.addMarker((new MarkerOptions()).icon(BitmapDescriptorFactory.fromResource(R.drawable.end)).draggable(
				false).visible(true).position(new LatLng(endPoint.getLatitude(), endPoint.getLongitude()))
				.setInfoWindowOffset(-(10), 10));
		
		// 添加始发点自行车租赁站点标注
		if (bundle.getString("start_bicycle_name") != null) {
			startBicycleName = bundle.getString("start_bicycle_name");
			startBicyclePoint = (LatLonPoint) bundle.getParcelable("start_bicycle_pt");
			// Only the start station's info window is opened here, so its name shows without a
			// tap.
			mapView.addMarker((new MarkerOptions()).icon(BitmapDescriptorFactory.fromResource(R.drawable.comprehensive_bike))
					.title(startBicycleName)
					.draggable(false).visible(true).position(new LatLng(
							startBicyclePoint.getLatitude(), startBicyclePoint.getLongitude())).setInfoWindowOffset(-(10), 10)).showInfoWindow();
		}
		// 添加终点自行车租赁站点标注
		if (bundle.getString("end_bicycle_name") != null) {
			endBicycleName = bundle.getString("end_bicycle_name");
			endBicyclePoint = (LatLonPoint) bundle.getParcelable("end_bicycle_pt");
			mapView.addMarker((new MarkerOptions()).icon(BitmapDescriptorFactory.fromResource(R.drawable.comprehensive_bike))
					.title(endBicycleName).draggable(false).visible(true).position(
					new LatLng(endBicyclePoint.getLatitude(), endBicyclePoint
							.getLongitude())).setInfoWindowOffset(-(10), 10));
		}
		
		// 查询从始发点出发的步行路线
		if (bundle.getString("start_bicycle_name") != null && bundle.getString("end_bicycle_name") != null) {
			// Both station names are needed for the three-leg route. With only one, the direct
			// route is queried, though that station's marker is still shown.
			routeStage = 3;
			planWalkRoute(startPoint, startBicyclePoint);
		}
		else {
			routeStage = 255;
			planWalkRoute(startPoint, endPoint);
		}
	}

	@Override
	public void initViews() {
		TextView closeTextView = (TextView) findViewById(R.id.app_left_textview);
		closeTextView.setOnClickListener(new WalkNavigationCloseListener(this));

		TextView titleTextView = (TextView) findViewById(R.id.app_title_textview);
		titleTextView.setText(getString(R.string.walk_navigation));// 设置标题
	}

	/**
	 * Sends an asynchronous walking query in the default walking mode. onWalkRouteSearched uses
	 * routeStage to decide how to draw the result and which leg to request next.
	 */
	private void planWalkRoute(LatLonPoint startPoint, LatLonPoint endPoint) {
		// 开始搜索路线规划方案，两点间步行路线
		RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
				startPoint, endPoint);
        RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, RouteSearch.WalkDefault);
        routeSearch.calculateWalkRouteAsyn(query);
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
    	// Clearing the listener keeps a late walk result from reaching this activity after it is
    	// destroyed.
    	routeSearch.setRouteSearchListener(null);
		super.onDestroy();
    }
	
	@Override
	public void onPageScrolled() {
		
	}

	@Override
	public void initView(View view) {

	}

	@Override
	public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {
		
	}

	@Override
	public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
		
	}

	@Override
	public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
		dismissProgress();
		if (errorCode == 0) {
			if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {
				// Direct route: the overlay draws the first path with its start and end marks and
				// zooms the camera to fit it.
				if (routeStage == 255) {
					WalkRouteOverlay routeOverlay = new WalkRouteOverlay(this,
							mapView, result.getPaths().get(0),
							result.getStartPos(), result.getTargetPos());
					routeOverlay.addToMap();
					routeOverlay.zoomToSpan();
				}
				else {
					// Bicycle legs: the step polylines of the first path are joined in order into
					// one green line, with no camera change.
					PolylineOptions polylineOptions = new PolylineOptions();
					List<LatLng> pointStrs = new ArrayList<LatLng>();
					for (WalkStep step : result.getPaths().get(0).getSteps()) {
						for (LatLonPoint point : step.getPolyline()) {
							pointStrs
									.add(new LatLng(point.getLatitude(), point.getLongitude()));
						}
					}
					// 绘制多段线
					polylineOptions.addAll(pointStrs)
							.color(Color.GREEN);
					mapView.addPolyline(polylineOptions);
				}
				
				// Stage 3 becomes 2 and queries station to station, 2 becomes 1 and queries end
				// station to end, and 1 becomes 0 with no query, so the chain ends after the third
				// leg. An error or an empty result skips this step, so the remaining legs are not
				// requested.
				if (routeStage > 0 && routeStage <= 3) {
					routeStage--;
					if (routeStage == 2) {
						// 查询始发点自行车租赁站点到终点自行车租赁站点的步行路线
						planWalkRoute(startBicyclePoint, endBicyclePoint);
					}
					else if (routeStage == 1) {
						// 查询终点自行车租赁站点到终点的步行路线
						planWalkRoute(endBicyclePoint, endPoint);
					}
				}
			} else {
				// A successful call that returned no path shows a prompt, and the stage is left
				// unchanged.
				Toast.makeText(this, R.string.travel_prompt16, Toast.LENGTH_LONG).show();
			}
		} else if (errorCode == 27) {
			Toast.makeText(this, R.string.error_network, Toast.LENGTH_LONG).show();
		} else if (errorCode == 32) {
			Toast.makeText(this, R.string.error_key, Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(this, getString(R.string.error_other) + errorCode,
					Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public View getInfoContents(Marker marker) {
		return null;
	}

	@Override
	public View getInfoWindow(Marker marker) {
		// Each call inflates a new view that shows the marker's title. Because a view is returned,
		// getInfoContents is not consulted.
		View view = LayoutInflater.from(this).inflate(R.layout.taxi_map_popup_select_site,
				null);
		if (view != null) {
			TextView siteName = (TextView) view.findViewById(R.id.taxi_popup_select_site_textview);
			siteName.setText(marker.getTitle());
		}
		return view;
	}
	
	@Override
	public boolean onMarkerClick(Marker marker) {
		// Returning false leaves the marker tap to the map's default handling.
		return false;
	}

	@Override
	public void onPageDetached() {

	}

	@Override
	public void onPageAttached() {

	}

	@Override
	public void onPageRemoved() {

	}

}
