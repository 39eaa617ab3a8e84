/*
 * Holds one point on a path: province, city, district and road names, a state string, and latitude
 * and longitude strings. Equality and hashing depend on roadName alone. The Parcelable part writes
 * and reads all seven fields in declaration order so instances can be passed between Android
 * components.
 */
package com.welvitor.yct.util.http.resultobj;

import android.os.Parcel;
import android.os.Parcelable;

public class PathObj implements Parcelable{
	
	String provinceName;
	String cityName;
	String districtName;
	String roadName;
	String state;
	String geoLat;
	String geoLon;
	
	public PathObj(String provinceName,String cityName,String districtName,String roadName,String state,
			String geoLat,String geoLon) {
		
		this.provinceName = provinceName;
		this.cityName = cityName;
		this.districtName = districtName;
		this.roadName = roadName;
		this.state = state;
		this.geoLat=geoLat;
		this.geoLon=geoLon;
	}
	
	public void setGeoLat(String geoLat) {
		this.geoLat = geoLat;
	}

	public String getGeoLat() {
		return geoLat;
	}

	public void setGeoLon(String geoLon) {
		this.geoLon = geoLon;
	}

	public String getGeoLon() {
		return geoLon;
	}

	public void setstate(String state) {
		this.state = state;
	}

	public String getstate() {
		return state;
	}

	public void setroadName(String roadName) {
		this.roadName = roadName;
	}

	public String getroadName() {
		return roadName;
	}

	public void setdistrictName(String districtName) {
		this.districtName = districtName;
	}

	public String getdistrictName() {
		return districtName;
	}

	public void setcityName(String cityName) {
		this.cityName = cityName;
	}

	public String getcityName() {
		return cityName;
	}

	public void setprovinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public String getprovinceName() {
		return provinceName;
	}
	
	/**
	 * Two PathObj values are equal when their road names match, whatever their other fields hold.
	 * For example, two points on the same road in different cities compare equal, so a HashSet
	 * keeps only one of them. Any argument that is not a PathObj goes to Object.equals, which
	 * compares identity and so returns false.
	 */
	@Override
	public boolean equals(Object o) {
		if(o instanceof PathObj){
			PathObj obj = (PathObj)o;
			return roadName.equals(obj.roadName);
		}else{
			return super.equals(o);
		}
	}
	
	@Override
	public int hashCode() {
		// Hashes roadName only, to stay consistent with equals; a null road name hashes to 0.
		return roadName == null ? 0 : roadName.hashCode();
	}
	
	public static final Parcelable.Creator<PathObj> CREATOR = new Parcelable.Creator<PathObj>() {
		@Override
		public PathObj[] newArray(int size) {
			return new PathObj[size];
		}
		
		@Override
		public PathObj createFromParcel(Parcel source) {
			// The arguments are placeholders only; the reads below overwrite each of the seven
			// fields in writeToParcel order.
			PathObj ad = new PathObj("","","","","","","");
			ad.provinceName = source.readString();
			ad.cityName =source.readString();
			ad.districtName = source.readString();
			ad.roadName = source.readString();
			ad.state = source.readString();
			ad.geoLat = source.readString();
			ad.geoLon = source.readString();
			return ad;
		}

    };

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order here must match the read order in createFromParcel.
		dest.writeString(provinceName);
		dest.writeString(cityName);
		dest.writeString(districtName);
		dest.writeString(roadName);
		dest.writeString(state);
		dest.writeString(geoLat);
		dest.writeString(geoLon);
	}
	
}
