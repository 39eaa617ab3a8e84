/*
 * Result callback that ignores both outcomes: onError and onResult return immediately, so whatever
 * the call reports has no effect on the activity.
 */
package com.welvitor.yct.movecarhelp;

import com.welvitor.yct.common.ResultCallback;

class ParkingAssistantNoopListener implements ResultCallback {
    final ParkingAssistantActivity activity;

    ParkingAssistantNoopListener(ParkingAssistantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object obj) {
    }

    @Override
    public void onResult(Object obj) {
    }
}
