/*
 * Holds the fixed endpoint path for a remaining-ticket query plus the query date and the departure
 * and arrival stations, all strings that the constructor stores without checks or formatting.
 */
package com.welvitor.yct.util.http.requestobj;

/**
 * 火车余票
 */
public class TrainTicketRequestParameters {
	private String interfaceAddress = "api/train/findTrainTicket.json";
	private String queryDate;
	private String fromStation;
	private String toStation;

	public TrainTicketRequestParameters(String queryDate, String fromStation, String toStation) {
		this.queryDate = queryDate;
		this.fromStation = fromStation;
		this.toStation = toStation;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public String getqueryDate() {
		return queryDate;
	}

	public String getfromStation() {
		return fromStation;
	}

	public String gettoStation() {
		return toStation;
	}
}
