/*
 * Reacts to endInput's text in TravelPlanningFragment: empty text brings back the route list, and
 * other text starts a POI search.
 */
package com.welvitor.yct.travelPlanning.search;

import com.welvitor.yct.R;

import com.welvitor.yct.util.view.OnTextChangedListener;

class EndTextListener implements OnTextChangedListener {
	final TravelPlanningFragment owner;

	EndTextListener(TravelPlanningFragment ownerInput) {
		owner = ownerInput;
	}

	@Override
	public void onTextChanged(String s) {

		// The input's tag is cleared along with its text.
		if (s == null || "".equals(s)) {
			owner.resultList.setAdapter(owner.routeAdapter);
			owner.resultList.setOnItemClickListener(owner.routeItemClickListener);
			owner.endInput.setTag(null);
		} else {
			// No search runs without a poiSearch, or while the text equals the hint_info1 string.
			if (owner.poiSearch == null
					|| owner.getString(R.string.hint_info1).equals(s)) {
				return;
			} else {
				owner.searchPoi(s, "");
			}
		}
	}

	@Override
	public void onClear() {
	}
}
