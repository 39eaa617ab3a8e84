/*
 * Handles a tap on the collect image in a service info window. It fetches the ServiceObj stored
 * under selectedMarkerKey and passes it to onServiceSelected when a callback is set.
 */
package com.welvitor.yct.map;

import android.view.View;

import com.welvitor.yct.util.http.resultobj.ServiceObj;

/**
 * 收藏
 * 
 *
 */
class ServiceCollectClickListener implements View.OnClickListener {
    final ServiceMarkerManager owner;
    
    ServiceCollectClickListener(ServiceMarkerManager owner) {
        this.owner = owner;
    }
    
    @Override
    public void onClick(View v) {
        ServiceObj data = (ServiceObj) owner.markerData.get(owner.selectedMarkerKey);
        if (owner.callback != null) {
            owner.callback.onServiceSelected(data);
        }
    }
}
