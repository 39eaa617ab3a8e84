/*
 * Carries the values of a login request: channel id, client user id, device id, login name, oauth
 * id, password, platform type and version. All of them come from the constructor and are read back
 * through lower-case getters. The endpoint path is fixed.
 */
package com.welvitor.yct.util.http.requestobj;

/**
 * 用户登录
 */
public class PersonLoginRequestParameters {
	private String interfaceAddress = "api/user/login.json";
	private String channelId;
	private String clientUserId;
	private String deviceId;
	private String loginName;
	private String oauthId;
	private String password;
	private String platType;
	private String version;

	/**
	 * Eight string arguments in this exact order. The compiler cannot catch a swapped pair, such
	 * as login name and password.
	 */
	public PersonLoginRequestParameters(String channelId, String clientUserId, String deviceId, String loginName,
			String oauthId, String password, String platType, String version) {
		this.channelId = channelId;
		this.clientUserId = clientUserId;
		this.deviceId = deviceId;
		this.loginName = loginName;
		this.oauthId = oauthId;
		this.password = password;
		this.platType = platType;
		this.version = version;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public String getchannelId() {
		return channelId;
	}

	public String getclientUserId() {
		return clientUserId;
	}

	public String getdeviceId() {
		return deviceId;
	}

	public String getloginName() {
		return loginName;
	}

	public String getoauthId() {
		return oauthId;
	}

	public String getpassword() {
		return password;
	}

	public String getplatType() {
		return platType;
	}

	public String getversion() {
		return version;
	}
}
