/*
 * Wraps a ListView built in code: the host adds getView to its layout, each setItems builds a
 * fresh BusStationAdapter over the stations, and setVisible uses GONE, so a hidden list takes no
 * space.
 */
package com.welvitor.yct.bus.view;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welvitor.yct.bus.adapter.BusStationAdapter;
import com.welvitor.yct.util.http.resultobj.BusStationListInfo;

import java.util.ArrayList;

/**
 * 站点查询结果列表
 */
public class SearchResultView {
	private ListView listView;

	public SearchResultView(Context context) {
		listView = new ListView(context);
	}

	public View getView() {
		return listView;
	}

	/**
	 * The listener stays on the ListView, so later one-argument calls keep it.
	 */
	public void setItems(ArrayList<BusStationListInfo> items, AdapterView.OnItemClickListener click) {
		listView.setOnItemClickListener(click);
		setItems(items);
	}

	public void setItems(ArrayList<BusStationListInfo> items) {
		listView.setAdapter(new BusStationAdapter(listView.getContext(), items));
	}

	public void setVisible(boolean visible) {
		listView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
}
