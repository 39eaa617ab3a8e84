// Stand-in for the AMap SDK class CoordinateConverter. The stand-in location and the stub data share one
// coordinate system, so the conversion from GPS passes the point through. Used only to let the app run here.
package com.amap.api.maps;

import android.content.Context;

import com.amap.api.maps.model.LatLng;

public class CoordinateConverter {
	public enum CoordType { GPS }

	private LatLng point;

	public CoordinateConverter(Context context) {
	}

	public CoordinateConverter from(CoordType type) {
		return this;
	}

	public CoordinateConverter coord(LatLng point) {
		this.point = point;
		return this;
	}

	public LatLng convert() {
		return point;
	}
}
