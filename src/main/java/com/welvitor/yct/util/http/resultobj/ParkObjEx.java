/*
 * Holds one car park as six strings: park_id, name, total count, city, address and location.
 * Unlike ParkObj, the count and the location are kept as strings, so turning them into numbers or
 * a coordinate is left to the caller.
 */
package com.welvitor.yct.util.http.resultobj;

public class ParkObjEx {

	private String park_id;
	private String _name;
	private String total_num;
	private String _city;
	private String _address;
	private String _location;

	public void setpark_id(String park_id) {
		this.park_id = park_id;
	}

	public String getpark_id() {
		return park_id;
	}

	public String get_name() {
		return _name;
	}

	public String get_city() {
		return _city;
	}

	public String get_location() {
		return _location;
	}

	public String get_address() {
		return _address;
	}

	public void set_name(String name) {
		_name = name;
	}

	public void settotal_num(String total_num) {
		this.total_num = total_num;
	}

	public String gettotal_num() {
		return total_num;
	}

	public void set_city(String city) {
		_city = city;
	}

	public void set_location(String location) {
		_location = location;
	}

	public void set_address(String address) {
		_address = address;
	}
	
	
}
