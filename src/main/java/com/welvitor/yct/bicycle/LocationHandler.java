/*
 * Receives location results posted through MapLocationManager. It stops updates after the first
 * fix and passes the fix to BicycleActivity.handleLocation. Unless the activity was opened for a
 * specific station, it then searches for stations around currentLatLng. A failed fix shows a
 * message and hides loading.
 */
package com.welvitor.yct.bicycle;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.map.MapLocationManager;

/**
 * 定位回调
 * 
 */
final class LocationHandler extends Handler {
  private final BicycleActivity activity;

  LocationHandler(BicycleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(final Message message) {
    if (message.what == AppConfig.MSG_LOCATION_SUCCESS.intValue()) {
      Log.d(activity.TAG, "location_geopoint"); // 定位成功

      // Stopping here makes location one-shot until activate starts it again.
      MapLocationManager.getInstance().stopLocation();
      AMapLocation location = (AMapLocation) message.obj;
      activity.handleLocation(location);
      // 搜索泊车点
      if (!activity.hasExtras) {
          // handleLocation has just set currentLatLng, either to the fix or to the default center,
          // so it is never null here.
          activity.searchNearby(activity.currentLatLng);
      }
    } else if (message.what == AppConfig.MSG_LOCATION_FAILED.intValue()) {
      Toast.makeText(activity.context, "抱歉，未找到结果", Toast.LENGTH_LONG).show();
      activity.hideLoading();
    }
  }
}
