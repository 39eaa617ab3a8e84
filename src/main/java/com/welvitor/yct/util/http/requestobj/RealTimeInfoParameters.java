/*
 * Holds the fixed endpoint path together with a bus line id, name and flag for a real-time vehicle
 * position request; the constructor sets every value once, and the getters only read them back.
 */
package com.welvitor.yct.util.http.requestobj;

/**
 * 实时公交线路车辆位置
 */
public class RealTimeInfoParameters {
	private String interfaceAddress = "api/bus/findRealTimeInfo.json";
	private String BUS_LINE_ID;
	private String BUS_LINE_NAME;
	private int FLAG;

	public RealTimeInfoParameters(String BUS_LINE_ID, String BUS_LINE_NAME, int FLAG) {
		this.BUS_LINE_ID = BUS_LINE_ID;
		this.BUS_LINE_NAME = BUS_LINE_NAME;
		this.FLAG = FLAG;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public String getBUS_LINE_ID() {
		return BUS_LINE_ID;
	}

	public String getBUS_LINE_NAME() {
		return BUS_LINE_NAME;
	}

	public int getFLAG() {
		return FLAG;
	}
}
