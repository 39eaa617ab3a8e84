/*
 * Closes the route map screen when the attached view is tapped.
 */
package com.welvitor.yct.bus.transfersearch;

import android.view.View;

/**
 * @功能描述：路线查询地图界面“关闭”监听器
 */
class RouteMapCloseListener implements View.OnClickListener {

	final RouteMapView mapView;
	
	RouteMapCloseListener(RouteMapView mapView) {
		this.mapView = mapView;
	}
	
	@Override
	public void onClick(View v) {
		mapView.finish();
	}
}
