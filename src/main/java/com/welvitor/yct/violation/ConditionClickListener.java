package com.welvitor.yct.violation;

import android.view.View;

/**
 * Tapping the condition view opens the picker for the query's start date.
 */
class ConditionClickListener implements View.OnClickListener {
    final ViulationQueryConditionActivity activity;

    ConditionClickListener(ViulationQueryConditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showStartDatePicker();

    }

}
