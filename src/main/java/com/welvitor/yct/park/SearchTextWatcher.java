/*
 * Switches the search field between input mode and normal mode as its text changes. Empty text
 * sets the alternate button icon, shows the input hint and turns inputMode on; any text restores
 * the default icon and turns inputMode off. Only afterTextChanged does any work.
 */
package com.welvitor.yct.park;

import android.text.Editable;
import android.text.TextWatcher;

import com.welvitor.yct.R;

class SearchTextWatcher implements TextWatcher {

	final ParkMainActivity activity;

	SearchTextWatcher(ParkMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		int length = s.length();
		if (length == 0) {
			activity.inputButton.setBackgroundResource(R.drawable.icon_bus_009);
			activity.searchInput.setHint(R.string.hint_info2);
			activity.inputMode = true;

		} else {
			activity.inputButton.setBackgroundResource(R.drawable.icon_bus_008);
			activity.inputMode = false;
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
