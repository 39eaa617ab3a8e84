/*
 * Holds one road's traffic status, with every field kept as a String, including the vehicle count
 * and update time. TrafficListAdapter fills each row from roadName, vehicleCount and level; the
 * other fields are only stored here.
 */
package com.welvitor.yct.secretary.model;

public class TrafficInfo {

	/**
	 * Read by TrafficListAdapter as a single letter from A to E, which picks the row's icon and
	 * message.
	 */
	private String level;
	
	private String roadName;
	
	private String	vehicleCount;
	
	private String info;
	
	private String region;
	
	private String updateTime;

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getRoadName() {
		return roadName;
	}

	public void setRoadName(String roadName) {
		this.roadName = roadName;
	}

	public String getVehicleCount() {
		return vehicleCount;
	}

	public void setVehicleCount(String vehicleCount) {
		this.vehicleCount = vehicleCount;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
	 
}
