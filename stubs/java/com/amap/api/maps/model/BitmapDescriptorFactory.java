// Stand-in for the AMap SDK class BitmapDescriptorFactory, used only to let the app run here.
package com.amap.api.maps.model;

public class BitmapDescriptorFactory {
	public static BitmapDescriptor fromResource(int resourceId) {
		return new BitmapDescriptor(resourceId);
	}
}
