package com.welvitor.yct.train;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the names that match the typed text in the search list, over the city list; an empty text
 * hides it again.
 */
class SearchTextWatcher implements TextWatcher {
	final TrainCityList activity;

	SearchTextWatcher(TrainCityList activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		String text = s.toString().trim();
		activity.searchAdapter.getFilter().filter(text);
		activity.searchList.setVisibility(text.length() == 0 ? View.GONE : View.VISIBLE);
	}
}
