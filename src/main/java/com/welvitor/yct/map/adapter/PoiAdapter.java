/*
 * Feeds a list of map points of interest into a list view, with one row per item showing its title
 * and snippet text. setItems swaps the whole list and tells the view to redraw, and a null list
 * shows as zero rows. Rows are recycled: a newly inflated row stores a ViewHolder in its tag, so
 * later reuses of that row skip the view lookups.
 */
package com.welvitor.yct.map.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.welvitor.yct.R;

import java.util.List;

public class PoiAdapter extends BaseAdapter {

	private List<PoiItem> items = null;

	private Context context = null;

	public PoiAdapter(List<PoiItem> items, Context context) {
		super();
		this.context = context;
		this.items = items;
	}

	public void setItems(List<PoiItem> items) {
		this.items = items;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return items != null ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder view = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(this.context).inflate(
					R.layout.park_list_item, null);
			view = new ViewHolder();

			view.addressView = (TextView) convertView
					.findViewById(R.id.parkAddress);
			view.nameView = (TextView) convertView.findViewById(R.id.parkName2);

			// Storing the holder in the tag lets the else branch reuse the same two TextView
			// lookups when this row view is recycled.
			convertView.setTag(view);
		} else {
			view = (ViewHolder) convertView.getTag();
		}

		PoiItem poi = items.get(position);
		view.addressView.setText(poi.getSnippet());
		view.nameView.setText(poi.getTitle());

		return convertView;
	}

	public class ViewHolder {
		TextView nameView = null;
		TextView addressView = null;
	}
}
