// Stand-in for the AMap search SDK class WalkStep (one leg of a walk), used only to let the app run here.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.io.Serializable;
import java.util.List;

public class WalkStep implements Serializable {
	private final String instruction;
	private final String road;
	private final List<LatLonPoint> polyline;
	private final float distance;
	private final float duration;

	WalkStep(String instruction, String road, List<LatLonPoint> polyline, float distance, float duration) {
		this.instruction = instruction;
		this.road = road;
		this.polyline = polyline;
		this.distance = distance;
		this.duration = duration;
	}

	public String getInstruction() {
		return instruction;
	}

	public String getRoad() {
		return road;
	}

	public List<LatLonPoint> getPolyline() {
		return polyline;
	}

	public float getDistance() {
		return distance;
	}

	public float getDuration() {
		return duration;
	}
}
