/*
 * Forwards a tap on a station row to the activity's selectStation with the tapped position; the
 * adapter view and id are not used.
 */
package com.welvitor.yct.bus;

import android.view.View;
import android.widget.AdapterView;

/**
 * 查看线路，站点的OnItemClickListener
 */
class StationItemClickListener implements AdapterView.OnItemClickListener {
    final BusQuery_LiveBus activity;

    StationItemClickListener(BusQuery_LiveBus activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.selectStation(position);
    }

}
