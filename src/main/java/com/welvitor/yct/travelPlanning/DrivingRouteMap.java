/*
 * Shows one driving route on a map, using the path and end points passed as intent extras
 * "drive_path", "start_point" and "end_point". onCreate first gets the map from the layout's
 * fragment and wires the close button, then clears the map. It moves the camera to the start point
 * when one is given, and finally draws the route overlay and fits the view to it. Every other
 * lifecycle and init hook only calls up or does nothing.
 */
package com.welvitor.yct.travelPlanning;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.overlay.DrivingRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;

/**
 * 站内查看路线信息
 * 
 */
public class DrivingRouteMap extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.route_map);
		// This lookup needs setContentView to have run first, because the map fragment is declared
		// in route_map.
		AMap aMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(
				R.id.route_bmapView)).getMap();
		initViews();
		DrivePath drivePath = getIntent().getParcelableExtra(
				"drive_path");
		LatLonPoint startPoint = getIntent()
				.getParcelableExtra("start_point");
		LatLonPoint endPoint = getIntent()
				.getParcelableExtra("end_point");
		aMap.clear();// 清理地图上的所有覆盖物
		if(startPoint != null){
			// The camera target is the start point, with zoom 16, tilt 0 and bearing 30.
			aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(startPoint.getLatitude(),startPoint.getLongitude()), 16, 0, 30)), null);
		}
		DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(this,
				aMap, drivePath, startPoint, endPoint);
		// The overlay is removed before it is added, so its markers and lines are never drawn
		// twice. zoomToSpan runs last and fits the camera to the whole route.
		drivingRouteOverlay.removeFromMap();
		drivingRouteOverlay.addToMap();
		drivingRouteOverlay.zoomToSpan();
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

	@Override
	public void initViews() {
		// The left title-bar button closes the screen through DrivingRouteMapCloseListener.
		TextView close = (TextView) findViewById(R.id.app_left_textview);
		close.setOnClickListener(new DrivingRouteMapCloseListener(this));
		TextView title = (TextView) findViewById(R.id.app_title_textview);
		title.setText(getString(R.string.map));
	}

	@Override
	public void initView(View parent) {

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
	
}
