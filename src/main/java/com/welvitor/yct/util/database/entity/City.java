package com.welvitor.yct.util.database.entity;

/**
 * A row of the train city table: name and station code.
 */
public class City {
	String name;
	String code;

	public City(String name, String code) {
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
