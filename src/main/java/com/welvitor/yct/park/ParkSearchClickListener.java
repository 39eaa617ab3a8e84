package com.welvitor.yct.park;

import android.view.View;

class ParkSearchClickListener implements View.OnClickListener {

	final ParkMainActivity activity;

	ParkSearchClickListener(ParkMainActivity activity) {
		this.activity = activity;
	}

	/**
	 * Click submits the favorite through the activity.
	 */
	@Override
	public void onClick(View v) {
		activity.submitFavorite();
	}
}
