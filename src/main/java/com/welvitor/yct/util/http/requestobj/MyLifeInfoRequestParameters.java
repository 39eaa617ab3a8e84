/*
 * Carries a road type, a position, a path and an edit type for the "my life" road requests. The
 * endpoint path starts at the find-by-type address. It can be replaced through
 * setInterfaceAddress, so the same object can be sent to another endpoint.
 */
package com.welvitor.yct.util.http.requestobj;

import com.welvitor.yct.util.http.resultobj.PathObj;

/**
 * 我的生活（常走道路/家和公司）
 */
public class MyLifeInfoRequestParameters {
	private String interfaceAddress = "api/collect/findRoadByType.json";
	private String roadType;
	private String geoLat;
	private String geoLon;
	private PathObj path;
	private String editType;
	private String coltRoadId;

	public MyLifeInfoRequestParameters(String roadType, String geoLat, String geoLon, PathObj path, String editType) {
		this.roadType = roadType;
		this.geoLat = geoLat;
		this.geoLon = geoLon;
		this.path = path;
		this.editType = editType;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	/**
	 * Replaces only the endpoint path; the other values stay as they are.
	 */
	public void setInterfaceAddress(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}

	public String getroadType() {
		return roadType;
	}

	public String getgeoLat() {
		return geoLat;
	}

	public String getgeoLon() {
		return geoLon;
	}

	public PathObj getpath() {
		return path;
	}

	public String geteditType() {
		return editType;
	}

	public String getcoltRoadId() {
		return coltRoadId;
	}
}
