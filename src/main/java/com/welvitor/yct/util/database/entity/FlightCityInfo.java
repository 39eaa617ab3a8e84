package com.welvitor.yct.util.database.entity;

/**
 * A row of the flight city table: name and airport code.
 */
public class FlightCityInfo {
	String name;
	String code;

	public FlightCityInfo(String name, String code) {
		this.name = name;
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}
}
