/*
 * Wraps a single AMap location client that runs in high-accuracy mode with address lookup,
 * repeating every 2000 ms until stopLocation is called. getInstance creates the shared instance
 * lazily, and the constructor builds the client immediately. Each fix with error code 0 updates
 * city and lastLocation and, if setResultHandler has supplied a Handler, posts a
 * MSG_LOCATION_SUCCESS message carrying the AMapLocation. Fixes with a nonzero code are dropped
 * without any message.
 */
package com.welvitor.yct.map;

import android.os.Handler;
import android.os.Message;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.welvitor.yct.YCTApplication;
import com.welvitor.yct.common.AppConfig;

/**
 * 高德地图定位类
 * 
 *
 */
public class MapLocationManager implements AMapLocationListener {
	private static MapLocationManager instance;
	/**
	 * Static, so every instance posts to the same handler; null means fixes are stored but not
	 * posted.
	 */
	static Handler resultHandler = null;
	static String TAG = "MapManager";
	private AMapLocationClient locationClient;

    
    private String city;
    
    private LatLonPoint lastLocation;
	
	public MapLocationManager() {
	    initClient();
	}
	
	public static MapLocationManager getInstance() {
		if (instance == null) {
			instance = new MapLocationManager();
		}
		return instance;
	}
	
	public void setResultHandler(Handler handler) {
	    resultHandler = handler;
	}
	
	// 初始化定位
	private void initClient() {
	    // The null check means a second call never replaces an existing client or its options.
	    if (locationClient == null) {
    		locationClient = new AMapLocationClient(YCTApplication.getInstance());
    		// 初始化定位参数
    		AMapLocationClientOption locationOption = new AMapLocationClientOption();
    		// 设置定位监听
    		locationClient.setLocationListener(this);
    		// 设置定位模式为高精度模式
    		locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
    		// 设置返回地址信息
    		locationOption.setNeedAddress(true);
    		// 设置不只定位一次
    		locationOption.setOnceLocation(false);
    		// 设置强制激活WIFI模块
    		locationOption.setWifiActiveScan(true);
    		// 设置不允许模拟位置
    		locationOption.setMockEnable(false);
    		// 设置定时间隔,单位毫秒
    		locationOption.setInterval(2000);
    		// 给定位客户端对象设置定位参数
    		locationClient.setLocationOption(locationOption);
	    }
	    
	}

	/**
	 * 开始定位
	 * 
	 */
	public void startLocation() {
		// 启动定位
		locationClient.startLocation();
	}

    /**
     * 停止定位
     * 
     */
    public void stopLocation() {
        locationClient.stopLocation();
    }
	
	/**
	 * Releases the client; it is not recreated, so start and stop calls after this act on the
	 * destroyed client.
	 */
	public void destroy() {
	    if (locationClient != null) {
	        locationClient.onDestroy();
	    }
	}

	/**
	 * 定位回调
	 */
	@Override
	public void onLocationChanged(AMapLocation aMapLocation) {
		// Error code 0 is the library's success value; a null location or any other code is
		// ignored.
		if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
		    city = aMapLocation.getCity();
		    lastLocation = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
			if (resultHandler != null) {
			    // Message.obtain reuses a pooled message, and the AMapLocation object itself is
			    // passed as obj.
			    Message message = Message.obtain();
			    message.what = AppConfig.MSG_LOCATION_SUCCESS;
			    message.obj = aMapLocation;
			    resultHandler.sendMessage(message);
            }
		}
	}

    /**
     * Null until the first successful fix.
     */
    public String getCity() {
        return city;
    }

    public LatLonPoint getLastLocation() {
        return lastLocation;
    }
	
}
