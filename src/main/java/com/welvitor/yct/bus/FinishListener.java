/*
 * Click listener that finishes the BusQuery_LiveBus activity it was built with, closing that
 * screen.
 */
package com.welvitor.yct.bus;

import android.view.View;

class FinishListener implements View.OnClickListener {
	
	final BusQuery_LiveBus activity;
	
	FinishListener(BusQuery_LiveBus activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.finish();
	}

}
