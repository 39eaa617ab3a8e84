/*
 * Search button handler: logs the search text, then updateSearchState shows history for empty text
 * or runs a station query.
 */
package com.welvitor.yct.bus;

import android.view.View;

import com.welvitor.yct.util.AppLogger;

class QueryClickListener implements View.OnClickListener {
	final BusStationQueryFragment fragment;
	
	QueryClickListener(BusStationQueryFragment f) {
		fragment = f;
	}

	@Override
	public void onClick(View v) {
		AppLogger.logDebug("BusLine", fragment.searchEdit.getEditTextString());
		fragment.updateSearchState();
	}
	
}
