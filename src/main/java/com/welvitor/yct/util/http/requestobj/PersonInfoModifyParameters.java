/*
 * Carries the login name, email, phone and password for the user info change request.
 */
package com.welvitor.yct.util.http.requestobj;

/**
 * 修改用户信息
 */
public class PersonInfoModifyParameters {
	private String interfaceAddress = "api/user/modifyUserInfo.json";
	private String loginName;
	private String email;
	private String TEL;
	private String password;

	/**
	 * Four strings in the order login name, email, phone, password; a swapped pair still compiles.
	 */
	public PersonInfoModifyParameters(String loginName, String email, String TEL, String password) {
		this.loginName = loginName;
		this.email = email;
		this.TEL = TEL;
		this.password = password;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	/**
	 * Replaces only the endpoint path, leaving the user values as they are.
	 */
	public void setInterfaceAddress(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}

	public String getemail() {
		return email;
	}

	public String getTEL() {
		return TEL;
	}

	public String getpassword() {
		return password;
	}
}
