/*
 * Fills traffic list rows from a list of TrafficInfo, one row per element, showing the road name,
 * vehicle count and a level icon with a matching message. Rows are recycled through a ViewHolder
 * kept in each view's tag, so a recycled row is found again without repeated findViewById lookups.
 * Each bind resets the icon and message before applying the level, so a recycled row does not keep
 * the previous item's status.
 */
package com.welvitor.yct.secretary.traffic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvitor.yct.R;
import com.welvitor.yct.secretary.model.TrafficInfo;

import java.util.ArrayList;

/**
 * 城市通行详情
 *
 */
public class TrafficListAdapter extends BaseAdapter {

	/**
	 * Held by reference rather than copied, so changes the caller makes to this list show up the
	 * next time the list view asks for rows.
	 */
	private ArrayList<TrafficInfo> items;

	private LayoutInflater inflater;
	
	public TrafficListAdapter(Context context, ArrayList<TrafficInfo> items) {
		inflater = LayoutInflater.from(context);
		this.items = items;
	}
	
	
	@Override
	public int getCount() {
		
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		
		return null;
	}

	@Override
	public long getItemId(int position) {
		
		return 0;
	}

	
	public final class ViewHolder{
		
		public TextView roadNameText;
		
		public TextView countText;
		
		public ImageView levelIcon;
		
		public TextView infoText;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder=null;
		// A null convertView means no recycled row is available: inflate one and cache its child
		// views in a new holder. Otherwise reuse the holder stored in the tag.
		if (convertView==null) {
			
			holder=new ViewHolder();  
			  
			convertView = inflater.inflate(R.layout.secretary_item, null);
			
			holder.roadNameText=(TextView)convertView.findViewById(R.id.traffic_roadname);
			holder.countText=(TextView)convertView.findViewById(R.id.traffic_count);
			holder.levelIcon=(ImageView)convertView.findViewById(R.id.traffic_level);
			holder.infoText=(TextView)convertView.findViewById(R.id.traffic_info);
			
			convertView.setTag(holder);
			
		}else {
			
			holder = (ViewHolder)convertView.getTag();
		}
		// The list view only asks for positions below getCount, which is items.size(), so this
		// lookup stays in range.
		TrafficInfo info = items.get(position);
		
		holder.roadNameText.setText(info.getRoadName());
		holder.countText.setText(info.getVehicleCount());
		
		// Clear both the icon and the message first. A recycled row still shows its last item's
		// level, and an item without a matching level would otherwise inherit it.
		holder.levelIcon.setBackgroundResource(0);
		holder.infoText.setText("");
		if(info.getLevel()!=null||"".equals(info.getLevel())){
			
			String level = info.getLevel();
			// Levels A to E each set an icon and a message. C, D and E share one icon, and any
			// other value leaves both cleared.
			if("A".equals(level)){
				holder.levelIcon.setBackgroundResource(R.drawable.mishu_qietu_07);
				holder.infoText.setText("道路畅通，可顺利行驶");
			}else if("B".equals(level)){
				holder.levelIcon.setBackgroundResource(R.drawable.mishu_qietu_03);
				holder.infoText.setText("道路拥堵，请绕行");
			}else if("C".equals(level)){
				holder.levelIcon.setBackgroundResource(R.drawable.mishu_qietu_05);
				holder.infoText.setText("车辆积压，请减速慢行");
			}else if("D".equals(level)){
				holder.levelIcon.setBackgroundResource(R.drawable.mishu_qietu_05);
				holder.infoText.setText("修路中");
			}else if("E".equals(level)){
				holder.levelIcon.setBackgroundResource(R.drawable.mishu_qietu_05);
				holder.infoText.setText("交通事故");
			}
			
		}
		return convertView;
	}

}
