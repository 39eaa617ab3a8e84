/*
 * Receives the location results that MapLocationManager posts, because TaxiLocation registers this
 * handler with it. A success stops further updates and moves the map through moveToLocation, and a
 * failure shows a long toast.
 */
package com.welvitor.yct.taxi;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.map.MapLocationManager;

class LocationHandler extends Handler {

    final TaxiLocation activity;

    LocationHandler(final TaxiLocation taxiLocation) {
        activity = taxiLocation;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == AppConfig.MSG_LOCATION_SUCCESS) {
            MapLocationManager mapLocationManager = MapLocationManager.getInstance();
            // Updates stop on the first successful result, so each activation leads to one map
            // move and one score request.
            mapLocationManager.stopLocation();
            AMapLocation location = (AMapLocation) msg.obj;
            activity.moveToLocation(location);
        } else if (msg.what == AppConfig.MSG_LOCATION_FAILED) {
            Toast.makeText(activity.activity, "抱歉，未找到结果", Toast.LENGTH_LONG).show();
        }
    }
}
