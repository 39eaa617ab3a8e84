/*
 * Forwards a click on a station's collect control to the activity's toggleCollect, using the row
 * position fixed when the listener was made.
 */
package com.welvitor.yct.bus;

import android.view.View;

/**
 * 点击收藏
 */
class StationCollectClickListener implements View.OnClickListener {
    final BusQuery_LiveBus activity;
    final int position;

    StationCollectClickListener(BusQuery_LiveBus activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        activity.toggleCollect(position);
    }

}
