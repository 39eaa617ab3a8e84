/*
 * Handles a tap on a bus line row, using the RouteBusLineEntry stored as the view's tag. It opens
 * live bus tracking or asks the activity to query the line's flag.
 */
package com.welvitor.yct.bus.transfersearch;

import android.view.View;

import com.welvitor.yct.bus.model.RouteBusLineEntry;

class BusLineClickListener implements android.view.View.OnClickListener{
    final RouteDetailActivity activity;
    BusLineClickListener(RouteDetailActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
                RouteBusLineEntry bus = (RouteBusLineEntry) v
                        .getTag();
                // A positive index opens live tracking for the line name cut before its first "(",
                // so "B1(North)" passes "B1". Zero or below queries the line instead.
                if (bus.getIndex() > 0) {
                    activity.openLiveBus(bus.getIndex(), bus
                            .getLineItem().getBusLineName()
                            .substring(
                                    0,
                                    bus.getLineItem()
                                            .getBusLineName()
                                            .indexOf("(")));
                } else {
                    activity.queryBusLineFlag(bus);
                }
    }
}
