/*
 * Holds fixed values for the update-content request: the endpoint path and a platform type preset
 * to android.
 */
package com.welvitor.yct.util.http.requestobj;

/**
 * 系统更新内容
 */
public class UpdateContentParameters {
	private String interfaceAddress = "api/update/findUpdateContent.json";
	private String platType = "android";

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public String getPlatType() {
		return platType;
	}
}
