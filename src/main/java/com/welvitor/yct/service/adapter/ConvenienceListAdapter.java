/*
 * Lists convenience services from a ServiceResultInfo, showing each service's name and, when
 * known, its address. The result can be given at construction or later through setResultInfo, and
 * a null result or null data list counts as zero rows. getView gets its ServiceObj through
 * getItem, so rows follow the same data as getCount.
 */
package com.welvitor.yct.service.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.yct.R;
import com.welvitor.yct.util.http.resultobj.ServiceObj;
import com.welvitor.yct.util.http.resultobj.ServiceResultInfo;

public class ConvenienceListAdapter extends BaseAdapter {
	private String TAG = "ConvenienceListAdapter";
	/**
	 * May be null until setResultInfo is called; getCount and getItem check it before reading the
	 * data list.
	 */
	private ServiceResultInfo resultInfo;
	private Context context;
	
	public ConvenienceListAdapter(Context context){
		this.context=context;
	}
	
	public ConvenienceListAdapter(Context context, ServiceResultInfo resultInfo){
		this.context=context;
		this.resultInfo = resultInfo;
	}
	
	/**
	 * Only replaces the reference. The list view redraws after notifyDataSetChanged, which this
	 * method does not call.
	 */
	public void setResultInfo(ServiceResultInfo resultInfo) {
		this.resultInfo = resultInfo;
	}

	@Override
	public int getCount() {
		return resultInfo != null && resultInfo.getdatas() != null ? resultInfo.getdatas().size():0;
	}

	@Override
	public Object getItem(int position) {
		return resultInfo != null && resultInfo.getdatas() != null ? resultInfo.getdatas().get(position):null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call and convertView is not reused, so no text from an
		// earlier item can carry over into this row.
		View itemView = LayoutInflater.from(context).inflate(R.layout.conv_list_item, null);  
		
		ViewHolder viewHolder = new ViewHolder();
		viewHolder.nameText = (TextView)itemView.findViewById(R.id.conv_info_textView);
		viewHolder.addressText = (TextView)itemView.findViewById(R.id.conv_info_textView_address);
		itemView.setTag(viewHolder);
		
		ServiceObj obj = (ServiceObj) getItem(position);
		viewHolder.nameText.setText(obj.get_name());
		
		// An address that is null or the literal text "null" is skipped, leaving the address view
		// as the layout defines it.
		if(obj.get_address()!=null&&!obj.get_address().equals("null")){
			viewHolder.addressText.setText(obj.get_address());
		}
		
		return itemView;
	}
	public class ViewHolder{
		TextView nameText;
		TextView addressText;
	}

}
