// Stand-in for the AMap SDK class CameraUpdate (the camera position to move to), used only to let the app run here.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdate {
	final CameraPosition position;

	CameraUpdate(CameraPosition position) {
		this.position = position;
	}
}
