/*
 * Feeds a ListView with bicycle stations, showing each station's name and address in a
 * park_list_item row. The adapter keeps the list reference passed to the constructor, and a null
 * list behaves as an empty one.
 */
package com.welvitor.yct.bicycle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.yct.R;
import com.welvitor.yct.util.http.resultobj.BicycleObj;

import java.util.ArrayList;

/**
 * 
* 功    能：附近公共自行车车站列表展示
* 类    名：BicycleAdapter
 */
public class BicycleAdapter extends BaseAdapter
{

    private Context context = null;
    //公共自行车车站List
    private ArrayList<BicycleObj> items = null;

    /**
    * 功 能：构造函数
    * 参 数：[Context context, ArrayList items]
    * 返回值：
    * 异 常：
     */
    public BicycleAdapter(Context context, ArrayList<BicycleObj> items)
    {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount()
    {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position)
    {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Every row reports id 0, so the id passed to item click listeners carries no meaning, and
        // rows are told apart by position.
        return 0L;
    }

    /**
    * 功 能：获取视图
    * 参 数：[int position, View convertView, ViewGroup parent]
    * 返回值：android.view.View
    * 异 常：
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder viewHolder;
        BicycleObj station;
        // Rows are recycled. A new row is inflated and its two text views cached in a ViewHolder
        // tag only when no recycled view is supplied; otherwise the cached holder is reused, which
        // avoids repeated findViewById calls.
        if(convertView == null)
        {
            LayoutInflater layoutinflater = LayoutInflater.from(context);
            convertView = layoutinflater.inflate(R.layout.park_list_item, null);
            viewHolder = new ViewHolder();
            viewHolder.nameView = (TextView)convertView.findViewById(R.id.parkName2);
            viewHolder.addressView = (TextView)convertView.findViewById(R.id.parkAddress);
            convertView.setTag(viewHolder);
        } else
        {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        
        // getItem returns null only when the list is null, which getCount already turns into zero
        // rows.
        station = (BicycleObj)getItem(position);
        viewHolder.nameView.setText(station.get_name());
        viewHolder.addressView.setText(station.get_address());
        return convertView;
    }

    /**
     * 
    * 功    能：自行车车站ListView
    * 类    名：ViewHolder
     */
    public class ViewHolder
    {
    	//车站名称文本框
        TextView nameView;
        //车站地址文本框
        TextView addressView;
    }
}
