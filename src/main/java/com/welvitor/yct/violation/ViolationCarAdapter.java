/*
 * List adapter that shows one row per saved car, each with its plate number and a delete icon.
 * Rows come from a list of maps read by key. getRecord is shared with the item-click handler, and
 * the delete icon's tag carries the row position to DeleteClickListener.
 */
package com.welvitor.yct.violation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.yct.R;

import java.util.List;
import java.util.Map;

public class ViolationCarAdapter extends BaseAdapter {

	/**
	 * May be null, in which case the list shows no rows.
	 */
	private List<Map<String, Object>> items;
	ViulationQueryActivity activity;
	
	@Override
    public Object getItem(int position) {
        return getRecord(position);
    }
	
	public ViolationCarAdapter(ViulationQueryActivity activity, List<Map<String, Object>> records) {
		this.activity = activity;
		this.items = records;
	}

	@Override
	public int getCount() {
	    return items != null ? items.size() : 0;
	}
    
	public Map<String, Object> getRecord(int position) {
        return items != null ? items.get(position) : null;
    }
	
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		// A recycled row already holds its TextView in its tag, so the lookup runs only when a row
		// is first inflated.
		if (view == null) {
			view = createItemView();
			TextView textView = (TextView) view.findViewById(R.id.activity_violation_car_item_textView);
			view.setTag(textView);
		}
		Map<String, Object> map = items.get(position);
		TextView textView = (TextView) view.getTag();
		// Each record needs a non-null plateNumber entry here.
		textView.setText(map.get("plateNumber").toString());
		View delView = view.findViewById(R.id.violation_car_delete);
		// The position tag is reset on every bind because recycled rows move between positions.
		delView.setTag(Integer.valueOf(position));
		delView.setOnClickListener(new DeleteClickListener(this));
		return view;
	}

	private View createItemView() {
		final LayoutInflater inflater = LayoutInflater.from(activity);
		final View view = inflater.inflate(R.layout.activity_violation_car_item, null);
		return view;
	}

	public List<Map<String, Object>> getItems() {
        return items;
    }

    /**
     * Does not notify the list; callers must call notifyDataSetChanged for it to redraw.
     */
    public void setItems(List<Map<String, Object>> items) {
        this.items = items;
    }

}
