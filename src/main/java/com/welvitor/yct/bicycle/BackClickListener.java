/*
 * Closes the bicycle activity when the title bar's back view is clicked.
 */
package com.welvitor.yct.bicycle;

import android.view.View;

class BackClickListener implements View.OnClickListener {

  private final BicycleActivity activity;

  BackClickListener(BicycleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
