/*
 * Callback contract for map marker events. The move, stop, long-press, detail, naming and
 * selection calls carry a LatLng, with detail also passing title, description and url and naming
 * passing a name. Park, bicycle and service selection pass the matching server result object.
 */
package com.welvitor.yct.map;

import com.amap.api.maps.model.LatLng;
import com.welvitor.yct.util.http.resultobj.BicycleObj;
import com.welvitor.yct.util.http.resultobj.ParkObj;
import com.welvitor.yct.util.http.resultobj.ServiceObj;

/**
 * 地图标注行为接口
 */
public interface MapMarkerListener {
	void onPointMoved(LatLng p);
	
	void onPointStopped(LatLng p);
	
	void onPointLongPressed(LatLng p);
	
	void onPointDetailed(LatLng p, String title, String description, String url);
	
	void onPointNamed(LatLng p, String name);
	
	void onPointSelected(LatLng p);
	
	void onParkSelected(ParkObj park);
	
	void onBicycleSelected(BicycleObj bicycle);
	
	void onServiceSelected(ServiceObj service);
}
