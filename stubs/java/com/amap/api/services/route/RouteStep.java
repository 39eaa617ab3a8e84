// Part of the AMap search SDK stand-in: what a drive step and a walk step both hold (one leg: its text, road,
// line, distance and time). Used only to let the app run here.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.io.Serializable;
import java.util.List;

class RouteStep implements Serializable {
	private final String instruction;
	private final String road;
	private final List<LatLonPoint> polyline;
	private final float distance;
	private final float duration;

	RouteStep(String instruction, String road, List<LatLonPoint> polyline, float distance, float duration) {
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
