/*
 * Holds one train with its times and the remaining seats per class, and moves it between Android
 * components as a Parcelable. writeToParcel writes all seventeen fields as strings in a fixed
 * order, and CREATOR reads them back in that same order, so the two lists must always change
 * together.
 */
package com.welvitor.yct.util.http.resultobj;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 火车车次及余票，以"ticket_info"传给车次详情
 */
public class TrainTicketInfo implements Parcelable {

	private String trainNo;
	private String stPlace;
	private String stTime;
	private String edPlace;
	private String edTime;
	private String dura;
	private String business;
	private String classT;
	private String class1;
	private String class2;
	private String grSleep;
	private String rSleep;
	private String ySleep;
	private String rSit;
	private String ySit;
	private String nSit;
	private String other;

	public String gettrainNo() {
		return trainNo;
	}

	public String getstPlace() {
		return stPlace;
	}

	public String getstTime() {
		return stTime;
	}

	public String getedPlace() {
		return edPlace;
	}

	public String getedTime() {
		return edTime;
	}

	public String getdura() {
		return dura;
	}

	public String getbusiness() {
		return business;
	}

	public String getclassT() {
		return classT;
	}

	public String getclass1() {
		return class1;
	}

	public String getclass2() {
		return class2;
	}

	public String getgrSleep() {
		return grSleep;
	}

	public String getrSleep() {
		return rSleep;
	}

	public String getySleep() {
		return ySleep;
	}

	public String getrSit() {
		return rSit;
	}

	public String getySit() {
		return ySit;
	}

	public String getnSit() {
		return nSit;
	}

	public String getother() {
		return other;
	}

	/**
	 * Android looks this static CREATOR field up by name to rebuild instances, and unparcelling
	 * fails without it.
	 */
	public static final Parcelable.Creator<TrainTicketInfo> CREATOR = new Parcelable.Creator<TrainTicketInfo>() {
		@Override
		public TrainTicketInfo[] newArray(int size) {
			return new TrainTicketInfo[size];
		}

		@Override
		public TrainTicketInfo createFromParcel(Parcel source) {
			// Uses the implicit no-argument constructor and fills the private fields directly,
			// which this nested class is allowed to do.
			TrainTicketInfo info = new TrainTicketInfo();
			// Reads must follow the order in writeToParcel exactly; swapping two lines would, for
			// example, put stTime's value into stPlace without any error.
			info.trainNo = source.readString();
			info.stPlace = source.readString();
			info.stTime = source.readString();
			info.edPlace = source.readString();
			info.edTime = source.readString();
			info.dura = source.readString();
			info.business = source.readString();
			info.classT = source.readString();
			info.class1 = source.readString();
			info.class2 = source.readString();
			info.grSleep = source.readString();
			info.rSleep = source.readString();
			info.ySleep = source.readString();
			info.rSit = source.readString();
			info.ySit = source.readString();
			info.nSit = source.readString();
			info.other = source.readString();
			return info;
		}
	};

	@Override
	public int describeContents() {
		// Zero means the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A null string is written and read back as null, so missing seat counts survive the round
		// trip.
		dest.writeString(trainNo);
		dest.writeString(stPlace);
		dest.writeString(stTime);
		dest.writeString(edPlace);
		dest.writeString(edTime);
		dest.writeString(dura);
		dest.writeString(business);
		dest.writeString(classT);
		dest.writeString(class1);
		dest.writeString(class2);
		dest.writeString(grSleep);
		dest.writeString(rSleep);
		dest.writeString(ySleep);
		dest.writeString(rSit);
		dest.writeString(ySit);
		dest.writeString(nSit);
		dest.writeString(other);
	}
}
