package com.welvitor.yct.util.http.requestobj;

/**
 * 出租车评分，整体以PG_Data的JSON发送
 */
public class TaxiScoreRequestParameters {
	private String interfaceAddress = "api/findTaxiScore.json";

	public String getInterfaceAddress() {
		return interfaceAddress;
	}
}
