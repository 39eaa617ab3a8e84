/*
 * Lists map points of interest as two-line rows of title and snippet. setItems swaps the whole
 * list and notifies the view. A null list is treated as empty: getCount gives 0 and getItem gives
 * null, and getView skips setting text when no item is found.
 */
package com.welvitor.yct.bus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.welvitor.yct.R;

import java.util.List;

public class PoiAdapter extends BaseAdapter {

    private Context context;
    private List<PoiItem> items;

    public PoiAdapter(Context context, List<PoiItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * The new list is kept by reference, not copied; passing null empties the view.
     */
    public void setItems(List<PoiItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items != null ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PoiViewHolder viewHolder;
        if (convertView == null) {
            // The inflater is looked up from the stored context for each new row instead of being
            // cached.
            convertView = LayoutInflater.from(context).inflate(R.layout.transfer_input_list_item, null);

            viewHolder = new PoiViewHolder();
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.transfer_input_listText1);
            viewHolder.snippetView = (TextView) convertView.findViewById(R.id.transfer_input_listText2);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PoiViewHolder) convertView.getTag();
        }
        // getItem is reused here so that its null check covers this lookup too.
        PoiItem poiItem = (PoiItem) getItem(position);
        if (poiItem != null) {
            viewHolder.titleView.setText(poiItem.getTitle());
            viewHolder.snippetView.setText(poiItem.getSnippet());
        }

        return convertView;
    }

    private class PoiViewHolder {
        TextView titleView;
        TextView snippetView;
    }

}
