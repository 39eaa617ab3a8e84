/*
 * Click handler on the park map screen that opens the park notice screen as a new activity on top
 * of it.
 */
package com.welvitor.yct.park;

import android.content.Intent;
import android.view.View;

class OpenNoticeListener implements View.OnClickListener {

	final ParkMainActivity activity;

	OpenNoticeListener(ParkMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, ParkNoticeActivity.class);
		activity.startActivity(intent);
	}
}
