/*
 * Holds the fixed endpoint path for the traffic information list plus the page index and page
 * size, both passed to the constructor as strings and read back unchanged.
 */
package com.welvitor.yct.util.http.requestobj;

/**
 * 路况信息分页
 */
public class TrafficInfoRequestParameters {
	private String interfaceAddress = "api/trafficInfo/findTrafficInfoList.json";
	private String pageIndex;
	private String pageSize;

	public TrafficInfoRequestParameters(String pageIndex, String pageSize) {
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public String getpageIndex() {
		return pageIndex;
	}

	public String getpageSize() {
		return pageSize;
	}
}
