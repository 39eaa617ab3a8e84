/*
 * Holds only a fixed endpoint path, marked transient so serializers that honour that modifier omit
 * it.
 */
package com.welvitor.yct.util.http.requestobj;

/**
 * 出租车评分，整体以PG_Data的JSON发送（接口地址不在其中）
 */
public class TaxiScoreRequestParameters {
	private transient String interfaceAddress = "api/findTaxiScore.json";

	public String getInterfaceAddress() {
		return interfaceAddress;
	}
}
