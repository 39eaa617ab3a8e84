/*
 * Holds the station name for the station list request, together with a fixed endpoint path.
 */
package com.welvitor.yct.util.http.requestobj;

/**
 * 按站名查询公交站点列表
 */
public class BusStationListParameters {
	/**
	 * A relative endpoint path, the same for every instance.
	 */
	private String interfaceAddress = "api/bus/findBusStationList.json";
	private String STATION_NAME;

	public BusStationListParameters(String STATION_NAME) {
		this.STATION_NAME = STATION_NAME;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public String getSTATION_NAME() {
		return STATION_NAME;
	}
}
