/*
 * Builds the request for public bicycle points along a walking leg. It carries a distance, a start
 * point and an end point by name and coordinates, and a map API type. The endpoint path is fixed,
 * and every other value comes from the constructor.
 */
package com.welvitor.yct.util.http.requestobj;

/**
 * 换乘步行段的公共自行车点请求
 */
public class BicyclePointRequestParameters {
	/**
	 * A relative endpoint path, the same for every instance.
	 */
	private String interfaceAddress = "api/bicycle/findBicyclePoint.json";
	private String distance;
	private String startPointName;
	/**
	 * Coordinates are kept as strings, not as numbers.
	 */
	private String startPointLat;
	private String startPointLng;
	private String endPointName;
	private String endPointLat;
	private String endPointLng;
	private int mapApiType;

	/**
	 * Seven of the arguments are strings, so swapping two of them, such as start latitude and
	 * longitude, still compiles. Callers must keep this order.
	 */
	public BicyclePointRequestParameters(String distance, String startPointName, String startPointLat, String startPointLng, String endPointName, String endPointLat, String endPointLng, int mapApiType) {
		this.distance = distance;
		this.startPointName = startPointName;
		this.startPointLat = startPointLat;
		this.startPointLng = startPointLng;
		this.endPointName = endPointName;
		this.endPointLat = endPointLat;
		this.endPointLng = endPointLng;
		this.mapApiType = mapApiType;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public String getdistance() {
		return distance;
	}

	public String getstartPointName() {
		return startPointName;
	}

	public String getstartPointLat() {
		return startPointLat;
	}

	public String getstartPointLng() {
		return startPointLng;
	}

	public String getendPointName() {
		return endPointName;
	}

	public String getendPointLat() {
		return endPointLat;
	}

	public String getendPointLng() {
		return endPointLng;
	}

	public int getMapApiType() {
		return mapApiType;
	}
}
