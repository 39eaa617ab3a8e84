/*
 * Flattens the path given to setBusPath into an ordered list of points, step by step; with no path
 * set, build returns an empty list.
 */
package com.welvitor.yct.bus.transfersearch.model;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;

import java.util.ArrayList;

/**
 * 由公交方案生成途经点：每段步行的起点，乘车段的上车站、途经站和下车站
 */
public class RouteInfoBuilder {

	private BusPath busPath;

	public void setBusPath(BusPath busPath) {
		this.busPath = busPath;
	}

	public ArrayList<LatLonPoint> build() {
		ArrayList<LatLonPoint> points = new ArrayList<LatLonPoint>();
		if (busPath == null) {
			return points;
		}
		for (BusStep step : busPath.getSteps()) {
			if (step.getWalk() != null) {
				points.add(step.getWalk().getOrigin());
			}
			if (step.getBusLines() != null && step.getBusLines().size() != 0) {
				// Only a step's first offered line is used; riding it with 3 stops between adds 5
				// points: boarding, the 3 passed and alighting.
				RouteBusLineItem line = step.getBusLines().get(0);
				points.add(line.getDepartureBusStation().getLatLonPoint());
				for (BusStationItem station : line.getPassStations()) {
					points.add(station.getLatLonPoint());
				}
				points.add(line.getArrivalBusStation().getLatLonPoint());
			}
		}
		return points;
	}
}
