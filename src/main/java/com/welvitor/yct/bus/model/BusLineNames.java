/*
 * Mutable holder for one bus line's full name, short name and code; all three are null until set.
 */
package com.welvitor.yct.bus.model;

public class BusLineNames {

	private String fullName;
	private String shortName;
	private String code;

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
