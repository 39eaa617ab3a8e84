/*
 * Shows the line history as rows of short names, and each row's holder view acts as a remove
 * button. The list and removeListener are package-visible so HistoryRemoveClickListener can delete
 * the entry at its position, refresh this adapter and then notify the listener. Unlike the other
 * adapters here, getItem returns the entry and getItemId returns the position.
 */
package com.welvitor.yct.bus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.yct.R;
import com.welvitor.yct.bus.model.BusLineNames;
import com.welvitor.yct.bus.view.HistoryRemoveListener;

import java.util.ArrayList;

public class HistoryAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	ArrayList<BusLineNames> items;
	HistoryRemoveListener removeListener;
	private float itemHeight;
	private float itemWidth;

	public HistoryAdapter(Context context,ArrayList<BusLineNames> items,HistoryRemoveListener removeListener) {
		inflater = LayoutInflater.from(context);
		this.items = items;
		this.removeListener = removeListener;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if(convertView == null) {
			convertView = inflater.inflate(R.layout.activity_history_list_item, null);
			
			viewHolder = new ViewHolder();
			viewHolder.alphaView = (TextView) convertView.findViewById(R.id.alpha);
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.name);
			viewHolder.holderView = (ViewGroup) convertView.findViewById(R.id.holder);
			convertView.setTag(viewHolder);
		} else{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		// 设置名称
		viewHolder.nameView.setText(items.get(position).getShortName());

		// A new listener is attached on every bind, so a recycled row removes the entry for its
		// current position, not the one it was first built for.
		viewHolder.holderView.setOnClickListener(new HistoryRemoveClickListener(this,position));
		return convertView;
	}
	
	
	
	private class ViewHolder {
		TextView alphaView;
		TextView nameView;
		ViewGroup holderView;
	}

}
