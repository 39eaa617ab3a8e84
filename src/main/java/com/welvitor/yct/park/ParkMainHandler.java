package com.welvitor.yct.park;

import android.os.Handler;
import android.os.Message;

class ParkMainHandler extends Handler {

	final ParkMainActivity activity;

	ParkMainHandler(ParkMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// REFRESH_MESSAGE is the delayed refresh that ParkSpaceResultHandler schedules; it runs only while
		// the screen is in front (onResume starts it again). Other codes only reach the base handler.
		if (msg.what == ParkMainActivity.REFRESH_MESSAGE && !activity.stopped) {
			activity.fetchParkInfoByIds();
		}

		super.handleMessage(msg);
	}
}
