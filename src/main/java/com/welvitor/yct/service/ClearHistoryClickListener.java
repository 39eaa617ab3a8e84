/*
 * Clears the stored convenience search history when the list entry whose text is "清除历史" is picked,
 * then empties the activity's search box and reloads its history list. Any other entry is ignored.
 */
package com.welvitor.yct.service;

import android.view.View;
import android.widget.AdapterView;

import com.welvitor.yct.util.database.DatabaseManager;

class ClearHistoryClickListener implements AdapterView.OnItemClickListener {

	final ServiceActivity activity;
	
	ClearHistoryClickListener(ServiceActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		String selValue = (String)parent.getItemAtPosition(position);
		
		// Only the clear-history entry acts. The adapter's items are cast to String, so they must
		// be strings.
		if(selValue.equals("清除历史")){
			DatabaseManager.getInstance().getConvenienceHistoryDao().clearAll();
			// The database rows are deleted before the refresh, so the reloaded history list comes
			// back empty.
			activity.searchEditText.setText(null);
			activity.searchEditText.refreshHistory();
		}
		
	}

}
