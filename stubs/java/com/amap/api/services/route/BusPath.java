// Stand-in for the AMap search SDK class BusPath (one bus plan: its steps, distances and time). Parcelable so the
// app can pass it in an intent. Used only to let the app run here.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class BusPath implements Parcelable, Serializable {
	private final List<BusStep> steps;
	private float distance;
	private float walkDistance;
	private long duration;

	BusPath(List<BusStep> steps) {
		this.steps = steps;
		for (BusStep s : steps) {
			if (s.getWalk() != null) {
				walkDistance += s.getWalk().getDistance();
				duration += s.getWalk().getDuration();
			}
			if (!s.getBusLines().isEmpty()) {
				distance += s.getBusLines().get(0).getDistance();
				duration += (long) s.getBusLines().get(0).getDuration();
			}
		}
		distance += walkDistance;
	}

	public List<BusStep> getSteps() {
		return steps;
	}

	public float getDistance() {
		return distance;
	}

	public float getWalkDistance() {
		return walkDistance;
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

	public static final Creator<BusPath> CREATOR = new Creator<BusPath>() {
		@Override
		public BusPath createFromParcel(Parcel source) {
			return (BusPath) source.readSerializable();
		}

		@Override
		public BusPath[] newArray(int size) {
			return new BusPath[size];
		}
	};
}
