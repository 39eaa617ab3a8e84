// Stand-in for the AMap search SDK class WalkPath (a walk: its steps, distance and time), used only to let the app run here.
package com.amap.api.services.route;

import java.io.Serializable;
import java.util.List;

public class WalkPath implements Serializable {
	private final List<WalkStep> steps;
	private float distance;
	private long duration;

	WalkPath(List<WalkStep> steps) {
		this.steps = steps;
		for (WalkStep s : steps) {
			distance += s.getDistance();
			duration += (long) s.getDuration();
		}
	}

	public List<WalkStep> getSteps() {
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
