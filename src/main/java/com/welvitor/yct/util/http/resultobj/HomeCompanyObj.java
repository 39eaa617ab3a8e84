/*
 * Holds one saved road location: coltRoadId, road type, province, city, district, road name,
 * pubUserId, and latitude and longitude as strings. Five more trip fields can only be set through
 * setters. The constructor fills the nine location fields, and the Parcelable part writes and
 * reads exactly those nine in one fixed order so an instance can be passed between Android
 * components. The trip fields tripSche, TITLE, CTYPE, startTime and tripScheId are not in the
 * parcel, so they come back null after it is read.
 */
package com.welvitor.yct.util.http.resultobj;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeCompanyObj implements Parcelable {
	String coltRoadId;
	String roadType;
	String provinceName;
	String cityName;
	String districtName;
	String roadName;
	String pubUserId;
	String geoLat;
	String geoLon;
	/**
	 * These five fields have no constructor argument and stay null until their setters are called.
	 */
	private String tripSche;
	private String TITLE;
	private String CTYPE;
	private String startTime;
	private String tripScheId;

	/**
	 * Arguments map one to one onto the first nine fields in declaration order. geoLat and geoLon
	 * stay strings, so converting them to numbers is the caller's job.
	 */
	public HomeCompanyObj(String coltRoadId,String roadType,String provinceName,String cityName,String districtName,
						  String roadName, String pubUserId,String geoLat,String geoLon) {
		
	this.coltRoadId=coltRoadId;
	this.roadType=roadType;
	this.provinceName=provinceName;
	this.cityName=cityName;
	this.districtName=districtName;
	this.roadName=roadName;
	this.pubUserId=pubUserId;
	this.geoLat=geoLat;
	this.geoLon=geoLon;
	
	}

	public void settripScheId(String tripScheId) {
		this.tripScheId = tripScheId;
	}

	public String gettripScheId() {
		return tripScheId;
	}

	public void setcoltRoadId(String coltRoadId) {
		this.coltRoadId = coltRoadId;
	}

	public String getcoltRoadId() {
		return coltRoadId;
	}

	public void setCTYPE(String CTYPE) {
		this.CTYPE = CTYPE;
	}

	public String getCTYPE() {
		return CTYPE;
	}

	public void setgeoLon(String geoLon) {
		this.geoLon = geoLon;
	}

	public String getgeoLon() {
		return geoLon;
	}

	public void setgeoLat(String geoLat) {
		this.geoLat = geoLat;
	}

	public String getgeoLat() {
		return geoLat;
	}

	public void settripSche(String tripSche) {
		this.tripSche = tripSche;
	}

	public String gettripSche() {
		return tripSche;
	}

	public void setstartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getstartTime() {
		return startTime;
	}

	public void setpubUserId(String pubUserId) {
		this.pubUserId = pubUserId;
	}

	public String getpubUserId() {
		return pubUserId;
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

	public void setroadType(String roadType) {
		this.roadType = roadType;
	}

	public String getroadType() {
		return roadType;
	}

	public void setTITLE(String TITLE) {
		this.TITLE = TITLE;
	}

	public String getTITLE() {
		return TITLE;
	}

	/**
	 * Rebuilds instances from a parcel; Android requires this public static field to be named
	 * CREATOR.
	 */
	public static final Parcelable.Creator<HomeCompanyObj> CREATOR = new Parcelable.Creator<HomeCompanyObj>() {

				@Override
				public HomeCompanyObj[] newArray(int size) {
					return new HomeCompanyObj[size];
				}

				@Override
				public HomeCompanyObj createFromParcel(Parcel source) {
					// The nine empty strings are placeholders that the reads below overwrite; the
					// five trip fields keep their null default.
					HomeCompanyObj ad = new HomeCompanyObj("","","","","","","","","");
					// Read order must match writeToParcel, with coltRoadId first and geoLon last.
					ad.coltRoadId = source.readString();
					ad.roadType = source.readString();
					ad.provinceName = source.readString();
					ad.cityName = source.readString();
					ad.districtName = source.readString();
					ad.roadName = source.readString();
					ad.pubUserId = source.readString();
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

            // Writes only the nine location fields. Any field added to the parcel must be written
            // here and read in createFromParcel at the same position.
            dest.writeString(coltRoadId);
            dest.writeString(roadType);
            dest.writeString(provinceName);
            dest.writeString(cityName);
            dest.writeString(districtName);
            dest.writeString(roadName);
            dest.writeString(pubUserId);
            dest.writeString(geoLat);
            dest.writeString(geoLon);
	}

}
