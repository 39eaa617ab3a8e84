/*
 * Adapts a list of maps to rows showing each map's "title" value, inflating a row only when no
 * recycled view is passed in; a null list counts as empty.
 */
package com.welvitor.yct.util.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.yct.R;

import java.util.ArrayList;
import java.util.Map;

/**
 * Rows of the travel popup: each item's "title".
 */
public class PopupListAdapter extends BaseAdapter {
	private final Context context;
	private ArrayList<Map<String, Object>> data;

	public PopupListAdapter(Context context, ArrayList<Map<String, Object>> data) {
		this.context = context;
		this.data = data;
	}

	public void setData(ArrayList<Map<String, Object>> data) {
		// No change notification is sent here, so a shown list keeps its old rows until
		// notifyDataSetChanged is called.
		this.data = data;
	}

	@Override
	public int getCount() {
		return data == null ? 0 : data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.travel_popwindow_list_item, parent, false);
		}
		((TextView) convertView.findViewById(R.id.travel_popwindow_item)).setText((String) data.get(position).get("title"));
		return convertView;
	}
}
