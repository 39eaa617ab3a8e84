/*
 * Wraps one airport bus query response: a success flag, a message and a list of FlightBusInfo
 * entries. Nothing is set at construction, so the list is null and success is false until the
 * setters run.
 */
package com.welvitor.yct.util.http.resultobj;

import java.util.ArrayList;

public class FlightBusInfoResult {
	private ArrayList<FlightBusInfo> airportBusList;
	private String message;
	private boolean success;
	

	public void setairportBusList(ArrayList<FlightBusInfo> airportBusList) {
		this.airportBusList = airportBusList;
	}

	public ArrayList<FlightBusInfo> getairportBusList() {
		return this.airportBusList;
	}

	public void setsuccess(boolean success) {
		this.success = success;
	}

	public boolean getsuccess() {
		return this.success;
	}

	public void setmessage(String message) {
		this.message = message;
	}

	public String getmessage() {
		return this.message;
	}
	
}
