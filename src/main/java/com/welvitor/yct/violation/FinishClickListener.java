/*
 * Finishes the query-condition screen when the attached view is tapped.
 */
package com.welvitor.yct.violation;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    
    final ViulationQueryConditionActivity activity;
    
    FinishClickListener(ViulationQueryConditionActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.finish();
    }
    
}
