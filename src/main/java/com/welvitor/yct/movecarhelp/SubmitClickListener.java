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
        // Empty input shows the plate-number prompt. Any other input only shows a fixed notice and
        // sends nothing.
        if (plateNumber == null || plateNumber.length() == 0) {
            DialogUtil.showMessage(activity, activity.getString(R.string.please_input_other_plateNumber));
        } else {
            DialogUtil.showMessage(activity, "暂无接口数据");
        }
    }
}
