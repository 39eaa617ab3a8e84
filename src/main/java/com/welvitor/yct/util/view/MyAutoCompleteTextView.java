package com.welvitor.yct.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.welvitor.yct.util.database.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A search field that suggests the searches stored for its data type ("CONVENIENCE" or "PARKING"),
 * followed by the entry that clears them.
 */
public class MyAutoCompleteTextView extends AutoCompleteTextView {
	/** The last suggestion; the screens clear the history when it is picked. */
	private static final String CLEAR_HISTORY = "清除历史";
	private String dataType;

	public MyAutoCompleteTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
		refreshHistory();
	}

	/** Reloads the suggestions from the stored history. */
	public void refreshHistory() {
		List<String> history = "PARKING".equals(dataType)
				? DatabaseManager.getInstance().getParkingHistoryDao().loadAll()
				: DatabaseManager.getInstance().getConvenienceHistoryDao().loadAll();
		List<String> items = new ArrayList<String>();
		if (history != null && !history.isEmpty()) {
			items.addAll(history);
			items.add(CLEAR_HISTORY);
		}
		setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_dropdown_item_1line, items));
	}
	public void refreshSuggestions() { refreshHistory(); }
}
