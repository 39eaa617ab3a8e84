package com.welvitor.yct.train;

import android.view.View;

/**
 * Back: keeps the recent cities and closes the picker without a choice.
 */
class CityListBackListener implements View.OnClickListener {
	final TrainCityList activity;

	CityListBackListener(TrainCityList activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.cityManager.saveRecentCities(activity.recentCities);
		activity.finish();
	}
}
