/*
 * Carries a type and a city name for the flight arrivals and departures request.
 */
package com.welvitor.yct.util.http.requestobj;

/**
 * 航班进出港动态查询
 */
public class FlightQueryTrendsRequestParameters {
	private String interfaceAddress;
	private String type;
	private String cityName;

	/**
	 * Unlike the fixed-path request objects, this one takes the endpoint path from the caller, so
	 * one class can target several endpoints.
	 */
	public FlightQueryTrendsRequestParameters(String interfaceAddress, String type, String cityName) {
		this.interfaceAddress = interfaceAddress;
		this.type = type;
		this.cityName = cityName;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public String gettype() {
		return type;
	}

	public String getcityName() {
		return cityName;
	}
}
