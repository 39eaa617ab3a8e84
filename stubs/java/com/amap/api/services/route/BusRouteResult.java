// Stand-in for the AMap search SDK class BusRouteResult (the bus plans found), used only to let the app run here.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class BusRouteResult extends RouteResult<BusPath> {

	private final RouteSearch.BusRouteQuery query;

	BusRouteResult(RouteSearch.BusRouteQuery query, LatLonPoint startPos, LatLonPoint targetPos, List<BusPath> paths) {
		super(startPos, targetPos, paths);
		this.query = query;
	}

	public RouteSearch.BusRouteQuery getBusQuery() {
		return query;
	}
}
