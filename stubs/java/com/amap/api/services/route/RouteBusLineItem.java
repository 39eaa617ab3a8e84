// Stand-in for the AMap search SDK class RouteBusLineItem (the ride part of a bus plan), used only to let the app run here.
package com.amap.api.services.route;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;

import java.util.List;

public class RouteBusLineItem extends BusLineItem {
	private final BusStationItem departure;
	private final BusStationItem arrival;
	private final List<BusStationItem> passStations;
	private final float distance;
	private final float duration;

	RouteBusLineItem(BusLineItem line, BusStationItem departure, BusStationItem arrival,
			List<BusStationItem> passStations, float distance, float duration) {
		super(line.getBusLineId(), line.getBusLineName(), line.getBusLineType(), line.getFirstBusTime(),
				line.getLastBusTime(), line.getBusStations());
		this.departure = departure;
		this.arrival = arrival;
		this.passStations = passStations;
		this.distance = distance;
		this.duration = duration;
	}

	public BusStationItem getDepartureBusStation() {
		return departure;
	}

	public BusStationItem getArrivalBusStation() {
		return arrival;
	}

	public List<BusStationItem> getPassStations() {
		return passStations;
	}

	/** Stops passed between boarding and alighting. */
	public int getPassStationNum() {
		return passStations.size();
	}

	/**
	 * Taken from the first of the line's stations here, so an empty station list throws; the AMap
	 * SDK returns a stored name instead.
	 */
	public String getOriginatingStation() {
		return getBusStations().get(0).getBusStationName();
	}

	public String getTerminalStation() {
		return getBusStations().get(getBusStations().size() - 1).getBusStationName();
	}

	public float getDistance() {
		return distance;
	}

	/** Seconds. */
	public float getDuration() {
		return duration;
	}
}
