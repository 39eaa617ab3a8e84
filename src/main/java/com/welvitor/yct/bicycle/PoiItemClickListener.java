/*
 * Handles a tap on a place-search result: fills the search box with the place title, stores its
 * point as activity.userPoint, marks it on the bicycle overlay, moves the camera there and shows
 * the list.
 */
package com.welvitor.yct.bicycle;

import android.view.View;
import android.widget.AdapterView;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;

/**
 * 
* 功 能：搜索地点列表点击事件
* 类 名：PoiItemClickListener
 */
class PoiItemClickListener implements AdapterView.OnItemClickListener {

    final BicycleActivity activity;
    
    /**
    * 功 能：构造函数
    * 参 数：[BicycleActivity activity]
    * 返回值：
    * 异 常：
     */
    PoiItemClickListener(BicycleActivity activity)
    {
        super();
        this.activity = activity;
    }

    /**
    * 功 能：搜索地点列表点击事件.
    * 参 数：[AdapterView adapterview, View view, int position, long id]
    * 返回值：
    * 异 常：
     */
    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int position, long id)
    {
    	// Cleared before setText below, so anything that reads autoSearch during the text change
    	// sees false.
    	activity.autoSearch=false;
        PoiItem poiitem = (PoiItem)adapterview.getItemAtPosition(position);
        activity.searchEditText.setText(poiitem.getTitle());
        activity.userPoint=poiitem.getLatLonPoint();
        LatLng LatLngPosition=new LatLng(poiitem.getLatLonPoint().getLatitude(), poiitem.getLatLonPoint().getLongitude());
        activity.bicycleOverlay.showSearchPoint(LatLngPosition);
        // Keeps the map's current zoom and fixes the two remaining angle arguments at 0 and 30.
        CameraUpdate update=CameraUpdateFactory.newCameraPosition(
				new CameraPosition(LatLngPosition, activity.map.getCameraPosition().zoom, 0, 30));
		activity.map.animateCamera(update,null);  
        activity.setListVisible(true);
    }
}
