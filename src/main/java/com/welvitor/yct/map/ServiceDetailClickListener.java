/*
 * Handles a tap on the title text in a service info window. It fetches the ServiceObj under
 * selectedMarkerKey and passes its position, name, address and phone number to onPointDetailed
 * when a callback is set.
 */
package com.welvitor.yct.map;

import android.view.View;

import com.welvitor.yct.util.http.resultobj.ServiceObj;

/**
 * 详细
 * 
 *
 */
class ServiceDetailClickListener implements View.OnClickListener {
    final ServiceMarkerManager owner;
    
    ServiceDetailClickListener(ServiceMarkerManager owner) {
        this.owner = owner;
    }
    
    @Override
    public void onClick(View v) {
        ServiceObj data = (ServiceObj) owner.markerData.get(owner.selectedMarkerKey);
        if (owner.callback != null) {
            owner.callback.onPointDetailed(data.getlatlng(), data.get_name(), data.get_address(), data.gettel());
        }
    }
}
