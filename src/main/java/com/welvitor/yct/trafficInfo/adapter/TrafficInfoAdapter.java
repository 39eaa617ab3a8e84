/*
 * Binds a list of TrafficInfoInfo records to rows of the traffic_info_list_item layout for a
 * ListView. The list is held by reference and swapped through setItems, which calls
 * notifyDataSetChanged so the view queries getCount and getView again. A null list shows as zero
 * rows. Each row shows a bracketed type label on a colored background, a trimmed update time and
 * the content text.
 */
package com.welvitor.yct.trafficInfo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.yct.R;
import com.welvitor.yct.util.http.resultobj.TrafficInfoInfo;

import java.util.ArrayList;

public class TrafficInfoAdapter extends BaseAdapter{
	
	private Context context = null;
	private ArrayList<TrafficInfoInfo> items = null;
	
	public TrafficInfoAdapter(Context context,ArrayList<TrafficInfoInfo> items) {
		this.context = context;
		this.items = items;
	}
	
	public void setItems(ArrayList<TrafficInfoInfo> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items!=null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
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
			convertView = inflater.inflate(R.layout.traffic_info_list_item, null);
			holder = new ViewHolder();
		    holder.contentText = (TextView) convertView.findViewById(R.id.traffic_info);
		    holder.dateText = (TextView) convertView.findViewById(R.id.traffic_date);
		    holder.typeText = (TextView) convertView.findViewById(R.id.traffic_type);
			// The holder rides on the view's tag, so a recycled convertView skips the three
			// findViewById lookups.
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		TrafficInfoInfo item = (TrafficInfoInfo) getItem(position);
		holder.typeText.setText("【"+item.getatcTypeName()+"】");
		// A missing font color falls back to a fixed grey. A present one must be a string
		// Color.parseColor accepts, such as #RRGGBB, or the call throws.
		if(item.getfontCol()==null){
			holder.typeText.setBackgroundColor(Color.parseColor("#5e5e5e"));
		}else{
			holder.typeText.setBackgroundColor(Color.parseColor(item.getfontCol()));
		}
		// Cuts the update time at its last colon, so 08:30:00 becomes 08:30. The value must
		// contain a colon, because lastIndexOf returns -1 without one and substring then throws.
		holder.dateText.setText(item.getupdateDate().substring(0, item.getupdateDate().lastIndexOf(":")));
		holder.contentText.setText(item.getatcContent());
		return convertView;
	}
	
	private class ViewHolder{
		TextView contentText;
		TextView dateText;
		TextView typeText;
	}

}
