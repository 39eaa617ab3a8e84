/*
 * Lists child apps as text labels with an icon drawn above each label. Every map in the list
 * supplies the string resource id under "name" and the drawable id under "img". Rows are recycled
 * through a ViewHolder kept in each view's tag. A null list counts as zero rows, so getView is
 * never asked for a row.
 */
package com.welvitor.yct.service.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.yct.R;

import java.util.ArrayList;
import java.util.Map;

public class ChildAppListAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<Map<String, Object>> arrayList;
	public ChildAppListAdapter(Context context, ArrayList<Map<String, Object>> arrayList) {
		this.context = context;
		this.arrayList = arrayList;
	}

	@Override
	public int getCount() {
		return arrayList != null ? arrayList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return arrayList != null ? arrayList.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder cacheView;
		if (convertView == null) {
			cacheView = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.child_app_list_item, null);
			cacheView.nameText = (TextView) convertView.findViewById(R.id.child_app_text_name);
			convertView.setTag(cacheView);
		} else {
			cacheView = (ViewHolder) convertView.getTag();
		}
		
		// The ids are read through toString and Integer.valueOf, so a stored Integer 42 and a
		// String "42" both resolve to id 42. A missing key or a non-numeric value throws when the
		// row binds.
		cacheView.nameText.setText(context.getResources()
				.getString(Integer.valueOf(arrayList.get(position).get("name").toString())));
		// Passing the drawable as the second of the four arguments places it above the text, sized
		// at its intrinsic bounds.
		cacheView.nameText.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().
				getDrawable(Integer.valueOf(arrayList.get(position).get("img").toString())), null, null);
		return convertView;
	}

	public class ViewHolder{
		TextView nameText;
	}
}
