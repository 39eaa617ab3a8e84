/*
 * Callback contract that receives a map coordinate in two cases: when the centre changes and when
 * it is fixed.
 */
package com.welvitor.yct.map;

import com.amap.api.maps.model.LatLng;

/**
 * 中心点变化监听
 */
public interface MapCenterListener {
	void onCenterChanged(LatLng p);
	
	void onCenterFixed(LatLng p);
}
