/*
 * Runs the activity's POI search when the search button is tapped, but only if the search box is
 * not empty.
 */
package com.welvitor.yct.map;

import android.view.View;

/**
 * 搜索按钮
 * 
 *
 */
class SearchClickListener implements View.OnClickListener {
    final MapCommonActivity activity;

    SearchClickListener(MapCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.searchEditText.isEmpty()) {
            activity.searchPois();
        }
    }
    
}
