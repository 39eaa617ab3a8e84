/*
 * Click handler that asks the park map screen to plan a driving route.
 */
package com.welvitor.yct.park;

import android.view.View;

class ParkRouteClickListener implements View.OnClickListener {

	final ParkMainActivity activity;

	ParkRouteClickListener(ParkMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.planDrivingRoute();
	}
}
