/*
 * Wraps a main page reminder response as a success flag and one MainPageReminderInfo result. Its
 * toString shows only the result, nested inside that object's own toString output.
 */
package com.welvitor.yct.util.http.resultobj;

public class MainPageReminderInfoResult {

    private boolean success;
    private MainPageReminderInfo result;
    public void setsuccess(boolean success) {
        this.success = success;
    }
    public boolean getsuccess() {
        return this.success;
    }
	public MainPageReminderInfo getResult() {
		return result;
	}
	public void setResult(MainPageReminderInfo result) {
		this.result = result;
	}
	@Override
	public String toString() {
		return "MainPageReminderInfoResult [result=" + result + "]";
	}
}
