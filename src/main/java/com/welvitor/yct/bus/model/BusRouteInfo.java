/*
 * Describes one station on one bus line and direction, with a StationTiming for each of the start
 * and end sides. Both timings are plain references set from outside and stay null until set.
 */
package com.welvitor.yct.bus.model;

public class BusRouteInfo {
	private String stationName;
	private String lineName;
	private String direction;
	private StationTiming startTiming;
	private StationTiming endTiming;
	
	public String getStationName() {
		return stationName;
	}
	public void setStationName(String stationName) {
		this.stationName = stationName;
	}
	public String getLineName() {
		return lineName;
	}
	public void setLineName(String lineName) {
		this.lineName = lineName;
	}
	public String getDirection() {
		return direction;
	}
	public void setDirection(String direction) {
		this.direction = direction;
	}
	public StationTiming getStartTiming() {
		return startTiming;
	}
	public void setStartTiming(StationTiming startTiming) {
		this.startTiming = startTiming;
	}
	public StationTiming getEndTiming() {
		return endTiming;
	}
	public void setEndTiming(StationTiming endTiming) {
		this.endTiming = endTiming;
	}

}
