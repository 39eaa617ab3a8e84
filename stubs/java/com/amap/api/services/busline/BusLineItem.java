// Stand-in for the AMap search SDK class BusLineItem (one direction of a bus line with its stations),
// used only to let the app run here.
package com.amap.api.services.busline;

import com.amap.api.services.core.LatLonPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BusLineItem implements Serializable {
	private final String busLineId;
	private final String busLineName;
	private final String busLineType;
	private final String firstBusTime;
	private final String lastBusTime;
	private final List<BusStationItem> busStations;

	public BusLineItem(String busLineId, String busLineName, String busLineType, String firstBusTime,
			String lastBusTime, List<BusStationItem> busStations) {
		this.busLineId = busLineId;
		this.busLineName = busLineName;
		this.busLineType = busLineType;
		this.firstBusTime = firstBusTime;
		this.lastBusTime = lastBusTime;
		this.busStations = busStations;
	}

	public String getBusLineId() {
		return busLineId;
	}

	/** Name with its direction, e.g. "1路(银川站--民族北街口)". */
	public String getBusLineName() {
		return busLineName;
	}

	public String getBusLineType() {
		return busLineType;
	}

	public String getFirstBusTime() {
		return firstBusTime;
	}

	public String getLastBusTime() {
		return lastBusTime;
	}

	public List<BusStationItem> getBusStations() {
		return busStations;
	}

	/** The line's course: its stations in order. */
	public List<LatLonPoint> getDirectionsCoordinates() {
		List<LatLonPoint> points = new ArrayList<LatLonPoint>();
		for (BusStationItem s : busStations)
			points.add(s.getLatLonPoint());
		return points;
	}
}
