// Stand-in for the AMap overlay helper BusLineOverlay: draws a bus line's course between its first and last stop.
// Used only to let the app run here.
package com.amap.api.maps.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class BusLineOverlay extends RouteOverlay {
	private final BusLineItem line;

	public BusLineOverlay(Context context, AMap map, BusLineItem line) {
		super(map);
		this.line = line;
	}

	@Override
	List<LatLonPoint> points() {
		return line.getDirectionsCoordinates();
	}
}
