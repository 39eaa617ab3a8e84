package com.welvitor.yct.map;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.welvitor.yct.common.AppConfig;

/**
 * 定位消息处理
 * 
 *
 */
class LocationResultHandler extends Handler {
    final MapCommonActivity activity;

    LocationResultHandler(MapCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // MSG_LOCATION_SUCCESS is the code MapLocationManager posts with a successful fix. Location
        // stops after the first fix handled here. MSG_LOCATION_FAILED only shows a no-results toast.
        if (msg.what == AppConfig.MSG_LOCATION_SUCCESS) {
            MapLocationManager.getInstance().stopLocation();
            AMapLocation aMapLocation = (AMapLocation) msg.obj;
            activity.showLocation(aMapLocation);
        } else if (msg.what == AppConfig.MSG_LOCATION_FAILED) {
            Toast.makeText(activity.context, "抱歉，未找到结果", Toast.LENGTH_LONG).show();
        }
    }
}
