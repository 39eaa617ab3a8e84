/*
 * Passes each finished edit of the line search box to BusLineFragment.refreshSearch; the two
 * earlier text callbacks do nothing.
 */
package com.welvitor.yct.bus;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 线路输入变化时刷新历史或查询结果
 */
class LineEditTextWatcher implements TextWatcher {

	final BusLineFragment lineFragment;

	LineEditTextWatcher(BusLineFragment lineFragment) {
		this.lineFragment = lineFragment;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Runs after every change, clearing the box included.
		lineFragment.refreshSearch();
	}
}
