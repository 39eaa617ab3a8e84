/*
 * Holds a fixed endpoint path plus page and rows strings, all exposed through read-only getters.
 */
package com.welvitor.yct.util.http.requestobj;

/**
 * 服务点列表分页
 */
public class ServPosRequestParameters {
	private String interfaceAddress = "api/collect/findServPos.json";
	private String page;
	private String rows;

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public String getpage() {
		return page;
	}

	public String getrows() {
		return rows;
	}
}
