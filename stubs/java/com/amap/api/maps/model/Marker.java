// Stand-in for the AMap SDK class Marker: keeps what the app set and asks the map to show its info window,
// used only to let the app run here.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public class Marker {
	private final AMap map;
	private final LatLng position;
	private final String title;
	private BitmapDescriptor icon;
	private final boolean visible;

	public Marker(AMap map, MarkerOptions options) {
		this.map = map;
		position = options.position;
		title = options.title;
		visible = options.visible;
		icon = options.icon != null || options.icons == null || options.icons.isEmpty() ? options.icon : options.icons.get(0);
	}

	public LatLng getPosition() {
		return position;
	}

	public String getTitle() {
		return title;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setIcon(BitmapDescriptor icon) {
		this.icon = icon;
	}

	public void showInfoWindow() {
		map.showInfoWindow(this);
	}

	public void hideInfoWindow() {
		map.hideInfoWindow(this);
	}

	public boolean isInfoWindowShown() {
		return map.getShownInfoWindowMarker() == this;
	}

	public void remove() {
		map.removeMarker(this);
	}
}
