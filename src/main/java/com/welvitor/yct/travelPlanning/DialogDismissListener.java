/*
 * Closes the dialog it is attached to when its button is pressed; the held DrivingRoutePlanList is
 * not used by onClick.
 */
package com.welvitor.yct.travelPlanning;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener
{
    final DrivingRoutePlanList planList;
    
    DialogDismissListener(final DrivingRoutePlanList planList) {
        this.planList = planList;
    }
    
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
