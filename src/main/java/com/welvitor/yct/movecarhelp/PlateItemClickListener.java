/*
 * Tapping a history row copies the row's saved message, plate number and type into the activity's
 * fields. It then puts the plate number into the edit box without its first character; for
 * example, a stored seven-character plate fills the box with its last six.
 */
package com.welvitor.yct.movecarhelp;

import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

/**
 * plate item on click listener.
 * 
 */
class PlateItemClickListener implements AdapterView.OnItemClickListener {
    final ParkingAssistantActivity activity;

    PlateItemClickListener(ParkingAssistantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A row reporting id -1 changes nothing.
        if (id != -1) {
            Map<String, String> data = ((ParkingHistoryAdapter) parent.getAdapter()).getItemMap(position);
            activity.message = data.get("msg");
            activity.plateNumber = data.get("cphm");
            activity.plateType = data.get("type");
            if ("A".equals(activity.plateType)) {
            }
            activity.plateEdit.setText(activity.plateNumber.substring(1,
                    activity.plateNumber.length()));
        }
    }
}
