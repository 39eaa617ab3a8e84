/*
 * Carries the date, end city and start city for the coach ticket query, plus a page number that is
 * set separately.
 */
package com.welvitor.yct.util.http.requestobj;

/**
 * 公路客运车次查询
 */
public class PassengerTicketRequestParameters {
	private String interfaceAddress = "api/coach/findCoachTicket.json";
	private String date;
	private String endCity;
	private String startCity;
	/**
	 * Stays 0 until setPage is called.
	 */
	private int page;

	/**
	 * The argument order is date, end city, start city. All three are strings, so a swap still
	 * compiles.
	 */
	public PassengerTicketRequestParameters(String date, String endCity, String startCity) {
		this.date = date;
		this.endCity = endCity;
		this.startCity = startCity;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public String getDate() {
		return date;
	}

	public String getEndCity() {
		return endCity;
	}

	public String getStartCity() {
		return startCity;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}
}
