// Stand-in for the AMap SDK class UiSettings (the stand-in map shows no controls), used only to let the app run here.
package com.amap.api.maps;

public class UiSettings {
	public void setMyLocationButtonEnabled(boolean enabled) {
	}
}
