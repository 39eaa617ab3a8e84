/*
 * Receives location results on the activity's thread. On success it passes the AMapLocation to the
 * activity and stops location updates. On failure it shows a toast. Messages with any other code
 * are ignored.
 */
package com.welvitor.yct.service;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.welvitor.yct.R;
import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.map.MapLocationManager;

class ServiceHandler extends Handler {

	final ServiceActivity activity;
	
	ServiceHandler(ServiceActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == AppConfig.MSG_LOCATION_SUCCESS) {
			activity.onLocationUpdated((AMapLocation) msg.obj);
			// Stopping after the first successful fix means the activity gets one location per
			// request rather than a stream of updates.
			MapLocationManager.getInstance().stopLocation();
		}else if (msg.what == AppConfig.MSG_LOCATION_FAILED){
			Toast.makeText(activity, activity.getString(R.string.travel_prompt16), 
					Toast.LENGTH_LONG).show();
		}
	}
	
}
