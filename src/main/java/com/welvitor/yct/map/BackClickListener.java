/*
 * Click listener that finishes the MapCommonActivity it was built with; that activity attaches it
 * to its title bar's left text view.
 */
package com.welvitor.yct.map;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final MapCommonActivity activity;

	BackClickListener(MapCommonActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
