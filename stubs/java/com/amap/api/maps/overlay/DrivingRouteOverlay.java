// Stand-in for the AMap overlay helper DrivingRouteOverlay: draws a drive from start to end along its steps.
// Used only to let the app run here.
package com.amap.api.maps.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteOverlay extends RouteOverlay {
	private final List<LatLonPoint> points = new ArrayList<LatLonPoint>();

	public DrivingRouteOverlay(Context context, AMap map, DrivePath path, LatLonPoint start, LatLonPoint end) {
		super(map);
		points.add(start);
		for (DriveStep s : path.getSteps())
			points.addAll(s.getPolyline());
		points.add(end);
	}

	@Override
	List<LatLonPoint> points() {
		return points;
	}
}
