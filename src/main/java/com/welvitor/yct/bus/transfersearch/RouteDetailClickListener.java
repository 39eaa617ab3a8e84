/*
 * Routes taps on the route-detail screen. Left title text closes the activity. Right title text
 * opens RouteMapView with the bus path and the start and end points from the launching intent. The
 * detail button prepares route points and starts live-bus processing.
 */
package com.welvitor.yct.bus.transfersearch;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.welvitor.yct.R;
import com.welvitor.yct.bus.transfersearch.model.RouteInfoBuilder;

/**
 * @功能描述：公交明细界面点击监听器
 */
class RouteDetailClickListener implements View.OnClickListener {

	final RouteDetailActivity activity;
	
	RouteDetailClickListener(RouteDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.app_left_textview:
			activity.finish();
			break;
		case R.id.app_right_textview:			
			//地图按钮监听事件
			Bundle bundle = activity.getIntent().getExtras();
			Intent intent = new Intent(activity.context, RouteMapView.class);
			intent.putExtra("bus_path", (Parcelable) activity.busPath);
			intent.putExtra("start_pt", (Parcelable) bundle.getParcelable("start_pt"));
			intent.putExtra("end_pt", (Parcelable) bundle.getParcelable("end_pt"));
			activity.startActivity(intent);
			break;
		case R.id.route_detail_btn:
			    //实时公交监听事件			
			   if(activity.latLonPoints == null){
				   RouteInfoBuilder builder = new RouteInfoBuilder();
				   builder.setBusPath(activity.busPath);
				   activity.latLonPoints = builder.build();
			   }
			   activity.processNextRoute();
			break;
		}
	}
}
