/*
 * Keeps TrainCityList's alphaHint and lastIndex in step with the top row of the list, and hides
 * the hint when scrolling goes idle.
 */
package com.welvitor.yct.train;

import android.view.View;
import android.widget.AbsListView;

/**
 * While the city list scrolls, the alpha hint shows the section of its first row.
 */
class CityListScrollListener implements AbsListView.OnScrollListener {
	final TrainCityList activity;

	CityListScrollListener(TrainCityList activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE) {
			activity.alphaHint.setVisibility(View.GONE);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// lastIndex skips repeat updates while the same row stays on top. The size check keeps
		// get() inside allCities.
		if (firstVisibleItem != activity.lastIndex && firstVisibleItem < activity.allCities.size()) {
			activity.lastIndex = firstVisibleItem;
			activity.alphaHint.setText(activity.allCities.get(firstVisibleItem).getAlpha());
			activity.alphaHint.setVisibility(View.VISIBLE);
		}
	}
}
