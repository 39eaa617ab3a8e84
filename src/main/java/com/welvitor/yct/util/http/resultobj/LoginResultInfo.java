/*
 * Wraps a login response: a message, a success value and a UserInfoObj result. success is a String
 * here, not a boolean, so callers compare its text rather than test a flag.
 */
package com.welvitor.yct.util.http.resultobj;

public class LoginResultInfo {

	private String message;
	private String success;
	private UserInfoObj result;

	public UserInfoObj getresult() {
		return result;
	}

	public void setresult(UserInfoObj result) {
		this.result = result;
	}

	public void setmessage(String message) {
		this.message = message;
	}

	public String getmessage() {
		return this.message;
	}

	public void setsuccess(String success) {
		this.success = success;
	}

	public String getsuccess() {
		return this.success;
	}
	
	

}
