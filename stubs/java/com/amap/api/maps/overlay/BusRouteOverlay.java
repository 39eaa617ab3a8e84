// Stand-in for the AMap overlay helper BusRouteOverlay: draws a bus plan from start to end through its walks and
// the stops of its rides. Used only to let the app run here.
package com.amap.api.maps.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;

import java.util.ArrayList;
import java.util.List;

public class BusRouteOverlay extends RouteOverlay {
	private final List<LatLonPoint> points = new ArrayList<LatLonPoint>();

	public BusRouteOverlay(Context context, AMap map, BusPath path, LatLonPoint start, LatLonPoint end) {
		super(map);
		points.add(start);
		for (BusStep step : path.getSteps()) {
			if (step.getWalk() != null) {
				points.add(step.getWalk().getOrigin());
				points.add(step.getWalk().getDestination());
			}
			for (RouteBusLineItem bus : step.getBusLines()) {
				points.add(bus.getDepartureBusStation().getLatLonPoint());
				for (BusStationItem s : bus.getPassStations())
					points.add(s.getLatLonPoint());
				points.add(bus.getArrivalBusStation().getLatLonPoint());
			}
		}
		points.add(end);
	}

	@Override
	List<LatLonPoint> points() {
		return points;
	}
}
