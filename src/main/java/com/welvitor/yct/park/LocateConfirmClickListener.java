/*
 * Confirm click on the address popup that centers the map on the current position and searches
 * parks around it. With no position yet it shows only a toast. In both cases the popup is
 * dismissed and the activity's reference cleared, so addressPopup must be non-null when this runs.
 */
package com.welvitor.yct.park;

import android.view.View;
import android.widget.Toast;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.welvitor.yct.R;

class LocateConfirmClickListener implements View.OnClickListener {

	final ParkMainActivity activity;

	LocateConfirmClickListener(ParkMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.currentLatLng == null) {
			Toast toast = Toast.makeText(activity.context,
					activity.getString(R.string.toast_message4),
					Toast.LENGTH_LONG);
			toast.show();

			activity.addressPopup.dismiss();

			activity.addressPopup = null;
		} else {
			
			String getJingDu = activity.getString(R.string.hint_info1);
			activity.searchInput.setText(getJingDu);
			activity.searchInput.setSelection(activity.searchInput.length());
			
			// Uses the activity's zoom level with the fixed angle arguments 0 and 30.
			CameraPosition cameraPosition = new CameraPosition(
					activity.currentLatLng, activity.zoomLevel, 0.0f, 30.0f);

			activity.aMap.animateCamera(
					CameraUpdateFactory.newCameraPosition(cameraPosition),
					null);

			activity.showLoading();

			activity.searchAround(activity.currentLatLng);

			// Keeps the park list hidden and restores the default input icon with inputMode off,
			// the same state LocationMessageHandler sets after a fix.
			activity.showParkList = false;
			activity.inputButton
					.setBackgroundResource(R.drawable.icon_bus_008);
			activity.inputMode = false;
			activity.addressPopup.dismiss();
			activity.addressPopup = null;
		}
	}
}
