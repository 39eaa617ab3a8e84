/*
 * Holds the fixed endpoint path for a third-party account login together with seven identity,
 * device and client strings; the class itself assigns none of those seven and offers only getters.
 */
package com.welvitor.yct.util.http.requestobj;

/**
 * 第三方账号授权登录
 */
public class UMOauthParameters {
	private String interfaceAddress = "api/user/umOauthLogin.json";
	private String oauthId;
	private String deviceId;
	private String clientUserId;
	private String channelId;
	private String platType;
	private String version;
	private String oauthPlatType;

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public String getoauthId() {
		return oauthId;
	}

	public String getdeviceId() {
		return deviceId;
	}

	public String getclientUserId() {
		return clientUserId;
	}

	public String getchannelId() {
		return channelId;
	}

	public String getplatType() {
		return platType;
	}

	public String getversion() {
		return version;
	}

	public String getoauthPlatType() {
		return oauthPlatType;
	}
}
