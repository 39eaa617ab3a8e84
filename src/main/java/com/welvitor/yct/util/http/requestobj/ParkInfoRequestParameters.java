/*
 * Carries only the endpoint path for the parking list request.
 */
package com.welvitor.yct.util.http.requestobj;

/**
 * 停车场列表，整体以PG_Data的JSON发送（接口地址不在其中）
 */
public class ParkInfoRequestParameters {
	/**
	 * Because it is transient, field-based serializers leave this path out of the body.
	 */
	private transient String interfaceAddress = "api/parkInfo/findParkInfoList.json";

	public String getInterfaceAddress() {
		return interfaceAddress;
	}
}
