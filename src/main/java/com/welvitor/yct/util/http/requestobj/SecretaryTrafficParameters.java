/*
 * Holds only an endpoint path supplied by the caller, marked transient so serializers that honour
 * that modifier skip it.
 */
package com.welvitor.yct.util.http.requestobj;

/**
 * 行秘书城市交通信息，整体以PG_Data的JSON发送（接口地址不在其中）
 */
public class SecretaryTrafficParameters {
	private transient String interfaceAddress;

	public SecretaryTrafficParameters(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}
}
