// Stand-in for the AMap SDK class BitmapDescriptor (a marker icon by resource id), used only to let the app run here.
package com.amap.api.maps.model;

public class BitmapDescriptor {
	final int resourceId;

	BitmapDescriptor(int resourceId) {
		this.resourceId = resourceId;
	}

	public void recycle() {
	}
}
