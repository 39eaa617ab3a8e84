/*
 * Opens the start-date picker through the query-condition screen when the attached view is tapped.
 */
package com.welvitor.yct.violation;

import android.view.View;

class StartDateClickListener implements View.OnClickListener {
    final ViulationQueryConditionActivity activity;

    StartDateClickListener(ViulationQueryConditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showStartDatePicker();

    }

}
