// Stand-in for the AMap SDK class AMapLocation (one location fix), used only to let the app run here.
package com.amap.api.location;

public class AMapLocation {
	private final double latitude;
	private final double longitude;
	private final String city;
	private final String address;

	public AMapLocation(double latitude, double longitude, String city, String address) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.city = city;
		this.address = address;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getCity() {
		return city;
	}

	public String getAddress() {
		return address;
	}

	/** 0: a good fix. */
	public int getErrorCode() {
		return 0;
	}
}
