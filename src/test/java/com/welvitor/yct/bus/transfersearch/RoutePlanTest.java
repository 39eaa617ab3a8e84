/*
 * Exercises the transit plan list, the plan detail screen and the maps and screens it opens,
 * against canned server replies. plansIntent supplies fixed start and end names and points, and
 * openDetail chains RoutePlanList into RouteDetailActivity by taking the intent the first plan's
 * tap starts. The tests then check lazy per-tab loading, step rendering, live-bus launch, road
 * collection and polylines drawn on the route and walk-navigation maps.
 */
package com.welvitor.yct.bus.transfersearch;

import static android.os.Looper.getMainLooper;
import static com.welvitor.yct.Await.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.SupportMapFragment;
import com.amap.api.services.core.LatLonPoint;
import com.welvitor.yct.R;
import com.welvitor.yct.bus.BusQuery_LiveBus;
import com.welvitor.yct.stub.StubStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RoutePlanTest {

	/**
	 * Shared with other tests in this package: both endpoints carry a name under start/end and a
	 * LatLonPoint under start_LatLonPoint/end_LatLonPoint.
	 */
	static Intent plansIntent() {
		Intent intent = new Intent();
		intent.putExtra("start", "银川站");
		intent.putExtra("end", "中山公园");
		intent.putExtra("start_LatLonPoint", (Parcelable) new LatLonPoint(38.4842, 106.1913));
		intent.putExtra("end_LatLonPoint", (Parcelable) new LatLonPoint(38.479, 106.278));
		return intent;
	}

	/** Opens the plans, waits for the first tab and taps its first plan: the detail screen it starts. */
	static RouteDetailActivity openDetail() throws InterruptedException {
		// setup() drives the activity to resumed, which starts the first tab's request.
		RoutePlanList plans = Robolectric.buildActivity(RoutePlanList.class, plansIntent()).setup().get();
		ListView first = (ListView) plans.pageViews.get(0).findViewById(R.id.route_plan_list);
		// The adapter is set only when the reply arrives, so a null adapter means the plans have
		// not loaded yet.
		waitFor(() -> first.getAdapter() != null);
		first.performItemClick(first.getAdapter().getView(0, null, first), 0, 0);
		Intent detail = shadowOf(plans).getNextStartedActivity();
		// Builds the detail from the exact intent the list started, so the extras it reads are
		// those the list produced.
		return Robolectric.buildActivity(RouteDetailActivity.class, detail).setup().get();
	}

	@Test
	public void eachTabLoadsWhenFirstShownAndATapOpensTheDetail() throws Exception {
		RoutePlanList plans = Robolectric.buildActivity(RoutePlanList.class, plansIntent()).setup().get();
		ListView first = (ListView) plans.pageViews.get(0).findViewById(R.id.route_plan_list);
		ListView third = (ListView) plans.pageViews.get(2).findViewById(R.id.route_plan_list);
		waitFor(() -> first.getAdapter() != null);
		// The third tab has not been shown, so nothing has been loaded for it yet.
		assertEquals(null, third.getAdapter());
		// Selecting page 2 is what triggers its request.
		plans.onPageSelected(2);
		waitFor(() -> third.getAdapter() != null);
		first.performItemClick(first.getAdapter().getView(0, null, first), 0, 0);
		Intent detail = shadowOf(plans).getNextStartedActivity();
		assertEquals(RouteDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertNotNull(detail.getParcelableExtra("plan_info"));
		// The title joins the line name with its terminal stops in parentheses, as 1路(银川站--民族北街口).
		assertEquals("1路(银川站--民族北街口)", detail.getStringExtra("detail_title"));
	}

	@Test
	public void aTabLeftBeforeItsAnswerStillGetsItsOwnPlans() throws Exception {
		// Only create() runs here, so selecting page 2 happens while the first tab's request may
		// still be outstanding; each reply must still reach its own tab's list.
		RoutePlanList plans = Robolectric.buildActivity(RoutePlanList.class, plansIntent()).create().get();
		plans.onPageSelected(2);
		ListView first = (ListView) plans.pageViews.get(0).findViewById(R.id.route_plan_list);
		ListView third = (ListView) plans.pageViews.get(2).findViewById(R.id.route_plan_list);
		waitFor(() -> first.getAdapter() != null && third.getAdapter() != null);
		assertNotNull(first.getAdapter());
	}

	@Test
	public void detailShowsStepsExpandsStopsAndMarksBicycleWalks() throws Exception {
		RouteDetailActivity detail = openDetail();
		LinearLayout steps = (LinearLayout) detail.findViewById(R.id.route_detail_linearLayout);
		// The bus step is at child index 1 of the steps layout.
		View busStep = steps.getChildAt(1);
		assertEquals("1路", ((TextView) busStep.findViewById(R.id.transit_step_line_textview)).getText().toString());
		// the walk to the stop: one line per instruction
		String walk = ((TextView) busStep.findViewById(R.id.transit_step_walk_instruction_textview)).getText().toString();
		// The walk to the stop shows one instruction per line, here exactly two lines of the form
		// 沿…步行N米 joined by a newline.
		assertTrue(walk.matches("沿\\S+步行\\d+米\n沿\\S+步行\\d+米"));
		// Tapping the guide row expands the step, adding one view per stop to the stations layout.
		busStep.findViewById(R.id.transit_step_guid_ll).performClick();
		assertTrue(((LinearLayout) busStep.findViewById(R.id.transit_step_stations_linearLayout)).getChildCount() > 0);
		// Bicycle points come from a separate reply; once both ends are known the walk's
		// navigation label switches to bicycle_navigation.
		waitFor(() -> detail.bicyclePoints.size() == 2);
		assertEquals(detail.getString(R.string.bicycle_navigation),
				((TextView) busStep.findViewById(R.id.transit_step_walk_navigation_view)).getText().toString());
	}

	@Test
	public void aLineTapOpensLiveBusInTheServersDirection() throws Exception {
		RouteDetailActivity detail = openDetail();
		View busStep = ((LinearLayout) detail.findViewById(R.id.route_detail_linearLayout)).getChildAt(1);
		busStep.findViewById(R.id.transit_step_line_textview).performClick();
		// The live-bus screen is started only after a reply, so this waits until an intent is
		// queued before taking it.
		waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
		Intent live = shadowOf(detail).getNextStartedActivity();
		assertEquals(BusQuery_LiveBus.class.getName(), live.getComponent().getClassName());
		assertEquals("1路", live.getStringExtra("line_name"));
		// flagsx carries the direction the server returned; 1 is expected here.
		assertEquals(1, live.getIntExtra("flagsx", 0));
	}

	@Test
	public void checkedRoadsAreCollectedOnTheServer() throws Exception {
		RouteDetailActivity detail = openDetail();
		detail.findViewById(R.id.route_detail_btn).performClick();
		waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.route_collection_listView) != null);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		ListView roads = (ListView) dialog.findViewById(R.id.route_collection_listView);
		// Tapping the first road's row view marks it as checked before the dialog is confirmed.
		roads.getAdapter().getView(0, null, roads).performClick();
		// The count is taken before confirming, so the later check needs exactly one new
		// server-side entry.
		int before = StubStore.list("collectedRoads").size();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> StubStore.list("collectedRoads").size() > before);
		assertEquals(before + 1, StubStore.list("collectedRoads").size());
	}

	@Test
	public void theRouteAndTheBicycleWalkAreDrawnOnMaps() throws Exception {
		RouteDetailActivity detail = openDetail();
		detail.findViewById(R.id.app_right_textview).performClick();
		// The map screen is built from the intent that the right-hand title button started.
		RouteMapView map = Robolectric.buildActivity(RouteMapView.class, shadowOf(detail).getNextStartedActivity()).setup().get();
		assertTrue(((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.route_bmapView))
				.getMap().getPolylines().size() > 0);

		waitFor(() -> detail.bicyclePoints.size() == 2);
		View busStep = ((LinearLayout) detail.findViewById(R.id.route_detail_linearLayout)).getChildAt(1);
		// The walk-navigation button starts the walk screen with the bicycle stop's name in its
		// extras.
		busStep.findViewById(R.id.transit_step_walk_navigation_view).performClick();
		Intent walk = shadowOf(detail).getNextStartedActivity();
		assertEquals("银川站自行车点", walk.getStringExtra("start_bicycle_name"));
		WalkNavigation navigation = Robolectric.buildActivity(WalkNavigation.class, walk).setup().get();
		waitFor(() -> ((SupportMapFragment) navigation.getSupportFragmentManager()
				.findFragmentById(R.id.intelligent_transfer_walk_navigation_mapView)).getMap().getPolylines().size() == 3);
		// Re-checks the count after the wait, since the wait alone asserts nothing.
		assertEquals(3, ((SupportMapFragment) navigation.getSupportFragmentManager()
				.findFragmentById(R.id.intelligent_transfer_walk_navigation_mapView)).getMap().getPolylines().size());
	}
}
