/*
 * Binds TourismInfo items to park_list_item rows. The two text views are cached in a holder stored
 * as the row's tag. Margins, colours and texts are rewritten each time a row is bound.
 */
package com.welvitor.yct.travelPlanning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvitor.yct.R;
import com.welvitor.yct.util.http.resultobj.TourismInfo;

import java.util.ArrayList;

/**
 * Rows of scenic spots showing name and address. A null list shows as empty.
 */
public class ScenicSpotAdapter extends BaseAdapter {

    private Context context;
    /**
     * The adapter only reads this list and has no setter for it.
     */
    private ArrayList<TourismInfo> tourismList;

    public ScenicSpotAdapter(Context context, ArrayList<TourismInfo> tourismList) {
        this.context = context;
        this.tourismList = tourismList;
    }

    @Override
    public int getCount() {
        return tourismList == null ? 0 : tourismList.size();
    }

    @Override
    public Object getItem(int position) {
        return tourismList == null ? null : tourismList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated with no parent and gets its holder once. Recycled rows reuse the
        // holder from their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.park_list_item, null);
            ScenicSpotViewHolder holder = new ScenicSpotViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.parkName2);
            holder.addressView = (TextView) convertView.findViewById(R.id.parkAddress);
            convertView.setTag(holder);
        }
        ScenicSpotViewHolder holder = (ScenicSpotViewHolder) convertView.getTag();
        // getItem returns null only for a null list, and then getCount is 0, so no row is bound.
        TourismInfo info = (TourismInfo) getItem(position);
        // The cast requires both text views to sit directly inside a LinearLayout in
        // park_list_item.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.nameView.getLayoutParams();
        // Margin and colours are set on every bind, so every recycled row gets the same look. The
        // 10 is in raw pixels.
        params.leftMargin = 10;
        holder.nameView.setLayoutParams(params);
        // Resources.getColor(int) reads the colour value without a theme.
        holder.nameView.setTextColor(context.getResources().getColor(R.color.black));
        holder.nameView.setText(info.getscenicName());
        // The same variable is reused for the address view's own params, which are cast the same
        // way.
        params =  (LinearLayout.LayoutParams) holder.addressView.getLayoutParams();
        params.leftMargin = 10;
        holder.addressView.setLayoutParams(params);
        holder.addressView.setTextColor(context.getResources().getColor(R.color.gray));
        holder.addressView.setText(info.getscenicAddr());
        return convertView;
    }

    private class ScenicSpotViewHolder {
        private TextView nameView;
        private TextView addressView;
    }
}
