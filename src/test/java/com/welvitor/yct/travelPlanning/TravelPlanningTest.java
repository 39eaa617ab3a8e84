/*
 * Tests for the travel planning screen. Typing in the start and end fields fills a shared
 * suggestion list (travel_list), and the search button opens a different screen depending on mode
 * and cities: the bus planner inside one city, the driving plan list in driving mode, and the
 * inter-city planner across cities. Other tests cover the driving history, which survives
 * destroying the activity; the place popup; addresses that come back as an activity result; and
 * collecting a place through StubStore. Several tests wait first for the start field to show the
 * current location, because later steps depend on it.
 */
package com.welvitor.yct.travelPlanning;

import static com.welvitor.yct.Await.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.welvitor.yct.R;
import com.welvitor.yct.bus.transfersearch.RoutePlanList;
import com.welvitor.yct.map.adapter.PoiAdapter;
import com.welvitor.yct.stub.StubStore;
import com.welvitor.yct.util.view.EditTextBlueWithDel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class TravelPlanningTest {

	private static EditTextBlueWithDel input(Activity a, int id) {
		return (EditTextBlueWithDel) a.findViewById(id);
	}

	/**
	 * The field is focused first so that the shared travel_list shows suggestions for this field.
	 * The wait for a PoiAdapter skips whatever adapter the list held before, and then the first
	 * suggestion is clicked.
	 */
	private static void pick(Activity a, int id, String name) throws Exception {
		EditTextBlueWithDel field = input(a, id);
		field.requestFocus();
		field.setText(name);
		final ListView list = (ListView) a.findViewById(R.id.travel_list);
		waitFor(() -> list.getAdapter() instanceof PoiAdapter);
		shadowOf(list).performItemClick(0);
	}

	@Test
	public void startIsMyLocationAndTransitInOneCityOpensTheBusPlanner() throws Exception {
		final TravelPlanningMainActivity a = Robolectric.buildActivity(TravelPlanningMainActivity.class).setup().get();
		// The start field fills in on its own, asynchronously, with the my-location text.
		waitFor(() -> input(a, R.id.startAddress).getEditTextString().length() > 0);
		assertEquals(a.getString(R.string.hint_info1), input(a, R.id.startAddress).getEditTextString());
		pick(a, R.id.startAddress, "鼓楼");
		pick(a, R.id.endAddress, "银川站");
		// The toggle swaps the two fields, so the end now holds the original start and the search
		// starts from the original end.
		a.findViewById(R.id.route_toggle).performClick();
		assertEquals("鼓楼", input(a, R.id.endAddress).getEditTextString());
		a.findViewById(R.id.travelPlan_search).performClick();
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(RoutePlanList.class.getName(), next.getComponent().getClassName());
		assertEquals("银川站", next.getStringExtra("start"));
		// After the search, travel_list holds a single row.
		assertEquals(1, ((ListView) a.findViewById(R.id.travel_list)).getAdapter().getCount());
	}

	@Test
	public void drivingTabPlansByCarAndTheHistoryIsKeptReplayedAndDeleted() throws Exception {
		// The controller is kept so the first activity can be destroyed; the second activity built
		// afterwards still shows the driving search in its history.
		ActivityController<TravelPlanningMainActivity> c = Robolectric.buildActivity(TravelPlanningMainActivity.class).setup();
		TravelPlanningMainActivity a = c.get();
		a.selfDrivingTab.performClick();
		pick(a, R.id.startAddress, "鼓楼");
		pick(a, R.id.endAddress, "银川站");
		a.findViewById(R.id.travelPlan_search).performClick();
		assertEquals(DrivingRoutePlanList.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		c.pause().stop().destroy();

		a = Robolectric.buildActivity(TravelPlanningMainActivity.class).setup().get();
		a.selfDrivingTab.performClick();
		ListView history = (ListView) a.findViewById(R.id.travel_list);
		assertEquals(1, history.getAdapter().getCount());
		shadowOf(history).performItemClick(0);
		Intent replay = shadowOf(a).getNextStartedActivity();
		assertEquals(DrivingRoutePlanList.class.getName(), replay.getComponent().getClassName());
		assertEquals("银川站", replay.getStringExtra("end"));
		// The delete button sits inside a row view inflated by the adapter, and clicking it
		// empties the history list.
		history.getAdapter().getView(0, null, history).findViewById(R.id.transfer_history_item_del).performClick();
		assertEquals(0, history.getAdapter().getCount());
	}

	@Test
	public void placePopupGivesMyLocationAndOpensTheUsedAddresses() throws Exception {
		final TravelPlanningMainActivity a = Robolectric.buildActivity(TravelPlanningMainActivity.class).setup().get();
		// The start field gets a tag only once the location is known, and the popups are opened
		// after that.
		waitFor(() -> input(a, R.id.startAddress).getTag() != null);
		// Row 0 of the end field's popup fills the field with the my-location text, and row 4 of
		// the start field's popup opens the used address screen.
		a.findViewById(R.id.end_AddressIcon).performClick();
		ListView rows = shadowOf(a.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popwindow_listview);
		shadowOf(rows).performItemClick(0);
		assertEquals(a.getString(R.string.hint_info1), input(a, R.id.endAddress).getEditTextString());
		a.findViewById(R.id.start_AddressIcon).performClick();
		rows = shadowOf(a.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popwindow_listview);
		shadowOf(rows).performItemClick(4);
		assertEquals(UsedAddressActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void usedAddressFillsTheFieldIsCollectedAndOtherCitiesOpenInterCity() throws Exception {
		StubStore.clear();
		final TravelPlanningMainActivity a = Robolectric.buildActivity(TravelPlanningMainActivity.class).setup().get();
		// onActivityResult is called on the fragment tagged "travel" with request code 17,
		// carrying the same extras the used address screen returns. The address goes to the end
		// field because that field was focused just before.
		Fragment travel = a.getSupportFragmentManager().findFragmentByTag("travel");
		input(a, R.id.endAddress).requestFocus();
		Intent picked = new Intent().putExtra("street", "天安门").putExtra("city", "北京市")
				.putExtra("latitude", "39.9087").putExtra("longtitude", "116.3975");
		travel.onActivityResult(17, Activity.RESULT_OK, picked);
		assertEquals("天安门", input(a, R.id.endAddress).getEditTextString());

		// Collecting the end field stores its street as roadName under "collectedRoads".
		a.findViewById(R.id.end_collection).performClick();
		waitFor(() -> !StubStore.list("collectedRoads").isEmpty());
		assertEquals("天安门", StubStore.list("collectedRoads").get(0).get("roadName"));

		// The search waits for the location so the start resolves to a city. Because the cities
		// differ, the inter-city planner opens, and the end city sent as "北京市" arrives there as
		// "北京".
		waitFor(() -> input(a, R.id.startAddress).getTag() != null);
		a.findViewById(R.id.travelPlan_search).performClick();
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(MultiTravelPlanningActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("银川", next.getStringExtra("start_city"));
		assertEquals("北京", next.getStringExtra("end_city"));
	}

	@Test
	public void myLocationCannotBeCollected() throws Exception {
		StubStore.clear();
		final TravelPlanningMainActivity a = Robolectric.buildActivity(TravelPlanningMainActivity.class).setup().get();
		waitFor(() -> input(a, R.id.startAddress).getTag() != null);
		// A start field that holds the current location cannot be collected; an alert explains
		// this and the store stays empty.
		a.findViewById(R.id.start_collection).performClick();
		assertEquals(a.getString(R.string.can_not_save_my_location),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertTrue(StubStore.list("collectedRoads").isEmpty());
	}
}
