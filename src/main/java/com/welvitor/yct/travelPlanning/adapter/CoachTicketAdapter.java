/*
 * Adapts a list of coach tickets into list rows showing departure time, stations, bus type, bus
 * number and price. Each row view is inflated once, and its six TextViews are cached in a holder
 * stored as the view's tag. Later calls to getView reuse that holder and only refill the text. A
 * null ticket list is treated as empty.
 */
package com.welvitor.yct.travelPlanning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.yct.R;
import com.welvitor.yct.util.http.resultobj.CoachTicketObj;

import java.util.ArrayList;

public class CoachTicketAdapter extends BaseAdapter {

    private ArrayList<CoachTicketObj> tickets;
    private Context context;

    public CoachTicketAdapter(Context context, ArrayList<CoachTicketObj> tickets) {
        this.context = context;
        this.tickets = tickets;
    }

    /**
     * Replaces the whole backing list, then calls notifyDataSetChanged so the attached list
     * redraws with the new rows; passing null makes getCount return 0.
     */
    public void setTickets(ArrayList<CoachTicketObj> tickets) {
        this.tickets = tickets;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tickets == null ? 0 : tickets.size();
    }

    @Override
    public Object getItem(int position) {
        return tickets == null ? null : tickets.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a freshly inflated row needs the lookups; a recycled convertView already carries
        // its holder in the tag set below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.coach_ticket_list_item, null);
            CoachTicketViewHolder holder = new CoachTicketViewHolder();
            holder.timeView = (TextView) convertView.findViewById(R.id.ticket_time_textview);
            holder.startStationView = (TextView) convertView.findViewById(R.id.ticket_start_station_textview);
            holder.endStationView = (TextView) convertView.findViewById(R.id.ticket_end_station_textview);
            holder.busTypeView = (TextView) convertView.findViewById(R.id.bus_type);
            holder.busCodeView = (TextView) convertView.findViewById(R.id.bus_code);
            holder.priceView = (TextView) convertView.findViewById(R.id.ticket_price_textview);
            convertView.setTag(holder);
        }

        // Every field is rewritten on each call because a recycled view still shows the previous
        // ticket's text.
        CoachTicketViewHolder holder = (CoachTicketViewHolder) convertView.getTag();
        CoachTicketObj ticketObj = (CoachTicketObj) getItem(position);
        holder.timeView.setText(ticketObj.getStartTime());
        holder.startStationView.setText(ticketObj.getStartStation());
        holder.endStationView.setText(ticketObj.getEndStation());
        holder.busTypeView.setText(ticketObj.getBusType());
        holder.busCodeView.setText(ticketObj.getBusNo());
        // Prefixes the price with the fullwidth yen/yuan sign U+FFE5; for a price of 35 the row
        // shows "￥35".
        holder.priceView.setText("\uffe5" + ticketObj.getTicketPrice());
        return convertView;
    }

    /**
     * Caches the row's TextViews so getView skips findViewById on recycled rows.
     */
    private class CoachTicketViewHolder {
        private TextView timeView;  //发车时间
        private TextView startStationView;  //出发站
        private TextView endStationView;    //到达站
        private TextView busTypeView;   //车型
        private TextView busCodeView;   //车次
        private TextView priceView; //价格
    }
}
