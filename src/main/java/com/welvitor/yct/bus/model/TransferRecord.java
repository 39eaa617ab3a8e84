/*
 * Stores a saved transfer query and defines when two records are the same, so lists and hashed
 * collections can find duplicates. Names are compared as strings and locations by exact coordinate
 * values. hashCode folds the same fields so it agrees with equals.
 */
package com.welvitor.yct.bus.model;

import com.amap.api.services.core.LatLonPoint;

/**
 * A saved transfer query: both endpoints by name and location, plus the city name.
 */
public class TransferRecord {
	private String fromStation;
	private String toStation;
	private String cityName;
	private LatLonPoint fromLocation;
	private LatLonPoint toLocation;
	
	public TransferRecord(String fromStation, String toStation, String cityName, LatLonPoint fromLocation, LatLonPoint toLocation) {
		super();
		this.fromStation = fromStation;
		this.toStation = toStation;
		this.cityName = cityName;
		this.fromLocation = fromLocation;
		this.toLocation = toLocation;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getCityName() {
		return cityName;
	}

	public void setFromLocation(LatLonPoint fromLocation) {
		this.fromLocation = fromLocation;
	}

	public LatLonPoint getFromLocation() {
		return fromLocation;
	}

	public void setToLocation(LatLonPoint toLocation) {
		this.toLocation = toLocation;
	}

	public LatLonPoint getToLocation() {
		return toLocation;
	}

	public void setToStation(String toStation) {
		this.toStation = toStation;
	}

	public String getToStation() {
		return toStation;
	}

	public void setFromStation(String fromStation) {
		this.fromStation = fromStation;
	}

	public String getFromStation() {
		return fromStation;
	}
	
    
    /**
     * Two records match only when all three names and all four coordinates are equal, with
     * coordinates compared by ==; any other type, or null, gives false. All five fields must be
     * non-null on both records, or a NullPointerException is thrown.
     */
    public boolean equals(Object o) {
        if ((o instanceof TransferRecord)) {
        	TransferRecord ss = (TransferRecord)o;
            return (this.fromStation.equals(ss.fromStation) && this.toStation.equals(ss.toStation) && this.cityName.equals(ss.cityName) && this.fromLocation.getLatitude() == ss.fromLocation.getLatitude() && this.fromLocation.getLongitude() == ss.fromLocation.getLongitude() && this.toLocation.getLatitude() == ss.toLocation.getLatitude() && this.toLocation.getLongitude() == ss.toLocation.getLongitude());
        }
        return super.equals(o);
    }

    /**
     * Consistent with equals: built from the three names and both coordinate pairs.
     */
    public int hashCode() {
        // A null field adds 0 and a null location adds nothing, so hashing never throws; with
        // every field null the result is 0.
        int h = fromStation == null ? 0 : fromStation.hashCode();
        h = 31 * h + (toStation == null ? 0 : toStation.hashCode());
        h = 31 * h + (cityName == null ? 0 : cityName.hashCode());
        if (fromLocation != null) {
            h = 31 * h + hashOf(fromLocation.getLatitude());
            h = 31 * h + hashOf(fromLocation.getLongitude());
        }
        if (toLocation != null) {
            h = 31 * h + hashOf(toLocation.getLatitude());
            h = 31 * h + hashOf(toLocation.getLongitude());
        }
        return h;
    }

    /**
     * Double.hashCode is built from the value's bits, and 0.0 and -0.0 have different bits, so the
     * two are made equal before hashing.
     */
    private static int hashOf(double d) {
        // -0.0 counts as 0.0, as it does for equals' ==.
        return Double.valueOf(d == 0.0 ? 0.0 : d).hashCode();
    }
}
