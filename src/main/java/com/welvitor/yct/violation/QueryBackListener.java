/*
 * Finishes the query screen through its stored activity reference when the top-bar back view is
 * clicked.
 */
package com.welvitor.yct.violation;

import android.view.View;

class QueryBackListener implements android.view.View.OnClickListener {
  ViulationQueryActivity activity;
  QueryBackListener(final ViulationQueryActivity activity){
    this.activity=activity;
  }

  @Override
  public void onClick(View v) {
    activity.activity.finish();
  }
}
