// Stand-in for the AMap search SDK class DrivePath (a drive: its steps, distance and time). Parcelable so the app
// can pass it in an intent. Used only to let the app run here.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class DrivePath implements Parcelable, Serializable {
	private final List<DriveStep> steps;
	private float distance;
	private long duration;

	DrivePath(List<DriveStep> steps) {
		this.steps = steps;
		for (DriveStep s : steps) {
			distance += s.getDistance();
			duration += (long) s.getDuration();
		}
	}

	public List<DriveStep> getSteps() {
		return steps;
	}

	public float getDistance() {
		return distance;
	}

	/** Seconds. */
	public long getDuration() {
		return duration;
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
