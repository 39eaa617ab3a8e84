/*
 * Carries a line name and id, a station id and name, and the ints STRANK and FLAG for the
 * real-time next bus request, all set in the constructor.
 */
package com.welvitor.yct.util.http.requestobj;

/**
 * 实时车距（下一班到站）
 */
public class RealTimeDuraInfoParameters {
	private String interfaceAddress = "api/bus/findRealTimeDuraInfo.json";
	private String BUS_LINE_NAME;
	private String BUS_LINE_ID;
	private String STATION_ID;
	private String STATION_NAME;
	private int STRANK;
	private int FLAG;

	/**
	 * Four strings in the order line name, line id, station id, station name, then STRANK before
	 * FLAG. Either pair would still compile if swapped, so callers must keep this order.
	 */
	public RealTimeDuraInfoParameters(String BUS_LINE_NAME, String BUS_LINE_ID, String STATION_ID, String STATION_NAME, int STRANK, int FLAG) {
		this.BUS_LINE_NAME = BUS_LINE_NAME;
		this.BUS_LINE_ID = BUS_LINE_ID;
		this.STATION_ID = STATION_ID;
		this.STATION_NAME = STATION_NAME;
		this.STRANK = STRANK;
		this.FLAG = FLAG;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public String getBUS_LINE_NAME() {
		return BUS_LINE_NAME;
	}

	public String getBUS_LINE_ID() {
		return BUS_LINE_ID;
	}

	public String getSTATION_ID() {
		return STATION_ID;
	}

	public String getSTATION_NAME() {
		return STATION_NAME;
	}

	public int getSTRANK() {
		return STRANK;
	}

	public int getFLAG() {
		return FLAG;
	}
}
