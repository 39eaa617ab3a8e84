/*
 * Holds a download's name with two int values, completeCode and status. The constructor sets
 * nothing, so both ints read 0 and downName reads null until the setters run.
 */
package com.welvitor.yct.util.http.resultobj;

public class OfflineObject {
	
	private String downName;
	private int completeCode;
	private int status;

	public OfflineObject() {

	}

	public void setDownName(String downName) {
		this.downName = downName;
	}

	public String getDownName() {
		return downName;
	}

	public void setCompleteCode(int completeCode) {
		this.completeCode = completeCode;
	}

	public int getCompleteCode() {
		return completeCode;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getStatus() {
		return this.status;
	}

}
