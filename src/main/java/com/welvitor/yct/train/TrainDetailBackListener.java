package com.welvitor.yct.train;

import android.app.Activity;
import android.view.View;

/**
 * Closes the train detail screen.
 */
class TrainDetailBackListener implements View.OnClickListener {
	final Activity activity;

	TrainDetailBackListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
