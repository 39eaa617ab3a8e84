/*
 * Holds a list of FlightQueryScheduleInfo and binds one row per flight: number with airline,
 * take-off and landing times, and the departure and arrival airports. FlightQueryContent creates
 * it empty and fills it with setData when the schedule reply arrives.
 */
package com.welvitor.yct.flightQuery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.yct.R;
import com.welvitor.yct.util.http.resultobj.FlightQueryScheduleInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of flights: number and airline, take-off and landing times, the two airports.
 */
public class FlightTicketAdapter extends BaseAdapter {
	private final Context context;
	private List<FlightQueryScheduleInfo> flights;

	public FlightTicketAdapter(Context context, List<FlightQueryScheduleInfo> flights) {
		this.context = context;
		setData(flights);
	}

	public void setData(List<FlightQueryScheduleInfo> flights) {
		// Null becomes an empty list, so a failed reply simply leaves zero rows.
		this.flights = flights != null ? flights : new ArrayList<FlightQueryScheduleInfo>();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return flights.size();
	}

	@Override
	public Object getItem(int position) {
		return flights.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			// A recycled view is rebound in full, so every field is overwritten for the new
			// flight.
			view = LayoutInflater.from(context).inflate(R.layout.flightquery_info_list_item, parent, false);
		}
		FlightQueryScheduleInfo flight = flights.get(position);
		((TextView) view.findViewById(R.id.flightquery_flight_name)).setText(flight.getfightId() + " " + flight.getairlineName());
		((TextView) view.findViewById(R.id.flightquery_take_off_time)).setText(flight.getstartTime());
		((TextView) view.findViewById(R.id.flightquery_arrive_time)).setText(flight.getendTime());
		((TextView) view.findViewById(R.id.flightquery_depart_airport_name)).setText(flight.getstartPlace());
		((TextView) view.findViewById(R.id.flightquery_arrive_airport_name)).setText(flight.getendPlace());
		return view;
	}
}
