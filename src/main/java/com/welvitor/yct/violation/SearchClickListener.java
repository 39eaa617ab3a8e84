/*
 * Validates the start and end dates entered on the query-condition screen and, when they pass,
 * opens the violation detail screen with the car's identifiers and the date range.
 */
package com.welvitor.yct.violation;

import android.view.View;

import com.welvitor.yct.R;

import java.util.Date;
import com.welvitor.yct.util.view.DialogUtil;

class SearchClickListener implements View.OnClickListener{
    
    final ViulationQueryConditionActivity activity;
    
    SearchClickListener(ViulationQueryConditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String startDate = activity.startDateView.getText().toString();
        // Checks stop at the first problem, showing one message and returning, so an empty start
        // date is reported before an empty end date.
        if (startDate.length() == 0) {
            DialogUtil.showMessage(activity,
                    activity.getString(R.string.please_enter_start_data));
            return;
        }
        String endDate = activity.endDateView.getText().toString();
        if (endDate.length() == 0) {
            DialogUtil.showMessage(activity,
                    activity.getString(R.string.please_enter_end_data));
            return;
        }

        // Identical strings need no parsing; otherwise both are parsed with the same yyyy-MM-dd
        // pattern the picker listeners write, an end before the start is rejected, and equal days
        // pass.
        if (!startDate.equals(endDate)) {
            Date dateStart = ViulationQueryConditionActivity.parseDate(startDate, "yyyy-MM-dd");
            Date dateEnd = ViulationQueryConditionActivity.parseDate(endDate, "yyyy-MM-dd");
            if (dateEnd.before(dateStart)) {
                DialogUtil.showMessage(activity,
                        activity.getString(R.string.startdate_before_enddate));
                return;
            }
        }
        activity.startActivity(new android.content.Intent(activity, ViulationDetailActivity.class).putExtras(ViulationDetailActivity.newArguments(
                activity.plateNumber, activity.plateType, activity.idCard, activity.carframeNumber, startDate, endDate)));
    }

}
