/*
 * Touch feedback for the add-car button: it sets the button background on press and again on
 * release or cancel.
 */
package com.welvitor.yct.violation;

import android.view.MotionEvent;
import android.view.View;

import com.welvitor.yct.R;

// 点击添加车辆监听
class ViolationTouchListener implements View.OnTouchListener {
    
    final ViulationQueryActivity activity;
    
    ViolationTouchListener(ViulationQueryActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            activity.addCarButton.setBackgroundResource(R.drawable.rounded_corners_list10);
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            activity.addCarButton.setBackgroundResource(R.drawable.rounded_corners_list10);
            break;
        default:
            break;
        }
        
        // Returning false leaves the event unconsumed, so the button's normal click handling still
        // runs.
        return false;
    }
}
