/*
 * Handles the confirm button of the collection dialog. The collected paths are uploaded only when
 * at least one of them has state 1; otherwise an alert with the collection_str6 text is shown.
 */
package com.welvitor.yct.travelPlanning;

import android.content.DialogInterface;

import com.welvitor.yct.R;
import com.welvitor.yct.util.view.DialogUtil;

class CollectionConfirmListener implements DialogInterface.OnClickListener
{
    final DrivingRoutePlanList planList;
    
    CollectionConfirmListener(final DrivingRoutePlanList planList) {
        this.planList = planList;
    }
    
    public void onClick(final DialogInterface dialog, final int which) {
        boolean hasStateOnePath = false;
        for (int i = 0; i < this.planList.pathCollection.size(); ++i) {
            // The state is turned to text and parsed, so a non-numeric state throws
            // NumberFormatException. The loop stops at the first match.
            if (Integer.valueOf(this.planList.pathCollection.get(i).getstate().toString()) == 1) {
                hasStateOnePath = true;
                break;
            }
        }
        if (hasStateOnePath) {
            this.planList.uploadCollectedPaths(this.planList.pathCollection);
        }
        else {
            DialogUtil.showAlertDialog(this.planList, this.planList.getString(R.string.title2), this.planList.getString(R.string.collection_str6), this.planList.getString(R.string.sure));
        }
    }
}
