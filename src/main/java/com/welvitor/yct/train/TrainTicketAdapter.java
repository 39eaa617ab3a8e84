/*
 * Binds a list of TrainTicketInfo to the rows of TrainQueryActivity's result list. Each row's
 * click starts TrainDetailActivity with that row's object as the ticket_info extra.
 */
package com.welvitor.yct.train;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.yct.R;
import com.welvitor.yct.util.http.resultobj.TrainTicketInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of trains: number, departure, arrival and duration; a tap opens the train's seats.
 */
public class TrainTicketAdapter extends BaseAdapter {
	private final Context context;
	/**
	 * Never null after construction, because setData swaps null for an empty list.
	 */
	private List<TrainTicketInfo> trains;

	public TrainTicketAdapter(Context context, List<TrainTicketInfo> trains) {
		this.context = context;
		setData(trains);
	}

	public void setData(List<TrainTicketInfo> trains) {
		this.trains = trains != null ? trains : new ArrayList<TrainTicketInfo>();
		// Notifying here redraws the list after each reply, including the first empty one.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return trains.size();
	}

	@Override
	public Object getItem(int position) {
		return trains.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they shift when the data is replaced.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// A row is inflated only when no recycled view is given, and its texts are rewritten on
		// every bind.
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.activity_train_list_item, parent, false);
		}
		final TrainTicketInfo train = trains.get(position);
		((TextView) view.findViewById(R.id.train_list_train_text)).setText(train.gettrainNo());
		((TextView) view.findViewById(R.id.train_list_start_text)).setText(train.getstPlace() + " " + train.getstTime());
		((TextView) view.findViewById(R.id.train_list_end_text)).setText(train.getedPlace() + " " + train.getedTime());
		((TextView) view.findViewById(R.id.train_list_time_text)).setText(train.getdura());
		// Set on every bind, so a recycled row opens its current train. This putExtra call
		// compiles only because TrainTicketInfo is Serializable or Parcelable.
		view.setOnClickListener(v -> context.startActivity(new Intent(context, TrainDetailActivity.class).putExtra("ticket_info", train)));
		return view;
	}
}
