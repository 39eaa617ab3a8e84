/*
 * Handles a tap on the navigation image in a service info window. It fetches the ServiceObj stored
 * under selectedMarkerKey and passes its position to onPointSelected when a callback is set.
 */
package com.welvitor.yct.map;

import android.view.View;

import com.welvitor.yct.util.http.resultobj.ServiceObj;

/**
 * 查看路线
 * 
 *
 */
class ServiceNavigateClickListener implements View.OnClickListener {
    final ServiceMarkerManager owner;
    
    ServiceNavigateClickListener(ServiceMarkerManager owner) {
        this.owner = owner;
    }
    
    @Override
    public void onClick(View v) {
        ServiceObj data = (ServiceObj) owner.markerData.get(owner.selectedMarkerKey);
        if (owner.callback != null) {
            owner.callback.onPointSelected(data.getlatlng());
        }
    }
}
