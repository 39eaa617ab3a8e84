// Stand-in for the AMap search SDK class PoiItem (one place found by a search), used only to let the app run here.
package com.amap.api.services.core;

public class PoiItem {
	private final String title;
	private final String snippet;
	private final String tel;
	private final String cityName;
	private final LatLonPoint point;

	public PoiItem(String title, String snippet, String tel, String cityName, LatLonPoint point) {
		this.title = title;
		this.snippet = snippet;
		this.tel = tel;
		this.cityName = cityName;
		this.point = point;
	}

	public String getTitle() {
		return title;
	}

	/** The address. */
	public String getSnippet() {
		return snippet;
	}

	public String getTel() {
		return tel;
	}

	public String getCityName() {
		return cityName;
	}

	public LatLonPoint getLatLonPoint() {
		return point;
	}

	@Override
	public String toString() {
		return title;
	}
}
