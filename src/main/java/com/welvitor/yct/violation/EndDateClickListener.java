/*
 * Forwards a tap on its view to the query activity, which then shows the end-date picker.
 */
package com.welvitor.yct.violation;

import android.view.View;

class EndDateClickListener implements View.OnClickListener {
    final ViulationQueryConditionActivity activity;

    EndDateClickListener(ViulationQueryConditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showEndDatePicker();

    }

}
