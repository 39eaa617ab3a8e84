/*
 * Calls updateSearchState after each edit, so an empty box shows the history list and any other
 * text hides it and sends a new station query.
 */
package com.welvitor.yct.bus;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 站点输入变化时刷新历史或查询结果
 */
class SearchTextWatcher implements TextWatcher {

	final BusStationQueryFragment fragment;

	SearchTextWatcher(BusStationQueryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		fragment.updateSearchState();
	}
}
