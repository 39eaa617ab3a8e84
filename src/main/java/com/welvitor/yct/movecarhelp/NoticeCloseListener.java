/*
 * Click handler that closes the parking assistant notice screen: any click finishes the activity
 * passed to the constructor.
 */
package com.welvitor.yct.movecarhelp;

import android.view.View;

class NoticeCloseListener implements View.OnClickListener {

    final ParkingAssistantNoticeActivity activity;

    NoticeCloseListener(ParkingAssistantNoticeActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
