/*
 * Shows road names as a checklist driven by each PathObj's state string: "1" shows the check
 * image, any other value hides it. The adapter is the click listener of every row, and each row's
 * tag holds its current PathObj, so a tap flips that object's state inside the shared list and
 * redraws.
 */
package com.welvitor.yct.bus.transfersearch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.yct.R;
import com.welvitor.yct.util.http.resultobj.PathObj;

import java.util.ArrayList;

/**
 * 可勾选的道路列表：点击一行在选中（state "1"）与未选（"0"）之间切换
 */
public class PathCollectionAdapter extends BaseAdapter implements View.OnClickListener {

	private Context context;
	private ArrayList<PathObj> paths;

	public PathCollectionAdapter(Context context, ArrayList<PathObj> paths) {
		this.context = context;
		this.paths = paths;
	}

	/**
	 * Replaces the list without redrawing; the caller must call notifyDataSetChanged.
	 */
	public void setData(ArrayList<PathObj> paths) {
		this.paths = paths;
	}

	@Override
	public int getCount() {
		return paths == null ? 0 : paths.size();
	}

	@Override
	public PathObj getItem(int position) {
		return paths.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.multiple_choise_list_item, null);
			// Set only when a row is inflated; reused rows keep it, and the tag set below tells
			// which item a tap means.
			convertView.setOnClickListener(this);
		}
		PathObj path = getItem(position);
		((TextView) convertView.findViewById(R.id.item_textview)).setText(path.getroadName());
		convertView.findViewById(R.id.item_checked_img).setVisibility("1".equals(path.getstate()) ? View.VISIBLE : View.INVISIBLE);
		convertView.setTag(path);
		return convertView;
	}

	@Override
	public void onClick(View v) {
		PathObj path = (PathObj) v.getTag();
		// Any value but "1", null included, becomes "1"; "1" becomes "0".
		path.setstate("1".equals(path.getstate()) ? "0" : "1");
		notifyDataSetChanged();
	}
}
