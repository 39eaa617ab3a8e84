/*
 * Click handler that calls the park map screen's submitFavorite, passing nothing from the clicked
 * view.
 */
package com.welvitor.yct.park;

import android.view.View;

class ParkFavoriteClickListener implements View.OnClickListener {

	final ParkMainActivity activity;

	ParkFavoriteClickListener(ParkMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submitFavorite();
	}
}
