// Stand-in for the AMap search SDK class DriveStep (one leg of a drive), used only to let the app run here.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class DriveStep extends RouteStep {

	DriveStep(String instruction, String road, List<LatLonPoint> polyline, float distance, float duration) {
		super(instruction, road, polyline, distance, duration);
	}
}
