/*
 * Sends the spot that ParkInfoMarkerManager last selected, found through its selectedKey, to the
 * manager's callback as a named point when the spot's info window is clicked.
 */
package com.welvitor.yct.map;

import android.view.View;

class SpotInfoClickListener implements View.OnClickListener {
    final ParkInfoMarkerManager owner;
    
    SpotInfoClickListener(ParkInfoMarkerManager owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        MapLocationInfo spot = (MapLocationInfo) owner.spots.get(owner.selectedKey);
        if (owner.callback != null) owner.callback.onPointNamed(spot.getLatLng(), spot.getName());
    }
}
