/*
 * Holds a list of FlightBusInfo and binds each row's line name and direction, reusing recycled
 * views.
 */
package com.welvitor.yct.flightQuery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.yct.R;
import com.welvitor.yct.util.http.resultobj.FlightBusInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of airport bus lines: name and direction.
 */
public class BusAdapter extends BaseAdapter {
	private final Context context;
	private List<FlightBusInfo> buses;

	public BusAdapter(Context context, List<FlightBusInfo> buses) {
		this.context = context;
		setData(buses);
	}

	public void setData(List<FlightBusInfo> buses) {
		// Null is stored as an empty list, so getCount and getItem never see a null field.
		this.buses = buses != null ? buses : new ArrayList<FlightBusInfo>();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return buses.size();
	}

	@Override
	public Object getItem(int position) {
		return buses.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they change when setData swaps the list.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			// With attachToRoot false, the ListView adds the row itself, while parent still
			// supplies the layout params.
			view = LayoutInflater.from(context).inflate(R.layout.flightquery_bus_list_item, parent, false);
		}
		((TextView) view.findViewById(R.id.flight_bus_name)).setText(buses.get(position).getlineName());
		((TextView) view.findViewById(R.id.flight_bus_line_name)).setText(buses.get(position).getlineDir());
		return view;
	}
}
