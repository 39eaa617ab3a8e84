/*
 * Carries PUB_USER_ID, BUS_LINE_NAME, BUS_LINE_ID and the int FLAG for the real-time bus line list
 * request, all set in the constructor.
 */
package com.welvitor.yct.util.http.requestobj;

/**
 * 实时公交线路列表
 */
public class RealTimeBusLineListParameters {
	private String interfaceAddress = "api/bus/findRealTimeBusLineList.json";
	private String PUB_USER_ID;
	private String BUS_LINE_NAME;
	private String BUS_LINE_ID;
	private int FLAG;

	/**
	 * The three strings come first in this order and FLAG comes last. Swapping two of the strings
	 * still compiles.
	 */
	public RealTimeBusLineListParameters(String PUB_USER_ID, String BUS_LINE_NAME, String BUS_LINE_ID, int FLAG) {
		this.PUB_USER_ID = PUB_USER_ID;
		this.BUS_LINE_NAME = BUS_LINE_NAME;
		this.BUS_LINE_ID = BUS_LINE_ID;
		this.FLAG = FLAG;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public String getPUB_USER_ID() {
		return PUB_USER_ID;
	}

	public String getBUS_LINE_NAME() {
		return BUS_LINE_NAME;
	}

	public String getBUS_LINE_ID() {
		return BUS_LINE_ID;
	}

	public int getFLAG() {
		return FLAG;
	}
}
