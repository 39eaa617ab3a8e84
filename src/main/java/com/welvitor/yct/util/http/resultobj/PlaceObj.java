package com.welvitor.yct.util.http.resultobj;

import com.amap.api.services.core.LatLonPoint;

/**
 * A place chosen for trip planning: its city, its name and its position.
 */
public class PlaceObj {
	String city;
	String key;
	LatLonPoint location;

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public LatLonPoint getLocation() {
		return location;
	}

	public void setLocation(LatLonPoint location) {
		this.location = location;
	}
}
