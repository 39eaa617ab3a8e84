/*
 * Hides the tapped tip and clears the adapter's remindPosition so later binds keep it hidden.
 */
package com.welvitor.yct.bus.adapter;

import android.view.View;

class LiveBusHideListener implements View.OnClickListener {
	final LiveBusAdapter adapter;

	LiveBusHideListener(LiveBusAdapter adapter) {
		this.adapter = adapter;
	}

	public void onClick(View view) {
		view.setVisibility(View.GONE);
		adapter.remindPosition = -1;
	}
}
