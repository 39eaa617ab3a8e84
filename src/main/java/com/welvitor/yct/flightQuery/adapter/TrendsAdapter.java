/*
 * setData replaces the flight list and the arrivals flag in one step, so the two always match. The
 * group row reuses the flight list item layout with its fields given other roles, and the child is
 * a single padded TextView built in code.
 */
package com.welvitor.yct.flightQuery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.welvitor.yct.R;
import com.welvitor.yct.util.http.resultobj.FlightQueryScheduleInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A city's flights: each group shows the flight, the other city and its time there (arrivals:
 * where it comes from and when it lands; departures: where it goes and when it leaves); its one
 * child shows the planned and actual times, state, stops and reason.
 */
public class TrendsAdapter extends BaseExpandableListAdapter {
	private final Context context;
	private List<FlightQueryScheduleInfo> flights;
	/**
	 * False means departures; the constructor starts in that mode until setData says otherwise.
	 */
	private boolean arrivals;

	public TrendsAdapter(Context context, List<FlightQueryScheduleInfo> flights) {
		this.context = context;
		setData(flights, false);
	}

	public void setData(List<FlightQueryScheduleInfo> flights, boolean arrivals) {
		// Null is stored as an empty list, so getGroupCount returns 0 rather than failing.
		this.flights = flights != null ? flights : new ArrayList<FlightQueryScheduleInfo>();
		this.arrivals = arrivals;
		notifyDataSetChanged();
	}

	@Override
	public int getGroupCount() {
		return flights.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Every flight has exactly one child, the detail text.
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return flights.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// The child is the same flight object as its group; only the view differs.
		return flights.get(groupPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are positions, which shift when the list is replaced, so they are not stable.
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.flightquery_info_list_item, parent, false);
		}
		FlightQueryScheduleInfo f = flights.get(groupPosition);
		((TextView) view.findViewById(R.id.flightquery_flight_name)).setText(f.getfightId() + " " + f.getairlineName());
		((TextView) view.findViewById(R.id.flightquery_take_off_time)).setText(arrivals ? f.getstartCity() : f.getendCity());
		((TextView) view.findViewById(R.id.flightquery_arrive_time)).setText(arrivals ? f.getendTime() : f.getstartTime());
		((TextView) view.findViewById(R.id.flightquery_depart_airport_name)).setText(f.getstatus());
		((TextView) view.findViewById(R.id.flightquery_arrive_airport_name)).setText(arrivals ? f.getendPlace() : f.getstartPlace());
		return view;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
		// Only a TextView is reused, since this method builds a bare TextView as the child.
		TextView text = view instanceof TextView ? (TextView) view : new TextView(context);
		// Padding is in pixels: 30 on the left and 10 on the other sides.
		text.setPadding(30, 10, 10, 10);
		FlightQueryScheduleInfo f = flights.get(groupPosition);
		text.setText(context.getString(R.string.flightqueryinfo_plan_out) + "：" + f.getstartTime() + "  "
				+ context.getString(R.string.flightqueryinfo_predict_out) + "：" + f.getrealStartTime() + "\n"
				+ context.getString(R.string.flightqueryinfo_plan_in) + "：" + f.getendTime() + "  "
				+ context.getString(R.string.flightqueryinfo_predict_in) + "：" + f.getrealEndTime() + "\n"
				+ context.getString(R.string.flightqueryinfo_state) + "：" + f.getstatus() + "  "
				+ context.getString(R.string.flightqueryinfo_stop_stations) + "：" + f.getstopSta() + "\n"
				+ context.getString(R.string.flightqueryinfo_reason) + "：" + f.getreason());
		return text;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}
}
