package com.welvitor.yct.movecarhelp;

import android.view.View;

import com.welvitor.yct.R;
import com.welvitor.yct.util.view.DialogUtil;

/**
 * submit button on click listener, asks for a plate number if none was entered.
 */
class SubmitClickListener implements View.OnClickListener {
    final ParkingAssistantActivity activity;

    SubmitClickListener(ParkingAssistantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String plateNumber = activity.plateEdit.getText().toString();
        // Empty input shows the plate-number prompt. Any other input goes to confirmSend; the edit box
        // holds the plate without its province character, as a history row puts it there.
        if (plateNumber == null || plateNumber.length() == 0) {
            DialogUtil.showMessage(activity, activity.getString(R.string.please_input_other_plateNumber));
        } else {
            activity.plateNumber = "宁" + plateNumber;
            activity.plateType = activity.getString(R.string.vehicle_type_big)
                    .equals(activity.vehicleTypeButton.getText().toString()) ? "B" : "A";
            activity.message = activity.plateNumber;
            activity.confirmSend();
        }
    }
}
