// Part of the AMap search SDK stand-in: what every route search answers (the two points and the paths found).
// Used only to let the app run here.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

class RouteResult<P> {
	private final LatLonPoint startPos;
	private final LatLonPoint targetPos;
	private final List<P> paths;

	RouteResult(LatLonPoint startPos, LatLonPoint targetPos, List<P> paths) {
		this.startPos = startPos;
		this.targetPos = targetPos;
		this.paths = paths;
	}

	public LatLonPoint getStartPos() {
		return startPos;
	}

	public LatLonPoint getTargetPos() {
		return targetPos;
	}

	public List<P> getPaths() {
		return paths;
	}
}
