// Stand-in for the AMap search SDK class RegeocodeAddress (an address found for a point), used only to let the app run here.
package com.amap.api.services.geocoder;

import java.util.List;

public class RegeocodeAddress {
	private final String formatAddress;
	private final String province;
	private final String city;
	private final String district;
	private final List<RegeocodeRoad> roads;

	RegeocodeAddress(String formatAddress, String province, String city, String district, List<RegeocodeRoad> roads) {
		this.formatAddress = formatAddress;
		this.province = province;
		this.city = city;
		this.district = district;
		this.roads = roads;
	}

	public String getFormatAddress() {
		return formatAddress;
	}

	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	public String getDistrict() {
		return district;
	}

	public List<RegeocodeRoad> getRoads() {
		return roads;
	}
}
