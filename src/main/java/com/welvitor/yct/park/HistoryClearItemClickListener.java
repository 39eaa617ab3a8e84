/*
 * Item click on the search suggestions that acts only when the search field's text equals the
 * clear-history label. It then clears everything in the parking history DAO, empties the field and
 * refreshes the suggestions so the cleared entries disappear; any other text does nothing.
 */
package com.welvitor.yct.park;

import android.view.View;
import android.widget.AdapterView;

import com.welvitor.yct.util.database.DatabaseManager;

class HistoryClearItemClickListener implements AdapterView.OnItemClickListener {

	final ParkMainActivity activity;

	HistoryClearItemClickListener(ParkMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (activity.searchInput.getText().toString().equals("清除历史")) {
			DatabaseManager.getInstance().getParkingHistoryDao().clear();
			activity.searchInput.setText(null);
			activity.searchInput.refreshSuggestions();
		}
	}

}
