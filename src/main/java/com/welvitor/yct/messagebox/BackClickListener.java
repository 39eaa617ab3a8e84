/*
 * Handles the message box back button by starting the main page activity and then finishing the
 * message box, so going back does not return to it.
 */
package com.welvitor.yct.messagebox;

import android.content.Intent;
import android.view.View;

import com.welvitor.yct.YCTMainpage;

/**
 * message box back button click listener.
 * 
 */
class BackClickListener implements View.OnClickListener {
    final MsgBoxActivity activity;

    BackClickListener(MsgBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, YCTMainpage.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
