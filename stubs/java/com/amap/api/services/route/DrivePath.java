// Stand-in for the AMap search SDK class DrivePath (a drive: its steps, distance and time). Parcelable so the app
// can pass it in an intent. Used only to let the app run here.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DrivePath extends RoutePath<DriveStep> implements Parcelable {

	DrivePath(List<DriveStep> steps) {
		super(steps);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeSerializable(this);
	}

	public static final Creator<DrivePath> CREATOR = new Creator<DrivePath>() {
		@Override
		public DrivePath createFromParcel(Parcel source) {
			return (DrivePath) source.readSerializable();
		}

		@Override
		public DrivePath[] newArray(int size) {
			return new DrivePath[size];
		}
	};
}
