/*
 * Handles the vehicle type button by showing the two vehicle option rows when they are hidden and
 * hiding them when shown, switching the car image between two drawables to match. It leaves the
 * button text as it is; only choosing an option changes that text.
 */
package com.welvitor.yct.movecarhelp;

import android.view.View;

import com.welvitor.yct.R;

/**
 * vehicle type button click listener, toggles the vehicle type options.
 * 
 */
class ToggleCarImageClickListener implements View.OnClickListener {
    final ParkingAssistantActivity activity;

    ToggleCarImageClickListener(ParkingAssistantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.carALayout.getVisibility() == View.GONE) {
            activity.carALayout.setVisibility(View.VISIBLE);
            activity.carBLayout.setVisibility(View.VISIBLE);
            activity.carImage.setImageResource(R.drawable.icon_bus_009);
        } else {
            activity.carALayout.setVisibility(View.GONE);
            activity.carBLayout.setVisibility(View.GONE);
            activity.carImage.setImageResource(R.drawable.icon_bus_007);
        }
    }
}
