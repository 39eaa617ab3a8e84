/*
 * Supplies rows for a list of bus lines, showing each BusLineListInfo's line name in a recycled
 * row layout. The list is held by reference, so changes to it appear once the adapter is notified.
 */
package com.welvitor.yct.bus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.yct.R;
import com.welvitor.yct.util.http.resultobj.BusLineListInfo;

import java.util.ArrayList;

public class BusLineAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private ArrayList<BusLineListInfo> lines;
    private Context context;

    public BusLineAdapter(Context context, ArrayList<BusLineListInfo> lines) {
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
        // Every position yields null here, so a click handler cannot get the line through the
        // AdapterView and has to read its own list by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LineViewHolder holder;
        // A new row is inflated only when there is no view to recycle; its holder is stored as the
        // tag so that later reuse skips the lookups.
        if (convertView == null) {
            holder = new LineViewHolder();

            convertView = inflater.inflate(R.layout.busquery_line_list_item, null);

            holder.nameView = (TextView) convertView.findViewById(R.id.busquery_line_name);

            convertView.setTag(holder);
        } else {
            holder = (LineViewHolder) convertView.getTag();
        }

        BusLineListInfo busLine = lines.get(position);

        holder.nameView.setText(busLine.getBusLineName());

        return convertView;
    }

    public final class LineViewHolder {
        public TextView nameView;
        public TextView subtitleView;
        public TextView extraView;
    }
}
