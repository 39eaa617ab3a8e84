/*
 * Click listener that calls openBusPathMap on its BusQuery_LiveBus activity and does nothing else.
 */
package com.welvitor.yct.bus;

import android.view.View;

class LiveBusRefreshListener implements View.OnClickListener {
	
	final BusQuery_LiveBus activity;
	
	LiveBusRefreshListener(BusQuery_LiveBus activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.openBusPathMap();
	}

}
