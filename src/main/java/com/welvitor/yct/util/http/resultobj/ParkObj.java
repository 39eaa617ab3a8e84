/*
 * Holds one car park: id, title, city, address, space text, total count and a location array. It
 * also holds a map LatLng point and the map Marker drawn for the park. The point and the marker
 * are set apart from the other fields, and each getter returns the stored reference, not a copy.
 */
package com.welvitor.yct.util.http.resultobj;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class ParkObj {

	private String park_id;
	private String title;
	private int total_num;
	private String city;
	private String address;
	private String space;
	private double[] location;
	private LatLng parkPt;
	
	private Marker marker;

	public void setParkPt(LatLng parkPt) {
		this.parkPt = parkPt;
	}

	/**
	 * Returns parkPt, the value given to setParkPt. It stays null until that setter runs and is
	 * not derived from the location array.
	 */
	public LatLng getLatLng() {
		return parkPt;
	}

	public void setspace(String space) {
		this.space = space;
	}

	public String getspace() {
		return space;
	}

	public String gettitle() {
		return title;
	}

	public String getcity() {
		return city;
	}

	public double[] getlocation() {
		return location;
	}

	public String getaddress() {
		return address;
	}

	public void settitle(String title) {
		this.title = title;
	}

	public void setpark_id(String park_id) {
		this.park_id = park_id;
	}

	public String getpark_id() {
		return park_id;
	}

	public void settotal_num(int total_num) {
		this.total_num = total_num;
	}

	public int gettotal_num() {
		return total_num;
	}

	public void setcity(String city) {
		this.city = city;
	}

	public void setlocation(double[] location) {
		this.location = location;
	}

	public void setaddress(String address) {
		this.address = address;
	}
	
	public void setMapMarker(Marker marker){
		this.marker = marker;
	}
	
	public Marker getParkMarker(){
		return marker;
	}

}
