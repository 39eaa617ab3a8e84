/*
 * Lists saved routes, each row showing the RouteEntry's primary and secondary text plus a delete
 * button. Rows are inflated once and their views cached in a holder kept in the view's tag. Every
 * delete button shares one RouteDeleteClickListener. Each button's tag is set to the row's
 * RouteEntry, and the listener reads it back to tell the callback which entry to remove. A null
 * history list shows as empty.
 */
package com.welvitor.yct.travelPlanning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.welvitor.yct.R;
import com.welvitor.yct.travelPlanning.RouteDeleteCallback;
import com.welvitor.yct.util.database.model.RouteEntry;

import java.util.ArrayList;

/**
 * History rows. Each row's button passes its RouteEntry to the RouteDeleteCallback.
 */
public class RouteHistoryAdapter extends BaseAdapter {

    private ArrayList<RouteEntry> histories;
    private Context context;
    /**
     * One listener instance serves all rows, since it takes the entry from the clicked button's
     * tag rather than holding it.
     */
    View.OnClickListener clickListener = new RouteDeleteClickListener(this);
    /**
     * RouteDeleteClickListener reads this with no null check, so it must be set before any
     * button is clicked.
     */
    RouteDeleteCallback callback;

    public RouteHistoryAdapter(ArrayList<RouteEntry> histories, Context context, RouteDeleteCallback callback) {
        this.histories = histories;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return histories == null ? 0 : histories.size();
    }

    @Override
    public Object getItem(int position) {
        return histories == null ? null : histories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder is built only for freshly inflated rows; recycled rows take theirs back from
        // the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.transfer_history_layout, null);
            TransferHistoryViewHolder holder = new TransferHistoryViewHolder();
            holder.text1View = (TextView) convertView.findViewById(R.id.transfer_history_listText1);
            holder.text2View = (TextView) convertView.findViewById(R.id.transfer_history_listText2);
            holder.deleteButton = (Button) convertView.findViewById(R.id.transfer_history_item_del);
            convertView.setTag(holder);
        }

        TransferHistoryViewHolder holder = (TransferHistoryViewHolder) convertView.getTag();
        // Reads the list directly rather than through getItem, so it assumes histories is non-null
        // whenever getCount reports rows.
        RouteEntry entry = histories.get(position);
        if (entry == null) return null;
        holder.text1View.setText(entry.getPrimaryText());
        holder.text2View.setText(entry.getSecondaryText());
        // The tag must be rebound on every call, because a recycled button would otherwise still
        // point at the entry it showed before.
        holder.deleteButton.setTag(entry);
        holder.deleteButton.setOnClickListener(clickListener);
        return convertView;
    }

    private class TransferHistoryViewHolder {
        TextView text1View;
        TextView text2View;
        Button deleteButton;
    }
}
