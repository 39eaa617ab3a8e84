package com.welvitor.yct.util.http.requestobj;

/**
 * 行秘书城市交通信息，整体以PG_Data的JSON发送
 */
public class SecretaryTrafficParameters {
	private String interfaceAddress;

	public SecretaryTrafficParameters(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}
}
