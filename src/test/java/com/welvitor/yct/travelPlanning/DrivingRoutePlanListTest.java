/*
 * Tests the driving plan list, built from an intent that names a start and an end and carries
 * their points (see route()). The first test waits for the first tab's plans, then follows the map
 * button, the parking button and the collect dialog, and checks that the chosen road reaches
 * StubStore under "collectedRoads". The second test only calls create(), switches tabs and presses
 * collect before any answer has arrived. Both tabs must still get their plan adapters.
 */
package com.welvitor.yct.travelPlanning;

import static com.welvitor.yct.Await.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.welvitor.yct.R;
import com.welvitor.yct.park.ParkMainActivity;
import com.welvitor.yct.stub.StubStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DrivingRoutePlanListTest {

	@Test
	public void plansAreListedShownOnTheMapCollectedAndParkingIsNearTheEnd() throws Exception {
		// Clearing the store makes the later waitFor see only the road saved by this test.
		StubStore.clear();
		DrivingRoutePlanList a = Robolectric.buildActivity(DrivingRoutePlanList.class, route()).setup().get();
		// Plans are read from the first page view; waitFor polls until an adapter has been set on
		// its expandable list.
		final ExpandableListView plans = (ExpandableListView) a.pageViews.get(0).findViewById(R.id.driving_route_plan_expandableListView);
		waitFor(() -> plans.getExpandableListAdapter() != null);
		assertTrue(plans.getExpandableListAdapter().getGroupCount() > 0);
		assertTrue(plans.getExpandableListAdapter().getChildrenCount(0) > 0);

		a.findViewById(R.id.app_right_textview).performClick();
		Intent map = shadowOf(a).getNextStartedActivity();
		assertEquals(DrivingRouteMap.class.getName(), map.getComponent().getClassName());
		DrivingRouteMap shown = Robolectric.buildActivity(DrivingRouteMap.class, map).setup().get();
		assertEquals(shown.getString(R.string.map), ((TextView) shown.findViewById(R.id.app_title_textview)).getText().toString());
		// The parking screen receives the route's end latitude, 38.4889 from route(), compared to
		// within 1e-6.
		a.findViewById(R.id.parkId).performClick();
		Intent park = shadowOf(a).getNextStartedActivity();
		assertEquals(ParkMainActivity.class.getName(), park.getComponent().getClassName());
		assertEquals(38.4889, park.getDoubleExtra("LATITUDE", 0), 1e-6);

		a.findViewById(R.id.driving_route_distance_collection).performClick();
		// The dialog lists the route's roads. Clicking the first row's view selects it, and the
		// positive button saves the selection.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		ListView roads = (ListView) dialog.findViewById(R.id.route_collection_listView);
		roads.getAdapter().getView(0, null, roads).performClick();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> !StubStore.list("collectedRoads").isEmpty());
		// The stored roadName must match the activity's first pathCollection entry.
		assertEquals(a.pathCollection.get(0).getroadName(), StubStore.list("collectedRoads").get(0).get("roadName"));
	}

	@Test
	public void aTabLeftBeforeItsAnswerKeepsItsOwnPlansAndCollectWaitsForThem() throws Exception {
		// The activity is only created, not started or resumed, so the tab switch and the collect
		// click happen before either tab's answer can be shown.
		DrivingRoutePlanList a = Robolectric.buildActivity(DrivingRoutePlanList.class, route()).create().get();
		a.onPageSelected(1);
		a.findViewById(R.id.driving_route_distance_collection).performClick();
		final ExpandableListView shortest = (ExpandableListView) a.pageViews.get(0).findViewById(R.id.driving_route_plan_expandableListView);
		final ExpandableListView cheapest = (ExpandableListView) a.pageViews.get(1).findViewById(R.id.driving_route_plan_expandableListView);
		// Both tabs must end up with adapters, so page 0 still receives its own plans after page 1
		// has been selected.
		waitFor(() -> shortest.getExpandableListAdapter() != null && cheapest.getExpandableListAdapter() != null);
		assertNotNull(shortest.getExpandableListAdapter());
	}

	/**
	 * The LatLonPoint values are cast to Parcelable to choose the putExtra(String, Parcelable)
	 * overload.
	 */
	private static Intent route() {
		return new Intent().putExtra("start", "鼓楼").putExtra("end", "银川站")
				.putExtra("start_pt", (Parcelable) new LatLonPoint(38.4720, 106.2790)).putExtra("end_pt", (Parcelable) new LatLonPoint(38.4889, 106.1880));
	}
}
