/*
 * Binds TrafficVideoObj records to rows of the activity_traffic_video_item layout, each row
 * showing the getMonName value with a fixed suffix appended. setItems swaps the list held by
 * reference and calls notifyDataSetChanged, and a null list shows as zero rows. The holder kept in
 * each row's tag lets recycled views skip findViewById.
 */
package com.welvitor.yct.trafficVideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.yct.R;
import com.welvitor.yct.util.http.resultobj.TrafficVideoObj;

import java.util.ArrayList;

public class TrafficVideoAdapter extends BaseAdapter{
	
	private Context context = null;
	private ArrayList<TrafficVideoObj> items = null;
	
	public TrafficVideoAdapter(Context context,ArrayList<TrafficVideoObj> items) {
		this.context = context;
		this.items = items;
	}
	
	public void setItems(ArrayList<TrafficVideoObj> items) {
		this.items = items;
		notifyDataSetChanged();
	}
	
	

	@Override
	public int getCount() {
		return items!=null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns null only when the list is null. In that case getCount is 0, so the ListView
		// asks getView for no rows.
		return items!=null ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if(convertView == null){
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.activity_traffic_video_item, null);
			holder = new ViewHolder();
		    holder.nameText = (TextView) convertView.findViewById(R.id.video_name);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		TrafficVideoObj item = (TrafficVideoObj) getItem(position);
		holder.nameText.setText(item.getMonName()+"视频");
		return convertView;
	}
	
	private class ViewHolder{
		TextView nameText;
	}

}
