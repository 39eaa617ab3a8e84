/*
 * Handles a tap on a POI search result row. It fills the search box with the POI title, animates
 * the camera to the POI's coordinates at zoom 16, tilt 0 and bearing 30, and switches the activity
 * into select mode.
 */
package com.welvitor.yct.map;

import android.view.View;
import android.widget.AdapterView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;

/**
 * 搜索Item单击
 * 
 *
 */
class PoiItemClickListener implements AdapterView.OnItemClickListener {
    final MapCommonActivity activity;

    PoiItemClickListener(MapCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> items, View v, int index, long id) {
        // autoSearch is cleared before searchEditText changes, so anything that reads the flag
        // while the text is being set already sees it off.
        activity.autoSearch = false;
        PoiItem poiItem = (PoiItem) items.getItemAtPosition(index);
        activity.searchEditText.setText(poiItem.getTitle());
        activity.aMap.animateCamera(
                CameraUpdateFactory
                        .newCameraPosition(new CameraPosition(new LatLng(poiItem
                                        .getLatLonPoint().getLatitude(), poiItem
                                        .getLatLonPoint()
                                        .getLongitude()), 16, 0, 30)), null);
        activity.setSelectMode(true);
    }
    
}
