/*
 * Contract for an object that gives a name and a map location and can register a route listener or
 * remove a route entry.
 */
package com.welvitor.yct.travelPlanning.search;

import com.amap.api.maps.model.LatLng;
import com.welvitor.yct.util.database.model.RouteEntry;
import com.welvitor.yct.util.database.model.RouteEntryListener;

public interface PlaceSource {
	LatLng getLocation();
	
	void setRouteListener(RouteEntryListener listener);
	
	void removeRoute(RouteEntry entry);

	String getName();
}
