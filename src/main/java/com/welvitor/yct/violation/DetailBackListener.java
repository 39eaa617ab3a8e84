/*
 * Closes the violation result screen by finishing its activity when the top-bar back view is
 * clicked.
 */
package com.welvitor.yct.violation;

import android.view.View;

class DetailBackListener implements android.view.View.OnClickListener{
  ViulationDetailActivity activity;
  DetailBackListener(final ViulationDetailActivity activity){
    this.activity=activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
