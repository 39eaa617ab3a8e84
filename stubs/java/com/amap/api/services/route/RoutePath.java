// Part of the AMap search SDK stand-in: what a drive and a walk both hold (their steps, with the distance and
// time summed from them). Used only to let the app run here.
package com.amap.api.services.route;

import java.io.Serializable;
import java.util.List;

class RoutePath<S extends RouteStep> implements Serializable {
	private final List<S> steps;
	private float distance;
	private long duration;

	RoutePath(List<S> steps) {
		this.steps = steps;
		for (S s : steps) {
			distance += s.getDistance();
			duration += (long) s.getDuration();
		}
	}

	public List<S> getSteps() {
		return steps;
	}

	public float getDistance() {
		return distance;
	}

	/** Seconds. */
	public long getDuration() {
		return duration;
	}
}
