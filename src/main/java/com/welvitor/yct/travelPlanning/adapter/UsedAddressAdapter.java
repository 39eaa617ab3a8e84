/*
 * Shows a list of HomeCompanyObj addresses by their road name, each row with a delete button. Each
 * button's tag holds its row's object. The DeleteClickListener attached to it forwards that object
 * to the AddressDeleteCallback held in the package-visible listener field.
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
import com.welvitor.yct.collection.adapter.AddressDeleteCallback;
import com.welvitor.yct.util.http.resultobj.HomeCompanyObj;

import java.util.ArrayList;

public class UsedAddressAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<HomeCompanyObj> companies;
    /**
     * Package-visible so DeleteClickListener can read it; it may be null, in which case delete
     * clicks do nothing.
     */
    AddressDeleteCallback listener;

    public UsedAddressAdapter(Context context, ArrayList<HomeCompanyObj> companies, AddressDeleteCallback listener) {
        this.context = context;
        this.companies = companies;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return companies == null ? 0 : companies.size();
    }

    @Override
    public Object getItem(int position) {
        return companies == null ? null : companies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflation and view lookups happen only for new rows; recycled rows reuse the holder kept
        // in their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.used_address_list_item, null);
            UsedAddressViewHolder holder = new UsedAddressViewHolder();
            holder.addressView = (TextView) convertView.findViewById(R.id.user_addres_textview);
            holder.deleteButton = (Button) convertView.findViewById(R.id.collection_delete_btn);
            convertView.setTag(holder);
        }

        UsedAddressViewHolder holder = (UsedAddressViewHolder) convertView.getTag();
        HomeCompanyObj company = (HomeCompanyObj) getItem(position);
        holder.addressView.setText(company.getroadName());
        // Rebinding the tag on each call keeps a recycled button tied to the address it currently
        // shows.
        holder.deleteButton.setTag(company);
        // A new listener is created on every getView call, and each instance reads the callback
        // from this adapter when clicked.
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this));
        return convertView;
    }

    private class UsedAddressViewHolder {
        private TextView addressView;
        private Button deleteButton;
    }
}
