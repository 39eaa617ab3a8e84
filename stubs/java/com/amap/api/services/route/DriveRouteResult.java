// Stand-in for the AMap search SDK class DriveRouteResult, used only to let the app run here.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Collections;

public class DriveRouteResult extends RouteResult<DrivePath> {

	private final RouteSearch.DriveRouteQuery query;

	DriveRouteResult(RouteSearch.DriveRouteQuery query, LatLonPoint startPos, LatLonPoint targetPos, DrivePath path) {
		super(startPos, targetPos, new ArrayList<DrivePath>(Collections.singletonList(path)));
		this.query = query;
	}

	public RouteSearch.DriveRouteQuery getDriveQuery() {
		return query;
	}
}
