/*
 * Closes the parking assistant screen; it is attached to the title bar's left button.
 */
package com.welvitor.yct.movecarhelp;

import android.view.View;

/**
 * provide call back for finish activity.
 * 
 */
class FinishClickListener implements View.OnClickListener {
    final ParkingAssistantActivity activity;

    FinishClickListener(ParkingAssistantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();

    }
}
