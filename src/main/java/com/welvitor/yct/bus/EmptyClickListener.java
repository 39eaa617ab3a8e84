/*
 * Click listener whose onClick does nothing; it only holds the BusQuery_StationDetail it was
 * given.
 */
package com.welvitor.yct.bus;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
	final BusQuery_StationDetail activity;
	EmptyClickListener(BusQuery_StationDetail activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View arg0) {

	}
}
