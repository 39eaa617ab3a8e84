/*
 * List adapter for stored move-car history rows, each a string map as produced by
 * ParkingHistoryDbHelper.queryAll; each row shows the "cphm" and "sendDate" values in an inflated
 * row layout. setItems swaps the list, after which the caller must call notifyDataSetChanged, as
 * SmsSentReceiver does.
 */
package com.welvitor.yct.movecarhelp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.yct.R;

import java.util.List;
import java.util.Map;

public class ParkingHistoryAdapter extends BaseAdapter {

	private Context context;
	private List<Map<String, String>> items;

	public ParkingHistoryAdapter(Context context,
			List<Map<String, String>> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list asks for no rows and getItemMap is not reached
		// with a null list.
		return items!= null ? items.size() : 0 ;
	}

	@Override
	public Object getItem(int position) {
		return getItemMap(position);
	}

	public Map<String, String> getItemMap(int position) {
		return items!= null ? items.get(position) : null ;
	}

	@Override
	public long getItemId(int position) {
		// Ids are simply positions, so they shift whenever the list is replaced.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;

		// A recycled row from the list is reused when offered; a new one is inflated only when
		// none is available.
		if (view == null) {
			view = createItemView();
		}

		final Map<String, String> item = getItemMap(position);
		// 车牌号码
		
		TextView itemTextView = (TextView) view.findViewById(R.id.activity_parking_assistant_item_textView);
		TextView itemDate = (TextView) view.findViewById(R.id.activity_parking_assistant_item_senddate);
		String cphm = item.get("cphm");
		String date = item.get("sendDate");
		itemTextView.setText(cphm);
		itemDate.setText(date);
		return view;
	}
	private View createItemView() {
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated without a parent, so the row root's layout params are not resolved against the
		// list.
		View view = inflater.inflate(R.layout.activity_parking_assistant_item, null);
		return view;
	}
	public List<Map<String, String>> getItems() {
		return items;
	}

	public void setItems(List<Map<String, String>> items) {
		this.items = items;
	}

}
