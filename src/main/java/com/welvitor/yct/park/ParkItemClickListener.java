/*
 * Handles a tap in the park list popup: the tapped ParkObj is taken from the adapter and the popup
 * closed. Its map marker is then recorded as selected and focused, and the park's details are
 * shown.
 */
package com.welvitor.yct.park;

import android.view.View;
import android.widget.AdapterView;

import com.welvitor.yct.util.http.resultobj.ParkObj;

class ParkItemClickListener implements AdapterView.OnItemClickListener {

	final ParkMainActivity activity;

	ParkItemClickListener(ParkMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		ParkObj parkObj = (ParkObj) parent.getItemAtPosition(position);
		activity.parkListPopup.dismiss();
		activity.selectedMarker = parkObj.getParkMarker();
		activity.markerManager.focusMarker(parkObj.getParkMarker());
		activity.showParkInfo(parkObj);
	}
}
