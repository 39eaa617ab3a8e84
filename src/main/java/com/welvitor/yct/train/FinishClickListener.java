package com.welvitor.yct.train;

import android.app.Activity;
import android.view.View;

/**
 * Finishes its activity: the back button of the train detail and train query screens.
 */
class FinishClickListener implements View.OnClickListener {
	final Activity activity;

	FinishClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
