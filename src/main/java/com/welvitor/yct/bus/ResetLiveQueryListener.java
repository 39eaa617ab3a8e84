/*
 * Once the activity has lineInfo, resets its station states and sends refreshHandler message 2 at
 * once, first removing any pending one so only one stays queued.
 */
package com.welvitor.yct.bus;

import android.view.View;

class ResetLiveQueryListener implements View.OnClickListener {
	
	final BusQuery_LiveBus activity;
	
	ResetLiveQueryListener(BusQuery_LiveBus activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		if (activity.lineInfo != null) {
			activity.resetStationStates();
			
			activity.refreshHandler.removeMessages(2);
			activity.refreshHandler.sendEmptyMessage(2);
		}
	}

}
