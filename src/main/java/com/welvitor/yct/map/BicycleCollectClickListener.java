/*
 * Handles a tap on the collect control in a bicycle info window. It looks up the BicycleObj for
 * the marker whose window was built most recently and, if a callback is set, hands it to
 * onBicycleSelected.
 */
package com.welvitor.yct.map;

import android.view.View;

import com.welvitor.yct.util.http.resultobj.BicycleObj;

/**
 * 收藏
 * 
 *
 */
class BicycleCollectClickListener implements View.OnClickListener {
    final BicycleMarkerManager owner;
    
    BicycleCollectClickListener(BicycleMarkerManager owner) {
        this.owner = owner;
    }
    
    @Override
    public void onClick(View v) {
        BicycleObj data = (BicycleObj) owner.markerData.get(owner.selectedMarkerKey);
        if (owner.callback != null) {
            owner.callback.onBicycleSelected(data);
        }
    }
}
