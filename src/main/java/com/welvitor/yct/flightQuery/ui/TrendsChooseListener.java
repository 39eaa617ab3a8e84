/*
 * Switches TrendsFragment between arrivals and departures when a MyChoose option is checked. The
 * first option selects arrivals and the second selects departures; each reloads the list and
 * relabels the station column.
 */
package com.welvitor.yct.flightQuery.ui;

import com.welvitor.yct.R;
import com.welvitor.yct.util.view.MyChoose;

class TrendsChooseListener implements MyChoose.OnChooseListener {
    final TrendsFragment fragment;

    TrendsChooseListener(TrendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFirstChecked(int position) {
        // Set before loadTrends so that both the request and its handler pick up the new mode.
        fragment.arrivalMode = true;
        fragment.loadTrends();
        fragment.stationView.setText(fragment.getResources().getString(
                R.string.flightqueryinfo_end));
    }

    @Override
    public void onSecondChecked(int position) {
        fragment.arrivalMode = false;
        fragment.loadTrends();
        fragment.stationView.setText(fragment.getResources().getString(
                R.string.flightqueryinfo_start));
    }

}
