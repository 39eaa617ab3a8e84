/*
 * Adapts a list of bus paths to two-line rows: the first holds the duration in whole minutes and
 * the walking distance in whole metres, the second the chain of bus line names ridden. Rows reuse
 * convertView, so every text is set on each call.
 */
package com.welvitor.yct.bus.transfersearch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.welvitor.yct.R;

import java.util.ArrayList;

/**
 * 公交方案列表：第一行为耗时、距离与步行距离，第二行为依次乘坐的线路
 */
public class BusPathAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<BusPath> paths;

	public BusPathAdapter(Context context, ArrayList<BusPath> paths) {
		this.context = context;
		this.paths = paths;
	}

	@Override
	public int getCount() {
		// A null list shows as an empty list.
		return paths == null ? 0 : paths.size();
	}

	@Override
	public BusPath getItem(int position) {
		return paths.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.intelligent_route_plan_list_item, null);
		}
		BusPath path = getItem(position);
		// Later, duration is divided by 60 in whole numbers, so 1950 gives 32, and walking
		// distance is cut to an int, not rounded.
		StringBuilder lines = new StringBuilder();
		for (BusStep step : path.getSteps()) {
			// Walk-only steps have no bus line and add nothing; only the first line offered per
			// step is named, giving text such as B1 → 12.
			if (step.getBusLines() != null && step.getBusLines().size() != 0) {
				if (lines.length() > 0) {
					lines.append(" → ");
				}
				lines.append(step.getBusLines().get(0).getBusLineName());
			}
		}
		((TextView) convertView.findViewById(R.id.route_plan_itemtext1)).setText(path.getDuration() / 60 + context.getString(R.string.minute)
				+ " | " + (int) path.getWalkDistance() + context.getString(R.string.metre));
		((TextView) convertView.findViewById(R.id.route_plan_itemtext2)).setText(lines.toString());
		return convertView;
	}
}
