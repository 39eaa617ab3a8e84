/*
 * Maps a tapped search-list name back to its City in allCities and hands that City to returnCity.
 */
package com.welvitor.yct.train;

import android.view.View;
import android.widget.AdapterView;

import com.welvitor.yct.util.database.model.City;

/**
 * Returns the city whose name was tapped in the search list.
 */
class SearchItemClickListener implements AdapterView.OnItemClickListener {
	final TrainCityList activity;

	SearchItemClickListener(TrainCityList activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String name = (String) parent.getItemAtPosition(position);
		// A linear scan where the first match wins when names repeat. A name with no match does
		// nothing.
		for (City city : activity.allCities) {
			if (city.getName().equals(name)) {
				activity.returnCity(city);
				return;
			}
		}
	}
}
