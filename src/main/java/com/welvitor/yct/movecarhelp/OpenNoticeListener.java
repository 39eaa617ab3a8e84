/*
 * Click listener that starts ParkingAssistantNoticeActivity, using the ParkingAssistantActivity
 * passed to its constructor as the context that launches it.
 */
package com.welvitor.yct.movecarhelp;

import android.content.Intent;
import android.view.View;

class OpenNoticeListener implements View.OnClickListener {

	final ParkingAssistantActivity activity;

	OpenNoticeListener(ParkingAssistantActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Opens the move-car disclaimer over the move-car screen.
		activity.startActivity(new Intent(activity, ParkingAssistantNoticeActivity.class));
	}
}
