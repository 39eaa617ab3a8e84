// Stand-in for the AMap search SDK class WalkRouteResult, used only to let the app run here.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Collections;

public class WalkRouteResult extends RouteResult<WalkPath> {

	WalkRouteResult(LatLonPoint startPos, LatLonPoint targetPos, WalkPath path) {
		super(startPos, targetPos, new ArrayList<WalkPath>(Collections.singletonList(path)));
	}
}
