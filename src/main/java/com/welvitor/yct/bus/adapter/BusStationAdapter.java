/*
 * Supplies rows for a station list, showing each BusStationListInfo's name in a recycled row with
 * a holder cached in the view tag. getItem is null and getItemId is zero for every position, so
 * listeners must index the backing list themselves.
 */
package com.welvitor.yct.bus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.yct.R;
import com.welvitor.yct.util.http.resultobj.BusStationListInfo;

import java.util.ArrayList;

public class BusStationAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<BusStationListInfo> stations;

    public BusStationAdapter(Context context, ArrayList<BusStationListInfo> stations) {
        inflater = LayoutInflater.from(context);
        this.stations = stations;
    }

    @Override
    public int getCount() {
        return stations.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StationViewHolder holder;
        // Rows are inflated only when no recycled view is passed in; otherwise the cached holder
        // avoids repeated findViewById calls.
        if (convertView == null) {
            holder = new StationViewHolder();

            convertView = inflater.inflate(R.layout.busquery_station_list_item, null);

            holder.nameView = (TextView) convertView.findViewById(R.id.busquery_station_name);

            convertView.setTag(holder);
        } else {
            holder = (StationViewHolder) convertView.getTag();
        }

        String stationName = stations.get(position).getStationName();

        // A null name clears the row's text.
        if (stationName != null) {
            holder.nameView.setText(stationName);
        } else {
            // Clearing matters because a recycled row would otherwise keep the name of the station
            // it showed before.
            holder.nameView.setText("");
        }

        return convertView;
    }

    public final class StationViewHolder {
        public TextView nameView;
    }
}
