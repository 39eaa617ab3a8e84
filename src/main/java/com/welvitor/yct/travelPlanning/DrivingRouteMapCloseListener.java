/*
 * Click listener that finishes the DrivingRouteMap activity it was built with, going back to the
 * previous screen.
 */
package com.welvitor.yct.travelPlanning;

import android.view.View;

class DrivingRouteMapCloseListener implements View.OnClickListener
{
    final DrivingRouteMap routeMap;
    
    DrivingRouteMapCloseListener(final DrivingRouteMap routeMap) {
        this.routeMap = routeMap;
    }
    
    public void onClick(final View v) {
        this.routeMap.finish();
    }
}
