/*
 * Builds one row per BusRouteInfo, showing the line name, the direction and up to two timing
 * panels: one for the start timing and one for the end timing. Each panel shows a remaining-stops
 * and minutes text plus the first and last times. Tapping a panel opens the live bus screen
 * through NearestBusClickListener or NextBusClickListener. Both listeners read the context field,
 * which is why it is package-visible.
 */
package com.welvitor.yct.bus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvitor.yct.R;
import com.welvitor.yct.bus.model.BusRouteInfo;
import com.welvitor.yct.bus.model.StationTiming;
import com.welvitor.yct.util.view.MarqueeText;

import java.util.ArrayList;

public class LineDetailAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private ArrayList<BusRouteInfo> lines;
    Context context;

    public LineDetailAdapter(Context context, ArrayList<BusRouteInfo> lines) {
        inflater = LayoutInflater.from(context);
        this.lines = lines;
        this.context = context;
    }

    @Override
    public int getCount() {
        return lines.size();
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
        // convertView is ignored and a row is inflated fresh on every call, so a panel made
        // visible for one position never carries over to another row.
        DetailViewHolder holder = new DetailViewHolder();

        convertView = inflater.inflate(R.layout.busquery_line_detail_list_item, null);

        holder.nameView = (TextView) convertView.findViewById(R.id.busquery_line_detail_name);
        holder.stationView = (TextView) convertView.findViewById(R.id.busquery_line_detail_station_name);
        holder.nearestLayout = (LinearLayout) convertView.findViewById(R.id.busquery_line_detail_arrive_right_ll);
        holder.nearestTimeView = (TextView) convertView.findViewById(R.id.busquery_line_detail_arrive_right_time);
        holder.nearestStationView = (MarqueeText) convertView.findViewById(R.id.busquery_line_right_tv_stationname);
        holder.nextLayout = (LinearLayout) convertView.findViewById(R.id.busquery_line_detail_arrive_left_ll);
        holder.nextTimeView = (TextView) convertView.findViewById(R.id.busquery_line_detail_arrive_left_time);
        holder.nextStationView = (MarqueeText) convertView.findViewById(R.id.busquery_line_left_tv_stationname);

        BusRouteInfo busRouteInfo = lines.get(position);

        holder.nameView.setText(busRouteInfo.getLineName());
        holder.stationView.setText(busRouteInfo.getDirection());

        // A panel is only made visible and clickable when its timing exists; a missing timing
        // leaves the panel as the layout defines it.
        if (busRouteInfo.getStartTiming() != null) {
            StationTiming timing = busRouteInfo.getStartTiming();

            holder.nearestLayout.setVisibility(View.VISIBLE);

            // A fromIndex of -1 selects the no_bus_data text. Otherwise toIndex is shown as the
            // stop count and fromIndex as the minutes: toIndex 3 with fromIndex 7 gives
            // 剩余3站,约7分钟后到站.
            if (timing.getFromIndex() != -1) {
                holder.nearestTimeView.setText("剩余" + timing.getToIndex() + "站,约" + timing.getFromIndex() + "分钟后到站");
            } else {
                holder.nearestTimeView.setText(context.getString(R.string.no_bus_data));
            }

            // The time range joins the first and last time with a dash, for example 06:00—22:30.
            holder.nearestStationView.setText(timing.getFirstTime() + "—" + timing.getLastTime());
            holder.nearestLayout.setOnClickListener(new NearestBusClickListener(this, busRouteInfo, timing));
        }

        if (busRouteInfo.getEndTiming() != null) {
            StationTiming timing = busRouteInfo.getEndTiming();

            holder.nextLayout.setVisibility(View.VISIBLE);

            // Same rule as the start panel: a fromIndex of -1 selects the no-data text.
            if (timing.getFromIndex() != -1) {
                holder.nextTimeView.setText("剩余" + timing.getToIndex() + "站,约" + timing.getFromIndex() + "分钟后到站");
            } else {
                holder.nextTimeView.setText(context.getString(R.string.no_bus_data));
            }

            holder.nextStationView.setText(timing.getFirstTime() + "—" + timing.getLastTime());
            // The listener keeps this row's route and end timing, so a tap opens the live screen
            // built from the end side.
            holder.nextLayout.setOnClickListener(new NextBusClickListener(this, busRouteInfo, timing));
        }

        return convertView;
    }

    public final class DetailViewHolder {
        public TextView nameView;
        public TextView stationView;
        public LinearLayout nearestLayout;
        public TextView nearestTimeView;
        public MarqueeText nearestStationView;

        public LinearLayout nextLayout;
        public TextView nextTimeView;
        public MarqueeText nextStationView;
    }
}
