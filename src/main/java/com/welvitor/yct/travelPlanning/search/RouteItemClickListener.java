/*
 * Replays a saved route when a history row is clicked. It rebuilds start and end PlaceObj values
 * from the RouteEntry and writes names and tags into both inputs with text listeners detached. It
 * then starts planning by the same rule as the search button, without saving the route again.
 */
package com.welvitor.yct.travelPlanning.search;

import android.view.View;
import android.widget.AdapterView;

import com.welvitor.yct.util.database.model.RouteEntry;
import com.welvitor.yct.util.http.resultobj.PlaceObj;

class RouteItemClickListener implements AdapterView.OnItemClickListener
{

	final TravelPlanningFragment fragment;

	RouteItemClickListener(TravelPlanningFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id)
	{
		RouteEntry route = (RouteEntry) parent
				.getItemAtPosition(position);

		PlaceObj startPlace = new PlaceObj();
		startPlace.setCity(route.getStartCity());
		startPlace.setKey(route.getStartName());
		startPlace.setLocation(route.getStartLocation());

		PlaceObj endPlace = new PlaceObj();
		endPlace.setCity(route.getEndCity());
		endPlace.setKey(route.getEndName());
		endPlace.setLocation(route.getEndLocation());

		fragment.detachTextListeners();
		fragment.startInput.setText(route.getStartName());
		fragment.startInput.setTag(startPlace);
		fragment.endInput.setText(route.getEndName());
		fragment.endInput.setTag(endPlace);

		fragment.attachTextListeners();

		// Driving mode always uses the driving planner; otherwise both ends must share the same
		// non-null city for the bus planner, and every other case, including a null start city,
		// goes to the multi-city planner.
		if (fragment.drivingMode) {
			fragment.startDrivingRoute(startPlace, endPlace);
		} else {
			if (startPlace.getCity() != null && startPlace.getCity().equals(endPlace.getCity())) {
				fragment.startBusRoute(startPlace, endPlace);
			} else {
				fragment.startMultiTravel(startPlace.getCity(), endPlace.getCity());
			}
		}

	}
}
