/*
 * Carries a bus stop to save as a favourite: the line and station ids, flag and strank, and the
 * stop, line, origin and terminal names. All values come from the constructor and are read back
 * through lower-case getters.
 */
package com.welvitor.yct.util.http.requestobj;

/**
 * 收藏公交站点
 */
public class CollectBusStationsParameters {
	private String interfaceAddress = "api/collect/coltBusSta.json";
	private String busLineId;
	private String stationId;
	private String flag;
	private String strank;
	private String busStaName;
	private String busLineName;
	private String originStaName;
	private String teminalStaName;

	/**
	 * All eight arguments are strings, so a swapped pair still compiles. Keep the ids first, then
	 * flag and strank, then the four names.
	 */
	public CollectBusStationsParameters(String busLineId, String stationId, String flag, String strank, String busStaName, String busLineName, String originStaName, String teminalStaName) {
		this.busLineId = busLineId;
		this.stationId = stationId;
		this.flag = flag;
		this.strank = strank;
		this.busStaName = busStaName;
		this.busLineName = busLineName;
		this.originStaName = originStaName;
		this.teminalStaName = teminalStaName;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public String getbusLineId() {
		return busLineId;
	}

	public String getstationId() {
		return stationId;
	}

	public String getflag() {
		return flag;
	}

	public String getstrank() {
		return strank;
	}

	public String getbusStaName() {
		return busStaName;
	}

	public String getbusLineName() {
		return busLineName;
	}

	public String getoriginStaName() {
		return originStaName;
	}

	public String getteminalStaName() {
		return teminalStaName;
	}
}
