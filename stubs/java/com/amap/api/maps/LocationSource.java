// Stand-in for the AMap SDK interface LocationSource, used only to let the app run here.
package com.amap.api.maps;

import com.amap.api.location.AMapLocation;

public interface LocationSource {
	interface OnLocationChangedListener {
		void onLocationChanged(AMapLocation location);
	}

	void activate(OnLocationChangedListener listener);

	void deactivate();
}
