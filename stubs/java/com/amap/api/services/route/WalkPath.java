// Stand-in for the AMap search SDK class WalkPath (a walk: its steps, distance and time), used only to let the app run here.
package com.amap.api.services.route;

import java.util.List;

public class WalkPath extends RoutePath<WalkStep> {

	WalkPath(List<WalkStep> steps) {
		super(steps);
	}
}
