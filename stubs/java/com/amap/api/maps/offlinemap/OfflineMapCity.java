// Stand-in for the AMap SDK class OfflineMapCity (a city's offline map: name, code, size, download state and
// percent done), used only to let the app run here.
package com.amap.api.maps.offlinemap;

public class OfflineMapCity {
	private final String city;
	private final String code;
	private final long size;
	int state = OfflineMapManager.CHECKUPDATES;
	int completeCode;

	OfflineMapCity(String city, String code, long size) {
		this.city = city;
		this.code = code;
		this.size = size;
	}

	public String getCity() {
		return city;
	}

	public String getCode() {
		return code;
	}

	/** Bytes. */
	public long getSize() {
		return size;
	}

	public int getState() {
		return state;
	}

	/** Percent downloaded. */
	public int getcompleteCode() {
		return completeCode;
	}
}
