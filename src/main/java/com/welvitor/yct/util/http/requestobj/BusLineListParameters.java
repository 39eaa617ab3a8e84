/*
 * Holds the line name for the bus line list request, together with a fixed endpoint path.
 */
package com.welvitor.yct.util.http.requestobj;

/**
 * 按线路名查询公交线路列表
 */
public class BusLineListParameters {
	/**
	 * A relative endpoint path, the same for every instance.
	 */
	private String interfaceAddress = "api/bus/findBusLineList.json";
	private String BUS_LINE_NAME;

	public BusLineListParameters(String BUS_LINE_NAME) {
		this.BUS_LINE_NAME = BUS_LINE_NAME;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public String getBUS_LINE_NAME() {
		return BUS_LINE_NAME;
	}
}
