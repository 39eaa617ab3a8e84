/*
 * Shows a bus line through the map library's BusLineOverlay, overriding only the start and end
 * marker icons, which both use the bus_gaode drawable. Each call creates a new BitmapDescriptor
 * from the resource; the constructor passes its arguments straight to the base overlay.
 */
package com.welvitor.yct.map;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.overlay.BusLineOverlay;
import com.amap.api.services.busline.BusLineItem;
import com.welvitor.yct.R;

/**
 * 高德地图公交线路Marker图标覆盖
 * 
 *
 */
public class BusLineMarkerOverlay extends BusLineOverlay {
    
    public BusLineMarkerOverlay(Context context, AMap aMap,
            BusLineItem busLineItem) {
        super(context, aMap, busLineItem);
    }
    
    @Override
    protected BitmapDescriptor getStartBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.drawable.bus_gaode);
    }
    
    @Override
    protected BitmapDescriptor getEndBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.drawable.bus_gaode);
    }
}
