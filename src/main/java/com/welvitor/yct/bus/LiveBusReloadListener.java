/*
 * Click listener that calls toggleDirection on its BusQuery_LiveBus activity, the same action as
 * LiveBusReloadAltListener.
 */
package com.welvitor.yct.bus;

import android.view.View;

class LiveBusReloadListener implements View.OnClickListener {
	
	final BusQuery_LiveBus activity;
	
	LiveBusReloadListener(BusQuery_LiveBus activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.toggleDirection();
	}

}
