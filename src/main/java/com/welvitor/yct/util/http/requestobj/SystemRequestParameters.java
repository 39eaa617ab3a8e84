/*
 * Pairs a caller-chosen endpoint path with the name of the system parameter to look up; the
 * constructor sets both, and they are then only read.
 */
package com.welvitor.yct.util.http.requestobj;

/**
 * 系统参数
 */
public class SystemRequestParameters {
	private String interfaceAddress;
	private String paramName;

	public SystemRequestParameters(String interfaceAddress, String paramName) {
		this.interfaceAddress = interfaceAddress;
		this.paramName = paramName;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public String getparamName() {
		return paramName;
	}
}
