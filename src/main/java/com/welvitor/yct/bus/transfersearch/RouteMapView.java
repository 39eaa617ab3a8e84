/*
 * Draws a transit route on an AMap map. onCreate takes the map from the layout's
 * SupportMapFragment and sets up the title bar, then drawRouteOverlay reads the BusPath and the
 * start and end points from the intent extras and places the route overlay.
 */
package com.welvitor.yct.bus.transfersearch;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.overlay.BusRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;

public class RouteMapView extends BaseActivity {

	private AMap aMap = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.route_map);
		// The fragment is looked up in the inflated layout, so setContentView must run before
		// this.
		SupportMapFragment fragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.route_bmapView);
        aMap = fragment.getMap();
		initTitleBar();
		drawRouteOverlay();
	}
	private void drawRouteOverlay() {
		// Clearing first removes anything drawn earlier on this map.
		aMap.clear();
		BusPath busPath = getIntent().getParcelableExtra("bus_path");
		LatLonPoint startPoint = getIntent().getParcelableExtra("start_pt");
		// The camera first moves to the start point at zoom 18, tilt 0 and bearing 30; zoomToSpan
		// below then fits the view to the whole route.
		CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(
				new CameraPosition(
						new LatLng(startPoint.getLatitude(), startPoint.getLongitude()), 
						18, 
						0, 
						30));
		aMap.animateCamera(cameraUpdate, null);
		LatLonPoint endPoint = getIntent().getParcelableExtra("end_pt");
		BusRouteOverlay overlay = new BusRouteOverlay(this, aMap, busPath, startPoint, endPoint);
		overlay.removeFromMap();
		overlay.addToMap();
        overlay.zoomToSpan();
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
		super.onDestroy();
	}

	@Override
	public void initData() {
		
	}

	/**
	 * Called directly from onCreate; it wires the back button and shows the map title.
	 */
	@Override
	public void initTitleBar() {
		((TextView)findViewById(R.id.app_left_textview)).setOnClickListener(new RouteMapCloseListener(RouteMapView.this));
		((TextView)findViewById(R.id.app_title_textview)).setText(getString(R.string.map));
	}

	@Override
	public void initView(View paramView) {
		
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

}
