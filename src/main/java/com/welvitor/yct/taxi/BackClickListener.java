/*
 * Closes the taxi location screen when the title bar's left view, which TaxiLocation wires to it,
 * is tapped.
 */
package com.welvitor.yct.taxi;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final TaxiLocation activity;

    BackClickListener(TaxiLocation taxiLocation) {
        activity = taxiLocation;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
