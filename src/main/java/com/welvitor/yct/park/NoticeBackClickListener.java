/*
 * Back button on the park notice screen's title bar; a click finishes the activity.
 */
package com.welvitor.yct.park;

import android.view.View;

class NoticeBackClickListener implements View.OnClickListener {

	final ParkNoticeActivity activity;

	NoticeBackClickListener(ParkNoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
