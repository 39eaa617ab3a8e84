/*
 * Holds one planned trip for the route history, with names, cities and optional positions for its
 * start and end. Display text is built from the names and cities. Equality ignores the positions,
 * so two entries with the same names and cities count as the same trip whatever their points.
 */
package com.welvitor.yct.util.database.model;

import com.amap.api.services.core.LatLonPoint;

/**
 * One planned trip of the route history: start and end names, cities and positions.
 */
public class RouteEntry {
	String startName;
	String startCity;
	LatLonPoint startLocation;
	String endName;
	String endCity;
	LatLonPoint endLocation;

	public RouteEntry(String startName, String startCity, LatLonPoint startLocation,
			String endName, String endCity, LatLonPoint endLocation) {
		this.startName = startName;
		this.startCity = startCity;
		this.startLocation = startLocation;
		this.endName = endName;
		this.endCity = endCity;
		this.endLocation = endLocation;
	}

	public String getStartName() {
		return startName;
	}

	public String getStartCity() {
		return startCity;
	}

	public LatLonPoint getStartLocation() {
		return startLocation;
	}

	public void setStartLocation(LatLonPoint startLocation) {
		this.startLocation = startLocation;
	}

	public String getEndName() {
		return endName;
	}

	public String getEndCity() {
		return endCity;
	}

	public LatLonPoint getEndLocation() {
		return endLocation;
	}

	public void setEndLocation(LatLonPoint endLocation) {
		this.endLocation = endLocation;
	}

	public String getPrimaryText() {
		// A null name prints as the text "null", because plain string concatenation is used.
		return startName + " → " + endName;
	}

	public String getSecondaryText() {
		// Null cities become empty text: a null start city with end city "X" gives " → X".
		return (startCity == null ? "" : startCity) + " → " + (endCity == null ? "" : endCity);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof RouteEntry)) {
			return false;
		}
		RouteEntry r = (RouteEntry) o;
		// String.valueOf turns null into "null". So a null field equals another null field, and it
		// also equals the literal text "null".
		return String.valueOf(startName).equals(String.valueOf(r.startName))
				&& String.valueOf(startCity).equals(String.valueOf(r.startCity))
				&& String.valueOf(endName).equals(String.valueOf(r.endName))
				&& String.valueOf(endCity).equals(String.valueOf(r.endCity));
	}

	@Override
	public int hashCode() {
		// Uses only the start and end names, which equals also compares, so equal entries always
		// share a hash code.
		return String.valueOf(startName).hashCode() * 31 + String.valueOf(endName).hashCode();
	}
}
