/*
 * Runs the nearby search that onPointMoved schedules 2000 ms after the location marker is dragged,
 * centered on userPoint. It then sets popupDismissed so the next showStationList call does not
 * display the list.
 */
package com.welvitor.yct.bicycle;

import android.os.Handler;
import android.os.Message;

import com.amap.api.maps.model.LatLng;

/**
 * 局部搜索
 * 
 */
final class NearbySearchHandler extends Handler {
	private final BicycleActivity activity;

	NearbySearchHandler(BicycleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case BicycleActivity.MSG_NEARBY_SEARCH:
			activity.searchNearby(new LatLng(activity.userPoint.getLatitude(), activity.userPoint.getLongitude()));
			activity.popupDismissed = true;
			break;
		}
		super.handleMessage(msg);
	}
}
