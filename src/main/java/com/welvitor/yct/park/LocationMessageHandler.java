/*
 * Handles location messages for the park map screen. A success stops location updates, so each
 * request yields one fix, and then resets the search field to its location hint. A failure shows a
 * toast, reopens the park list and hides loading; pending messages are ignored.
 */
package com.welvitor.yct.park;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.welvitor.yct.R;
import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.map.MapLocationManager;

class LocationMessageHandler extends Handler {

	final ParkMainActivity activity;

	LocationMessageHandler(ParkMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == AppConfig.MSG_LOCATION_SUCCESS.intValue()) {
			MapLocationManager.getInstance().stopLocation();
			AMapLocation location = (AMapLocation) msg.obj;
			// A "point" flag is consumed once and skips position handling. With an initial point
			// set, only currentLatLng changes and no search runs; otherwise the fix is applied and
			// parks are searched around currentLatLng.
			if ("point".equals(activity.myPoint)) {
				activity.myPoint = "";
			} else if (activity.hasInitialPoint){
				activity.currentLatLng = new LatLng(location.getLatitude(),
						location.getLongitude());
			} else {
				activity.onLocationReceived(location);
				activity.searchAround(activity.currentLatLng);
			}
			
			activity.showParkList = false;
			// The watcher is detached while the text is set, so SearchTextWatcher does not react
			// to this programmatic change; it is attached again afterwards.
			activity.searchInput.removeTextChangedListener(activity.searchTextWatcher);
			activity.searchInput.setText(activity.getString(R.string.hint_info1));
			activity.searchInput.setSelection(activity.searchInput.length());
			activity.inputButton.setBackgroundResource(R.drawable.icon_bus_008);
			activity.inputMode = false;
			activity.searchInput.addTextChangedListener(activity.searchTextWatcher);
		} else if (msg.what == AppConfig.MSG_LOCATION_PENDING.intValue()) {
		} else if (msg.what == AppConfig.MSG_LOCATION_FAILED.intValue()) {
			Toast.makeText(activity.context, R.string.travel_prompt16,Toast.LENGTH_LONG).show();

			activity.showParkList = true;
			activity.hideLoading();
		}
	}
}
