// Stand-in for the AMap overlay helper WalkRouteOverlay: draws a walk from start to end along its steps.
// Used only to let the app run here.
package com.amap.api.maps.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

import java.util.ArrayList;
import java.util.List;

public class WalkRouteOverlay extends RouteOverlay {
	private final List<LatLonPoint> points = new ArrayList<LatLonPoint>();

	public WalkRouteOverlay(Context context, AMap map, WalkPath path, LatLonPoint start, LatLonPoint end) {
		super(map);
		points.add(start);
		for (WalkStep s : path.getSteps())
			points.addAll(s.getPolyline());
		points.add(end);
	}

	@Override
	List<LatLonPoint> points() {
		return points;
	}
}
