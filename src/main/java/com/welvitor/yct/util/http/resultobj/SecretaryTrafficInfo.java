/*
 * One road's traffic record; all six fields are strings, including the vehicle count, so NUM must
 * be parsed before any numeric comparison.
 */
package com.welvitor.yct.util.http.resultobj;

/**
 * 行秘书一条道路的路况：DESCRIBE为路况等级（A畅通、B拥堵、C积压、D修路、E事故），NUM为车辆数
 */
public class SecretaryTrafficInfo {
	private String DESCRIBE;
	private String NUM;
	private String CITY;
	private String PROVINCE;
	private String COUNTY;
	private String ROADNAME;

	public String getDESCRIBE() {
		return DESCRIBE;
	}

	public String getNUM() {
		return NUM;
	}

	public String getCITY() {
		return CITY;
	}

	public String getPROVINCE() {
		return PROVINCE;
	}

	public String getCOUNTY() {
		return COUNTY;
	}

	public String getROADNAME() {
		return ROADNAME;
	}
}
