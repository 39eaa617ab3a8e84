/*
 * Handles a tap on the navigate image in a bicycle info window. It looks up the BicycleObj stored
 * under selectedMarkerKey and passes its position to onPointStopped when a callback is set.
 */
package com.welvitor.yct.map;

import android.view.View;

import com.welvitor.yct.util.http.resultobj.BicycleObj;

/**
 * 查看路线
 * 
 *
 */
class BicycleNavigateClickListener implements View.OnClickListener {
    final BicycleMarkerManager owner;
    
    BicycleNavigateClickListener(BicycleMarkerManager owner) {
        this.owner = owner;
    }
    
    @Override
    public void onClick(View v) {
        BicycleObj data = (BicycleObj) owner.markerData.get(owner.selectedMarkerKey);
        if (owner.callback != null) {
            owner.callback.onPointStopped(data.getpt());
        }
    }
}
