/*
 * Click handler that opens the BusQuery screen and then finishes the station detail activity, so
 * that screen does not stay behind it.
 */
package com.welvitor.yct.bus;

import android.content.Intent;
import android.view.View;

class BackToQueryListener implements View.OnClickListener {
	final BusQuery_StationDetail activity;
	BackToQueryListener(BusQuery_StationDetail activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent(activity, BusQuery.class);
        activity.startActivity(intent);
        activity.finish();
	}
}
