// Stand-in for the AMap SDK interface AMapLocationListener, used only to let the app run here.
package com.amap.api.location;

public interface AMapLocationListener {
	void onLocationChanged(AMapLocation location);
}
