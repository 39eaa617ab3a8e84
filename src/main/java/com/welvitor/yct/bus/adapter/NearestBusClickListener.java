/*
 * On a tap, builds a BusQueryLiveInfo from the route's station name and direction and from the
 * start panel's times, stop count and headway. It stores that object in BusHolder and opens the
 * live bus screen with an intent that carries no extras.
 */
package com.welvitor.yct.bus.adapter;

import android.content.Intent;
import android.view.View;

import com.welvitor.yct.bus.BusQuery_LiveBus;
import com.welvitor.yct.bus.model.BusQueryLiveInfo;
import com.welvitor.yct.bus.model.BusRouteInfo;
import com.welvitor.yct.bus.model.StationTiming;
import com.welvitor.yct.common.BusHolder;

class NearestBusClickListener implements View.OnClickListener {
    final LineDetailAdapter adapter;
    final BusRouteInfo line;
    final StationTiming station;

    NearestBusClickListener(LineDetailAdapter adapter, BusRouteInfo line, StationTiming station) {
        this.adapter = adapter;
        this.line = line;
        this.station = station;
    }

    @Override
    public void onClick(View view) {

        // The headway string is parsed with Integer.parseInt, so a null or non-numeric headway
        // throws NumberFormatException before anything is stored or started.
        BusQueryLiveInfo busInfo = new BusQueryLiveInfo(line.getStationName(),
                "",
                line.getDirection(),
                station.getFirstTime(), station.getLastTime(), "l2",
                station.getStopCount(), 0, 0, Integer.parseInt(station.getHeadway()));
        busInfo.setLineDisplayName(line.getLineName()); // 显示线路名称

        BusHolder.setInstance(busInfo);

        Intent intent = new Intent(adapter.context, BusQuery_LiveBus.class);
        adapter.context.startActivity(intent);

    }

}
