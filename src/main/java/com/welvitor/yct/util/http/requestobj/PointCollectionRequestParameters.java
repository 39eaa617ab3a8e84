/*
 * Carries a service point to save as a favourite: its name, its latitude and longitude as strings,
 * and its app id, phone, address, type and code. The constructor takes seven of these values.
 * servPosCode is set separately through setservPosCode and stays null until then.
 */
package com.welvitor.yct.util.http.requestobj;

/**
 * 收藏服务点
 */
public class PointCollectionRequestParameters {
	private String interfaceAddress = "api/collect/coltServPos.json";
	private String servPosName;
	private String geoLat;
	private String geoLon;
	private String appId;
	private String officePhone;
	private String address;
	private String servPosType;
	private String servPosCode;

	/**
	 * Seven strings in this order; a swapped pair, such as latitude and longitude, still compiles.
	 */
	public PointCollectionRequestParameters(String servPosName, String geoLat, String geoLon, String appId, String officePhone, String address, String servPosType) {
		this.servPosName = servPosName;
		this.geoLat = geoLat;
		this.geoLon = geoLon;
		this.appId = appId;
		this.officePhone = officePhone;
		this.address = address;
		this.servPosType = servPosType;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public String getservPosName() {
		return servPosName;
	}

	public String getgeoLat() {
		return geoLat;
	}

	public String getgeoLon() {
		return geoLon;
	}

	public String getappId() {
		return appId;
	}

	public String getofficePhone() {
		return officePhone;
	}

	public String getaddress() {
		return address;
	}

	public String getservPosType() {
		return servPosType;
	}

	public String getservPosCode() {
		return servPosCode;
	}

	public void setservPosCode(String servPosCode) {
		this.servPosCode = servPosCode;
	}
}
