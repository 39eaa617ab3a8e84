/*
 * Carries a bus line id and the int oriFlag for the request that lists a line's stations together
 * with the user's saved ones.
 */
package com.welvitor.yct.util.http.requestobj;

/**
 * 线路站点及用户已收藏的站
 */
public class QueryUserStationsParameters {
	private String interfaceAddress = "api/bus/findUserStations.json";
	private String busLineId;
	private int oriFlag;

	/**
	 * The id comes first and oriFlag second.
	 */
	public QueryUserStationsParameters(String busLineId, int oriFlag) {
		this.busLineId = busLineId;
		this.oriFlag = oriFlag;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public String getBusLineId() {
		return busLineId;
	}

	public int getOriFlag() {
		return oriFlag;
	}
}
