/*
 * Receives the entry picked in the common-address popup for the start or end input. The map and
 * used-address entries open pick screens whose results come back through the fragment's
 * onActivityResult. Any other entry is written straight into the input the popup was anchored to.
 * Text listeners are detached around the update so the text change made in code does not reach the
 * fragment's text watchers.
 */
package com.welvitor.yct.travelPlanning.search;

import android.content.Intent;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.welvitor.yct.R;
import com.welvitor.yct.common.ResultCallback;
import com.welvitor.yct.map.MapCommonActivity;
import com.welvitor.yct.travelPlanning.UsedAddressActivity;

import java.util.Map;

class MapPickCallback implements ResultCallback
{

	final TravelPlanningFragment fragment;
	/**
	 * The input whose address icon opened the popup; its id decides which input receives a
	 * directly picked place.
	 */
	final View anchorView;

	MapPickCallback(TravelPlanningFragment fragment, View anchorView)
	{
		this.fragment = fragment;
		this.anchorView = anchorView;
	}

	@Override
	public void onResult(Object result)
	{
		@SuppressWarnings("unchecked")
		Map<String, Object> data = (Map<String, Object>) result;

		fragment.detachTextListeners();
		String title = data.get("title") != null ? data.get("title").toString() : null;
		if (fragment.getString(R.string.travel_map).equals(title)) {
			Intent intent = new Intent(fragment.getActivity(), MapCommonActivity.class);
			// Request codes 16 and 17 are the ones onActivityResult accepts, and that handler
			// fills the input that has focus.
			fragment.startActivityForResult(intent, 16);
		} else if (fragment.getString(R.string.used_address).equals(title)) {
			Intent intent = new Intent(fragment.getActivity(), UsedAddressActivity.class);
			fragment.startActivityForResult(intent, 17);
		}else {
			String city = data.get("city") != null ? data.get("city").toString() : null;
			LatLonPoint location = null;
			// pt is optional; without it the place keeps a null location, and startBusRoute then
			// shows the search-failed alert.
			if (data.get("pt") != null) {
				LatLng pt = (LatLng) data.get("pt");
				location = new LatLonPoint(pt.latitude, pt.longitude);
			}

			if (anchorView.getId() == R.id.startAddress) {
				fragment.fillPlace(fragment.startInput, city, title, location);
			}
			if (anchorView.getId() == R.id.endAddress) {
				fragment.fillPlace(fragment.endInput, city, title, location);
			}

		}

		fragment.popupWindow.dismiss();
		// Clearing the field makes showPopup build a new popup and callback for the next anchor.
		fragment.popupWindow = null;

		fragment.attachTextListeners();
	}

	@Override
	public void onError(Object e)
	{
		fragment.popupWindow.dismiss();
	}
}
