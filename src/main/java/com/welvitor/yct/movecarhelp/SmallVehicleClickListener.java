/*
 * Handles the small-vehicle option by setting the vehicle type button text to the small type. It
 * then toggles both option rows and the car image the same way the big option and the type button
 * do. When the button text is anything but the big type, submit uses plate type A.
 */
package com.welvitor.yct.movecarhelp;

import android.view.View;

import com.welvitor.yct.R;

/**
 * provide call back for A button on click listener.
 * 
 */
class SmallVehicleClickListener implements View.OnClickListener {
    final ParkingAssistantActivity activity;

    SmallVehicleClickListener(ParkingAssistantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.vehicleTypeButton.setText(activity.getString(R.string.vehicle_type_small));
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
