/*
 * Finishes the traffic information screen when the title bar's left view, which
 * TrafficInfoActivity wires to it, is tapped.
 */
package com.welvitor.yct.trafficInfo;

import android.view.View;

class TrafficBackClickListener implements View.OnClickListener {

    final TrafficInfoActivity activity;

    TrafficBackClickListener(TrafficInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
