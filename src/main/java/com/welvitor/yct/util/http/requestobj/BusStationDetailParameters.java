/*
 * Holds the station name for the station detail request, together with a fixed endpoint path.
 */
package com.welvitor.yct.util.http.requestobj;

/**
 * 按站名查询公交站点详情
 */
public class BusStationDetailParameters {
	/**
	 * A relative endpoint path, the same for every instance.
	 */
	private String interfaceAddress = "api/bus/findBusStationDetail.json";
	private String STATION_NAME;

	public BusStationDetailParameters(String STATION_NAME) {
		this.STATION_NAME = STATION_NAME;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public String getSTATION_NAME() {
		return STATION_NAME;
	}
}
