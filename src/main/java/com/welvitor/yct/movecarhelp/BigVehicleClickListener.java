/*
 * Handles the big-vehicle option by setting the vehicle type button text to the big type. It then
 * toggles both option rows, showing them if hidden and hiding them if shown, and switches the car
 * image to match. SubmitClickListener compares that button text with the big type to choose plate
 * type B.
 */
package com.welvitor.yct.movecarhelp;

import android.view.View;

import com.welvitor.yct.R;

/**
 * provide call back for B button on click listener.
 * 
 */
class BigVehicleClickListener implements View.OnClickListener {
    final ParkingAssistantActivity activity;

    BigVehicleClickListener(ParkingAssistantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.vehicleTypeButton.setText(activity.getString(R.string.vehicle_type_big));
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
