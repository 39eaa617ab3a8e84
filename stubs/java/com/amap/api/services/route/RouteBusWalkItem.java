// Stand-in for the AMap search SDK class RouteBusWalkItem (the walk part of a bus plan), used only to let the app run here.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.io.Serializable;
import java.util.List;

public class RouteBusWalkItem implements Serializable {
	private final LatLonPoint origin;
	private final LatLonPoint destination;
	private final List<WalkStep> steps;
	private final float distance;
	private final long duration;

	RouteBusWalkItem(LatLonPoint origin, LatLonPoint destination, List<WalkStep> steps, float distance, long duration) {
		this.origin = origin;
		this.destination = destination;
		this.steps = steps;
		this.distance = distance;
		this.duration = duration;
	}

	public LatLonPoint getOrigin() {
		return origin;
	}

	public LatLonPoint getDestination() {
		return destination;
	}

	public List<WalkStep> getSteps() {
		return steps;
	}

	public float getDistance() {
		return distance;
	}

	public long getDuration() {
		return duration;
	}
}
