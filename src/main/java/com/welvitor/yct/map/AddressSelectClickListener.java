package com.welvitor.yct.map;

import android.view.View;

/**
 * 显示逆地理编码地址
 * 
 *
 */
class AddressSelectClickListener implements View.OnClickListener {
    final MapCommonActivity activity;

    AddressSelectClickListener(MapCommonActivity activity) {
        this.activity = activity;
    }

    /**
     * Applies the regeocodeResult the activity last stored: returns it to the caller or saves it.
     * No new lookup is made here.
     */
    @Override
    public void onClick(View v) {
        activity.applyRegeocodeResult(activity.regeocodeResult);
    }
    
}
