/*
 * Opens the city list from the trends city label. Request code 85 must match the case that
 * TrendsFragment.onActivityResult handles, which reloads the trends for the picked city.
 */
package com.welvitor.yct.flightQuery.ui;

import android.content.Intent;
import android.view.View;

import com.welvitor.yct.flightQuery.FlightQueryCityList;

class TrendsCityClickListener implements android.view.View.OnClickListener {
    final TrendsFragment fragment;

    TrendsCityClickListener(TrendsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(),
                FlightQueryCityList.class);
        fragment.startActivityForResult(intent, 85);
    }
}
