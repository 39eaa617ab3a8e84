/*
 * Works on shared TravelPlanningFragment state: the focused input, its POI list and resultList.
 * The text listeners are detached around the update.
 */
package com.welvitor.yct.travelPlanning.search;

import android.view.View;
import android.widget.AdapterView;

import com.amap.api.services.core.PoiItem;

/**
 * Handles taps on POI results. It fills the focused input, clears that input's candidates, then
 * restores the route history list.
 */
class PoiItemClickListener implements AdapterView.OnItemClickListener
{
	final TravelPlanningFragment fragment;

	PoiItemClickListener(TravelPlanningFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id)
	{
		// The text listeners are off while the input is filled, so the filling does not start
		// another POI search through them.
		fragment.detachTextListeners();
		PoiItem item = (PoiItem) parent
				.getItemAtPosition(position);
		// The start input wins if both report focus. With neither focused, the listeners are
		// restored and the list reset without filling anything.
		if (fragment.startInput.getFocusedState()) {
			fragment.fillPlace(fragment.startInput, item.getCityName(), item.getTitle(), item.getLatLonPoint());
			fragment.startPois.clear();
		}else if (fragment.endInput.getFocusedState()) {
			fragment.fillPlace(fragment.endInput, item.getCityName(), item.getTitle(), item.getLatLonPoint());
			fragment.endPois.clear();
		}

		fragment.attachTextListeners();
		fragment.resultList.setAdapter(fragment.routeAdapter);
		fragment.resultList.setOnItemClickListener(fragment.routeItemClickListener);

	}
}
