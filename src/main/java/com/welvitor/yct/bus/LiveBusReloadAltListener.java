/*
 * Click listener that calls toggleDirection on its BusQuery_LiveBus activity, the same action as
 * LiveBusReloadListener.
 */
package com.welvitor.yct.bus;

import android.view.View;

class LiveBusReloadAltListener implements View.OnClickListener {
	
	final BusQuery_LiveBus activity;
	
	LiveBusReloadAltListener(BusQuery_LiveBus activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.toggleDirection(); 
	}

}
