/*
 * Holds one airport bus line as ten strings: line identity and direction, start and end stations,
 * price, departure time, stops, ticket office and remarks. Plain getters and setters give access
 * to the fields. The Parcelable part lets an instance be passed between Android components. A
 * parcel carries values by position, not by name, so writeToParcel and createFromParcel must
 * handle the ten fields in the same order.
 */
package com.welvitor.yct.util.http.resultobj;

import android.os.Parcel;
import android.os.Parcelable;

public class FlightBusInfo implements Parcelable {
	String lineId;        //航线id 
	String lineName;      //航线名称
	String lineDir;	   //线路方向
	String startSta;      //始发站名称
	String destSta;       //目标站名称
	String ticketPrice;   //票价
	String startTime;     //开车时间
	String stopSta;       //停靠站队列
	String ticketOffice;  //售票网点
	String comments;      //备注		

	/**
	 * Takes all ten fields by position, in the order they are declared, and stores each argument
	 * as given with no null or format checks.
	 */
	public FlightBusInfo(String lineId,String lineName,String lineDir,String startSta,String destSta,String ticketPrice,String startTime,String stopSta,String ticketOffice,String comments	
						) {
		
		this.lineId = lineId;
		this.lineName = lineName;
		this.lineDir = lineDir;
		this.startSta = startSta;
		this.destSta = destSta;
		this.ticketPrice = ticketPrice;
		this.startTime = startTime;
		this.stopSta = stopSta;
		this.ticketOffice = ticketOffice;
		this.comments = comments;

	}

	public void setcomments(String comments) {
		this.comments = comments;
	}

	public String getcomments() {
		return comments;
	}

	public void setticketOffice(String ticketOffice) {
		this.ticketOffice = ticketOffice;
	}

	public String getticketOffice() {
		return ticketOffice;
	}

	public void setstopSta(String stopSta) {
		this.stopSta = stopSta;
	}

	public String getstopSta() {
		return stopSta;
	}

	public void setstartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getstartTime() {
		return startTime;
	}

	public void setticketPrice(String ticketPrice) {
		this.ticketPrice = ticketPrice;
	}

	public String getticketPrice() {
		return ticketPrice;
	}

	public void setdestSta(String destSta) {
		this.destSta = destSta;
	}

	public String getdestSta() {
		return destSta;
	}

	public void setstartSta(String startSta) {
		this.startSta = startSta;
	}

	public String getstartSta() {
		return startSta;
	}

	public void setlineDir(String lineDir) {
		this.lineDir = lineDir;
	}

	public String getlineDir() {
		return lineDir;
	}

	public void setlineName(String lineName) {
		this.lineName = lineName;
	}

	public String getlineName() {
		return lineName;
	}

	public void setlineId(String lineId) {
		this.lineId = lineId;
	}

	public String getlineId() {
		return lineId;
	}

	/**
	 * Android looks up this public static field by the exact name CREATOR to rebuild instances
	 * from a parcel.
	 */
	public static final Parcelable.Creator<FlightBusInfo> CREATOR = new Parcelable.Creator<FlightBusInfo>() {

		@Override
		public FlightBusInfo[] newArray(int size) {
			return new FlightBusInfo[size];
		}

		@Override
		public FlightBusInfo createFromParcel(Parcel source) {
			// The empty strings are only placeholders, and the reads below overwrite every field.
			// A null written by writeToParcel therefore comes back as null, not as an empty
			// string.
			FlightBusInfo ad = new FlightBusInfo("","","","","","","","","","");

			// Reads follow the write order in writeToParcel exactly; swapping two reads would
			// quietly put, say, the line name into lineId.
			ad.lineId = source.readString();
			ad.lineName = source.readString();
			ad.lineDir = source.readString();
			ad.startSta = source.readString();
			ad.destSta = source.readString();
			ad.ticketPrice = source.readString();
			ad.startTime = source.readString();
			ad.stopSta = source.readString();
			ad.ticketOffice = source.readString();
			ad.comments = source.readString();
			

			return ad;
		}

	};

	@Override
	public int describeContents() {
		// Zero means the parcel holds no file descriptors or other special objects.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes the fields in declaration order; a new field must be added here and in
		// createFromParcel at the same position.
		dest.writeString(lineId);
		dest.writeString(lineName);
		dest.writeString(lineDir);
		dest.writeString(startSta);
		dest.writeString(destSta);
		dest.writeString(ticketPrice);
		dest.writeString(startTime);
		dest.writeString(stopSta);
		dest.writeString(ticketOffice);
		dest.writeString(comments);
	}

}
