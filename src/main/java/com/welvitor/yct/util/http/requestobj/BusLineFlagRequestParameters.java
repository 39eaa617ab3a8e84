/*
 * Carries a bus line name with its origin and terminal station names for the line direction
 * request.
 */
package com.welvitor.yct.util.http.requestobj;

/**
 * 公交线路方向请求，整体以PG_Data的JSON发送（接口地址不在其中）
 */
public class BusLineFlagRequestParameters {
	/**
	 * Because it is transient, field-based serializers skip this path, so only the three names go
	 * into the body.
	 */
	private transient String interfaceAddress = "api/bus/findBusLineFlag.json";
	private String busLineName;
	private String originStaName;
	private String teminalStaName;

	public BusLineFlagRequestParameters(String busLineName, String originStaName, String teminalStaName) {
		this.busLineName = busLineName;
		this.originStaName = originStaName;
		this.teminalStaName = teminalStaName;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}
}
