/*
 * Builds in code a vertical block of a title over a list of history names and binds it to the
 * caller's list, registering itself with HistoryAdapter as the listener for row removals.
 */
package com.welvitor.yct.bus.view;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.yct.bus.adapter.HistoryAdapter;
import com.welvitor.yct.bus.model.BusLineNames;

import java.util.ArrayList;

/**
 * 查询历史列表：标题和可逐条删除的历史名称
 */
public class HistoryListView implements HistoryRemoveListener {
	private LinearLayout view;
	private TextView titleView;
	private ListView listView;

	public HistoryListView(Context context) {
		view = new LinearLayout(context);
		view.setOrientation(LinearLayout.VERTICAL);
		titleView = new TextView(context);
		listView = new ListView(context);
		view.addView(titleView);
		view.addView(listView);
	}

	public View getView() {
		return view;
	}

	public void setData(ArrayList<BusLineNames> items, AdapterView.OnItemClickListener itemClick, String title) {
		titleView.setText(title);
		// A new adapter is made on each call, so calling setData again, as BusStationQueryFragment
		// does on every resume, rebinds to the newly loaded list.
		listView.setAdapter(new HistoryAdapter(view.getContext(), items, this));
		listView.setOnItemClickListener(itemClick);
	}

	public void setVisible(boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	// the adapter has already removed the row from the list it shares with the caller
	@Override
	public void onRemove(int position) {
	}
}
