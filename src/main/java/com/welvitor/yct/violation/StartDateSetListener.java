/*
 * Writes the date picked in the start-date dialog into the start-date field as yyyy-MM-dd text,
 * the format SearchClickListener parses.
 */
package com.welvitor.yct.violation;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class StartDateSetListener implements DatePickerDialog.OnDateSetListener {

    final ViulationQueryConditionActivity activity;

    StartDateSetListener(ViulationQueryConditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int y, int m, int d) {
        // The month arrives zero-based, hence m+1; month index 11 becomes "12".
        String monthStr = String.format("%02d", (m + 1));
        String dayofmonthStr = String.format("%02d", d);
        activity.startDateView.setText(new StringBuffer().append(y).append("-")
                .append(monthStr).append("-").append(dayofmonthStr).toString());
    }

}
