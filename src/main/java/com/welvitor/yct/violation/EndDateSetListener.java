/*
 * Writes the date chosen in the end-date picker into the end-date field as yyyy-MM-dd text.
 */
package com.welvitor.yct.violation;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class EndDateSetListener implements DatePickerDialog.OnDateSetListener {
    final ViulationQueryConditionActivity activity;

    EndDateSetListener(ViulationQueryConditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int y, int m, int d) {
        // The picker's month is zero-based, so m+1 is used; zero padding turns month index 0 and
        // day 5 into "01" and "05".
        String monthStr = String.format("%02d", (m + 1));
        String dayofmonthStr = String.format("%02d", d);
        activity.endDateView
                .setText(new StringBuffer().append(y).append("-")
                        .append(monthStr).append("-").append(dayofmonthStr).toString());

    }

}
