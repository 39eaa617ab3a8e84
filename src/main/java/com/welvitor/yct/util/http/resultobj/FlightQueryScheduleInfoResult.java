/*
 * Wraps one flight schedule query response: a success flag, a message and a list of
 * FlightQueryScheduleInfo entries named flightDynamicVoList. The fields start as null and false
 * until set. The getter returns the stored list itself, so a change made through it is seen by
 * every holder.
 */
package com.welvitor.yct.util.http.resultobj;

import java.util.ArrayList;

public class FlightQueryScheduleInfoResult {
	private ArrayList<FlightQueryScheduleInfo> flightDynamicVoList;
	private String message;
	private boolean success;

	public void setflightDynamicVoList(ArrayList<FlightQueryScheduleInfo> flightDynamicVoList) {
		this.flightDynamicVoList = flightDynamicVoList;
	}

	public ArrayList<FlightQueryScheduleInfo> getflightDynamicVoList() {
		return this.flightDynamicVoList;
	}

	public void setmessage(String message) {
		this.message = message;
	}

	public String getmessage() {
		return this.message;
	}

	public void setsuccess(boolean success) {
		this.success = success;
	}

	public boolean getsuccess() {
		return this.success;
	}
}
