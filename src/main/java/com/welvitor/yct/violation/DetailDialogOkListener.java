/*
 * Closes the result screen's message dialog and finishes the detail activity, so pressing OK on an
 * empty or failed query reply leaves the screen.
 */
package com.welvitor.yct.violation;

import android.content.DialogInterface;

class DetailDialogOkListener implements DialogInterface.OnClickListener{
  ViulationDetailActivity activity;
  DetailDialogOkListener(final ViulationDetailActivity activity){
    this.activity=activity;
  }
  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    activity.finish();
  }
}
