// Stand-in for the AMap search SDK class RegeocodeRoad (a road near the point, with its nearest point),
// used only to let the app run here.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeRoad {
	private final String name;
	private final LatLonPoint point;
	private final float distance;
	final String district;

	RegeocodeRoad(String name, LatLonPoint point, float distance, String district) {
		this.name = name;
		this.point = point;
		this.distance = distance;
		this.district = district;
	}

	public String getName() {
		return name;
	}

	public LatLonPoint getLatLngPoint() {
		return point;
	}

	public float getDistance() {
		return distance;
	}
}
