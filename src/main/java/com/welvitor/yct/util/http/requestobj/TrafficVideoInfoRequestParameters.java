/*
 * Holds only the fixed endpoint path for the traffic video list request.
 */
package com.welvitor.yct.util.http.requestobj;

/**
 * 路况视频列表
 */
public class TrafficVideoInfoRequestParameters {
	private String interfaceAddress = "api/trafficVideo/findTrafficVideoList.json";

	public String getInterfaceAddress() {
		return interfaceAddress;
	}
}
