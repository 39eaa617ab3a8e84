/*
 * Handles a tap on a place suggestion. The POI's title and its coordinates are passed to the
 * activity's onSuggestionSelected, with the coordinates converted from the search library's
 * LatLonPoint to the map library's LatLng.
 */
package com.welvitor.yct.park;

import android.view.View;
import android.widget.AdapterView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;

class PoiItemClickListener implements AdapterView.OnItemClickListener {

	final ParkMainActivity activity;

	PoiItemClickListener(ParkMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		PoiItem poiItem = (PoiItem) parent.getItemAtPosition(position);
		activity.onSuggestionSelected(poiItem.getTitle(), new LatLng(poiItem
				.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint()
				.getLongitude()));
	}
}
