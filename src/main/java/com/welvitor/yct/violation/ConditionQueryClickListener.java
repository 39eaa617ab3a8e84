package com.welvitor.yct.violation;

import android.view.View;

/**
 * Despite this class's name, the click opens the end date picker.
 */
class ConditionQueryClickListener implements View.OnClickListener {
    final ViulationQueryConditionActivity activity;

    ConditionQueryClickListener(ViulationQueryConditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showEndDatePicker();

    }

}
