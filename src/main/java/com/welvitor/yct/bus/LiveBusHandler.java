package com.welvitor.yct.bus;

import android.os.Handler;
import android.os.Message;

/**
 * 按设置的刷新时间刷新数据
 */
class LiveBusHandler extends Handler {

    final BusQuery_LiveBus activity;

    LiveBusHandler(BusQuery_LiveBus activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // what 2 reloads live data and posts itself again after the set refresh time, even while lineInfo is
        // null. Polling only stops when pending 2 messages are removed from this handler. what 3
        // runs once.
        switch (msg.what) {
        case 2:
            if (activity.lineInfo != null) {
                activity.loadRealTimeInfo();
            }
            sendEmptyMessageDelayed(2, BusNotifyConfig.getInstance().getRefreshTime());
            break;

        case 3:
            if (activity.lineInfo != null) {
                activity.loadUserStations();
            }
            break;

        default:
            break;
        }
        super.handleMessage(msg);
    }

}
