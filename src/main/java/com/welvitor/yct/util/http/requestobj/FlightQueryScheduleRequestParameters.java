/*
 * Carries the start city, end city and date for the flight schedule request, all set in the
 * constructor.
 */
package com.welvitor.yct.util.http.requestobj;

/**
 * 航班列表查询
 */
public class FlightQueryScheduleRequestParameters {
	private String interfaceAddress = "api/flight/findFlightSchedule.json";
	private String startCity;
	private String endCity;
	private String date;

	/**
	 * The order is start city, end city, date. PassengerTicketRequestParameters takes the date
	 * first, so the two are easy to mix up.
	 */
	public FlightQueryScheduleRequestParameters(String startCity, String endCity, String date) {
		this.startCity = startCity;
		this.endCity = endCity;
		this.date = date;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public String getstartCity() {
		return startCity;
	}

	public String getendCity() {
		return endCity;
	}

	public String getdate() {
		return date;
	}
}
