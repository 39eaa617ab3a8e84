package com.welvitor.yct.violation;

import android.content.Intent;
import android.view.View;

class QueryAddCarListener implements android.view.View.OnClickListener {
  ViulationQueryActivity activity;
  QueryAddCarListener(final ViulationQueryActivity activity){
    this.activity=activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent=new Intent(activity.activity,ViulationAddCarActivity.class);

    // No extras are passed, so the form opens in add mode.
    activity.startActivityForResult(intent,ViulationQueryActivity.REQUEST_ADD_CAR);
  }
}
