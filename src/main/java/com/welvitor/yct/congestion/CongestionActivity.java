/*
 * Sets the title and back button, takes the AMap from the layout's SupportMapFragment, turns on
 * its traffic layer and animates the camera to one fixed point.
 */
package com.welvitor.yct.congestion;

import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;

/**
 * Congestion: the city's map with the live-traffic layer on.
 */
public class CongestionActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_congestion_layout);
		((TextView) findViewById(R.id.app_title_textview)).setText(R.string.function_congestion);
		findViewById(R.id.app_left_textview).setOnClickListener(v -> finish());
		AMap map = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.congestion_bmapView)).getMap();
		map.setTrafficEnabled(true);
		// CameraPosition takes the target, zoom 13, tilt 0 and bearing 0, so the view is flat and
		// north-up.
		map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(38.487, 106.231), 13, 0, 0)));
	}
}
