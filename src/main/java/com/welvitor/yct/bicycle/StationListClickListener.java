/*
 * Handles a tap on the bicycle screen's title bar, reading the activity's fields directly. With a
 * popup and a list holding rows it shows the popup; with an adapter but no rows it shows a confirm
 * dialog; when the popup was never created it shows a long toast.
 */
package com.welvitor.yct.bicycle;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.welvitor.yct.R;
import com.welvitor.yct.util.view.DialogUtil;

/**
 * Opens the station list popup from the title bar.
 */
class StationListClickListener implements View.OnClickListener {

  private final BicycleActivity activity;

  StationListClickListener(BicycleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
	  if (activity.stationPopup != null) {
      // No adapter means no result has been shown yet, so nothing happens.
      if (activity.stationListView != null && activity.stationListView.getAdapter() != null) {
        if (activity.stationListView.getAdapter().getCount() > 0) {
        	activity.stationPopup.showAtLocation(activity.titleView, Gravity.CENTER_VERTICAL, 0, 0);
        } else {
          DialogUtil.showConfirm(activity.context, activity.context.getString(R.string.title2),
              activity.getString(R.string.toast_message6), activity.context.getString(R.string.sure));
        }
      }
    } else {
      // No popup yet: the same message as the empty case, shown as a toast.
      Toast.makeText(activity.context, activity.getString(R.string.toast_message6),
          Toast.LENGTH_LONG).show();
    }
  }
}
