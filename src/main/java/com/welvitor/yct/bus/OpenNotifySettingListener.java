/*
 * Click listener that starts the BusQueryNotifySetting screen from its BusQuery_LiveBus activity,
 * passing no extras.
 */
package com.welvitor.yct.bus;

import android.content.Intent;
import android.view.View;

class OpenNotifySettingListener implements View.OnClickListener {
	final BusQuery_LiveBus activity;
	OpenNotifySettingListener(BusQuery_LiveBus activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent(activity, BusQueryNotifySetting.class);
		activity.startActivity(intent);
	}
}
