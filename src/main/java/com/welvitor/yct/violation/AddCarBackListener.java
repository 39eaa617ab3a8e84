/*
 * Closes the add or edit car screen by finishing the activity it was given when the back view is
 * clicked.
 */
package com.welvitor.yct.violation;

import android.view.View;

class AddCarBackListener implements android.view.View.OnClickListener{
  ViulationAddCarActivity activity;
  AddCarBackListener(final ViulationAddCarActivity activity){
    this.activity=activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
