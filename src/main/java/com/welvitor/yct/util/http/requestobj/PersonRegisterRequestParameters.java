/*
 * Holds the register endpoint path, with getters for login name, email, password and phone.
 */
package com.welvitor.yct.util.http.requestobj;

/**
 * 用户注册
 */
public class PersonRegisterRequestParameters {
	private String interfaceAddress = "api/user/register.json";
	private String loginName;
	private String email;
	private String password;
	private String TEL;

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public String getloginName() {
		return loginName;
	}

	public String getemail() {
		return email;
	}

	public String getpassword() {
		return password;
	}

	public String getTEL() {
		return TEL;
	}
}
