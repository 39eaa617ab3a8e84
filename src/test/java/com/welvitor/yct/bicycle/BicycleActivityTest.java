/*
 * Exercises the bicycle dock screen against server data. start builds BicycleActivity with a given
 * intent and waits until the dock list has an adapter and no search is running; row reads a dock
 * from that adapter. The tests cover the docks near the location fix, a delayed search after the
 * map moves, keyword place search, a walking route, and collecting a dock. They also cover opening
 * a single dock from the extras the home strip sends.
 */
package com.welvitor.yct.bicycle;

import static com.welvitor.yct.Await.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.welvitor.yct.R;
import com.welvitor.yct.stub.StubStore;
import com.welvitor.yct.util.http.resultobj.BicycleObj;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BicycleActivityTest {

	/**
	 * Set by start and read by row and the assertions; a second start in one test replaces it.
	 */
	private BicycleActivity activity;

	@Before
	public void clear() {
		StubStore.clear();
	}

	/**
	 * The list needs an adapter and no search in flight before any row is read.
	 */
	private BicycleActivity start(Intent intent) throws InterruptedException {
		activity = Robolectric.buildActivity(BicycleActivity.class, intent).setup().get();
		waitFor(() -> activity.stationListView != null && activity.stationListView.getAdapter() != null
				&& !activity.searching);
		return activity;
	}

	private BicycleObj row(int i) {
		return (BicycleObj) activity.stationListView.getAdapter().getItem(i);
	}

	@Test
	@Config(qualifiers = "de") // a decimal comma
	public void docksNearTheFixWithTheirPilesAndTheirWindowFromTheList() throws Exception {
		start(new Intent());
		assertEquals(5, activity.stationListView.getAdapter().getCount());
		assertEquals("鼓楼公共自行车站", row(0).get_name());
		// For the first dock, 30 piles split into 12 bikes and 18 free places.
		assertEquals(30, row(0).gettotalPiles());
		assertEquals(12, row(0).getrealCount());
		assertEquals(18, row(0).getvacancyCount());
		assertEquals(6, activity.map.getMapScreenMarkers().size() - 1); // 5 docks, the nearest marked again, + my point

		// The title bar's right button opens the dock list popup; picking row 1 puts that dock's
		// name in the detail title.
		activity.findViewById(R.id.app_right_textview).performClick();
		assertTrue(activity.stationPopup.isShowing());
		activity.stationListView.performItemClick(null, 1, 1);
		assertEquals(row(1).get_name(), ((TextView) activity.findViewById(R.id.bicycle_title)).getText().toString());
	}

	@Test
	public void aDraggedMapSearchesThereTwoSecondsLater() throws Exception {
		start(new Intent());
		activity.map.animateCamera(CameraUpdateFactory.newCameraPosition(
				new CameraPosition(new LatLng(38.504276, 106.213668), 15f, 0f, 30f)));
		// Moving the camera does not search at once: after 1.9 s the five earlier docks are still
		// listed, and once 2.1 s have passed a search at the new centre returns one dock.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertEquals(5, activity.stationListView.getAdapter().getCount());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		waitFor(() -> !activity.searching && activity.stationListView.getAdapter().getCount() == 1);
		assertEquals("湖滨西街自行车站", row(0).get_name());
	}

	@Test
	public void keywordSearchListsPlacesAndAPickMovesTheMap() throws Exception {
		start(new Intent());
		// Typing a keyword shows the place list; picking a place returns to the map and centres it
		// on that place.
		activity.searchEditText.setText("银川站");
		waitFor(() -> activity.findViewById(R.id.bicycle_poi_info_list).isShown());
		android.widget.ListView list = (android.widget.ListView) activity.findViewById(R.id.bicycle_poi_info_list);
		// Header rows come before the data rows, so the first place sits at the header count.
		int first = list.getHeaderViewsCount();
		list.performItemClick(null, first, first);
		assertTrue(activity.findViewById(R.id.map_ll_view).isShown());
		assertEquals(38.4842, activity.map.getCameraPosition().target.latitude, 1e-6);
	}

	@Test
	public void walkingRouteToADock() throws Exception {
		start(new Intent());
		// Opening a dock's info window makes it the target of the navigate button; a drawn
		// polyline shows the route has arrived.
		activity.bicycleOverlay.openInfoWindow(row(0).getpt());
		activity.findViewById(R.id.bicycle_navigate_img).performClick();
		waitFor(() -> !activity.map.getPolylines().isEmpty());
		assertFalse(activity.map.getPolylines().isEmpty());
	}

	@Test
	public void collectAndUncollectADockAndOpenItFromTheHomeStrip() throws Exception {
		start(new Intent());
		BicycleObj dock = row(0);
		activity.bicycleOverlay.openInfoWindow(dock.getpt());
		// The first tap collects and the second uncollects; each waits for the dock's isExist flag
		// to flip and then checks the server's collect list.
		activity.findViewById(R.id.bicycle_collect_btn).performClick();
		waitFor(() -> dock.getisExist());
		assertEquals(dock.getbike_site_code(), StubStore.list("collect").get(0).get("servPosCode"));

		activity.bicycleOverlay.openInfoWindow(dock.getpt());
		activity.findViewById(R.id.bicycle_collect_btn).performClick();
		waitFor(() -> !dock.getisExist());
		assertTrue(StubStore.list("collect").isEmpty());

		// Extras as the home strip sends them for one dock; the screen then lists only that dock,
		// shown with 20 piles and 0 bikes left.
		Intent strip = new Intent().putExtra("title", "玉皇阁自行车站").putExtra("address", "玉皇阁北街")
				.putExtra("stopsId", "YC0104").putExtra("lat", "38.490607").putExtra("lng", "106.237319")
				.putExtra("tel", "");
		start(strip);
		waitFor(() -> row(0).gettotalPiles() >= 0);
		assertEquals(1, activity.stationListView.getAdapter().getCount());
		activity.bicycleOverlay.openInfoWindow(row(0).getpt());
		assertEquals("20", ((TextView) activity.findViewById(R.id.bicycle_total_piels_textview)).getText().toString());
		assertEquals("0", ((TextView) activity.findViewById(R.id.bicycle_remain_count)).getText().toString());
	}
}
