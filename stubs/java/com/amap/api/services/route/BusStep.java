// Stand-in for the AMap search SDK class BusStep (a walk, then possibly a ride), used only to let the app run here.
package com.amap.api.services.route;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BusStep implements Serializable {
	private final RouteBusWalkItem walk;
	private final List<RouteBusLineItem> busLines = new ArrayList<RouteBusLineItem>();

	BusStep(RouteBusWalkItem walk, RouteBusLineItem busLine) {
		this.walk = walk;
		if (busLine != null)
			busLines.add(busLine);
	}

	public RouteBusWalkItem getWalk() {
		return walk;
	}

	public List<RouteBusLineItem> getBusLines() {
		return busLines;
	}
}
