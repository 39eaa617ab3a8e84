/*
 * Supplies park rows to a list view, each showing the title and address of the ParkObj at that
 * position in the list the adapter holds. getView reuses recycled rows through a ViewHolder kept
 * in the row's tag, so view lookups by id happen only when a row is first inflated.
 */
package com.welvitor.yct.park.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.yct.R;
import com.welvitor.yct.util.http.resultobj.ParkObj;

import java.util.ArrayList;

public class ParkListAdapter extends BaseAdapter
{

	private Context context = null;
	/**
	 * The constructor stores the caller's list by reference, so changes made through getParks show
	 * up only after notifyDataSetChanged is called.
	 */
	private ArrayList<ParkObj> parks = null;

	public ParkListAdapter(Context context, ArrayList<ParkObj> parks)
	{
		this.context = context;

		this.parks = parks;
	}

	public ArrayList<ParkObj> getParks()
	{
		return parks;
	}

	@Override
	public int getCount()
	{
		// A null list reports zero rows, so the list view requests none.
		return parks != null ? parks.size() : 0;
	}

	@Override
	public Object getItem(int position)
	{
		return parks != null ? parks.get(position) : null;
	}

	@Override
	public long getItemId(int position)
	{
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder viewHolder = null;
		// A null convertView means no recycled row is available; the holder caches both text views
		// so later reuse skips findViewById.
		if (convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(R.layout.park_list_item, null);

			viewHolder = new ViewHolder();

			viewHolder.titleText = (TextView) convertView.findViewById(R.id.parkName2);
			viewHolder.addressText = (TextView) convertView.findViewById(R.id.parkAddress);
			convertView.setTag(viewHolder);
		} else
		{
			viewHolder = (ViewHolder) convertView.getTag();
		}

		ParkObj parkObj = (ParkObj) getItem(position);
		viewHolder.titleText.setText(parkObj.gettitle());
		viewHolder.addressText.setText(parkObj.getaddress());
		return convertView;
	}

	public class ViewHolder
	{

		TextView titleText;

		TextView addressText;
	}
}
