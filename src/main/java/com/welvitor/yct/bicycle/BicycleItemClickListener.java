package com.welvitor.yct.bicycle;

import android.view.View;
import android.widget.AdapterView;

import com.welvitor.yct.util.http.resultobj.BicycleObj;

/**
 * 
* 功 能：附近自行车车站列表点击事件
* 类 名：BicycleItemClickListener
 */
class BicycleItemClickListener implements AdapterView.OnItemClickListener {

    final BicycleActivity activity;
    
    /**
    * 功 能：构造函数
    * 参 数：[BicycleActivity bicycleActivity]
    * 返回值：
    * 异 常：
     */
    BicycleItemClickListener(BicycleActivity bicycleActivity)
    {
        super();
    	activity = bicycleActivity;
    }

    /**
    * 功 能：附近自行车车站列表点击事件.
    * 参 数：[AdapterView parent, View view, int position, long id]
    * 返回值：void
    * 异 常：
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
    	// The cast requires the list items to be BicycleObj.
    	BicycleObj station=((BicycleObj)(parent.getItemAtPosition(position)));
    	// The station popup closes before the map opens that station's info window.
    	activity.stationPopup.dismiss();
    	activity.bicycleOverlay.openInfoWindow(station.getpt());
    }
}
