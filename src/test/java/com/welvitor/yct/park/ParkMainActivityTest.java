/*
 * Robolectric tests of ParkMainActivity, the parking search screen. Parks are found around the
 * first location fix, a route's end point, a named point, a tapped map point or a chosen keyword
 * suggestion, and they become map markers and a list. The tests also cover free-space refresh,
 * routes, favourites, keyword history and the last-page prompt. Most tests begin with nearMe(),
 * which waits through Await.waitFor until the park list has an adapter. The controller field holds
 * the last started activity's controller so a test can drive its lifecycle, and tearDown clears
 * the yct.location property that one test sets.
 */
package com.welvitor.yct.park;

import static com.welvitor.yct.Await.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.PoiItem;
import com.welvitor.yct.R;
import com.welvitor.yct.util.database.DatabaseManager;
import com.welvitor.yct.util.http.resultobj.ParkObj;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ParkMainActivityTest {

	private ActivityController<ParkMainActivity> controller;

	@After
	public void tearDown() {
		// System properties are process-wide, so clearing the property keeps it from reaching
		// later tests.
		System.clearProperty("yct.location");
	}

	private ParkMainActivity start(Intent intent) {
		controller = Robolectric.buildActivity(ParkMainActivity.class, intent).setup();
		return controller.get();
	}

	/** Starts the screen and waits for the parks around the first fix. */
	private ParkMainActivity nearMe() throws InterruptedException {
		ParkMainActivity a = start(null);
		// Right after setup, parkListView itself may still be null, which is why both checks are
		// needed.
		waitFor(() -> a.parkListView != null && a.parkListView.getAdapter() != null);
		return a;
	}

	/** The keyword suggestions: the list of the popup shown last, or null when that is another popup. */
	private static ListView suggestions() {
		android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		return popup == null ? null : (ListView) popup.getContentView().findViewById(R.id.postionListView);
	}

	private static boolean hasSuggestions() {
		// This calls suggestions() twice, and both calls read the same latest popup.
		return suggestions() != null && suggestions().getAdapter().getCount() > 0;
	}

	private static ParkObj park(ParkMainActivity a, int i) {
		return (ParkObj) a.parkListView.getAdapter().getItem(i);
	}

	@Test
	@Config(qualifiers = "de") // a decimal comma
	public void parksAroundTheFirstFixBecomeMarkersAndAList() throws InterruptedException {
		ParkMainActivity a = nearMe();
		// Around the first fix there are seven parks; each is a list row and also an on-screen
		// marker, with 鼓楼地下停车场 first.
		assertEquals(7, a.parkListView.getAdapter().getCount());
		assertEquals(7, a.aMap.getMapScreenMarkers().size());
		assertEquals("鼓楼地下停车场", park(a, 0).gettitle());
	}

	@Test
	public void anEmptyCloudAnswerFallsBackToParkingPois() throws InterruptedException {
		System.setProperty("yct.location", "38.485,106.193,银川市,金凤区亲水北大街");
		ParkMainActivity a = nearMe();
		// The adapter already exists before the fallback fills it, so the test waits separately
		// for rows. Two parking POIs arrive.
		waitFor(() -> a.parkListView.getAdapter().getCount() > 0);
		assertEquals(2, a.parkListView.getAdapter().getCount());
		assertEquals("银川站停车场", park(a, 0).gettitle());
	}

	@Test
	public void parksAroundARoutesEndAndAroundANamedPoint() throws InterruptedException {
		// A MYPOINT extra with coordinates searches around that point, and two parks come back.
		Intent route = new Intent().putExtra("MYPOINT", "point").putExtra("LATITUDE", 38.4737).putExtra("LONGITUDE", 106.2171);
		ParkMainActivity a = start(route);
		waitFor(() -> a.parkListView != null && a.parkListView.getAdapter() != null);
		assertEquals(2, a.parkListView.getAdapter().getCount());
		assertEquals("银川火车站停车场", park(a, 0).gettitle());

		// This intent has POINTNAME instead; after the list is opened, the first row bears the
		// point's own name.
		Intent named = new Intent().putExtra("POINTNAME", "鼓楼").putExtra("LATITUDE", 38.489).putExtra("LONGITUDE", 106.2316);
		ParkMainActivity b = start(named);
		// The list button shows parkListPopup, which holds the park list.
		b.findViewById(R.id.park_list_btn).performClick();
		assertTrue(b.parkListPopup.isShowing());
		assertEquals("鼓楼", park(b, 0).gettitle());
	}

	@Test
	public void keywordSearchKeepsHistoryAndAPickSearchesParksThere() throws InterruptedException {
		ParkMainActivity a = nearMe();
		a.searchInput.setText("银川站");
		// The search button saves the keyword to parking history and opens the suggestion popup.
		a.findViewById(R.id.search_btn2).performClick();
		waitFor(ParkMainActivityTest::hasSuggestions);
		assertTrue(DatabaseManager.getInstance().getParkingHistoryDao().loadAll().contains("银川站"));
		// After one keyword, the input's drop-down has two entries; the one at position 1 is the
		// clear-history entry used below.
		assertEquals(2, a.searchInput.getAdapter().getCount());

		ListView suggestions = suggestions();
		int row = 0;
		// This scans for the first PoiItem row titled 银川站, skipping rows that hold other item
		// types.
		while (!(suggestions.getItemAtPosition(row) instanceof PoiItem)
				|| !"银川站".equals(((PoiItem) suggestions.getItemAtPosition(row)).getTitle())) row++;
		// Choosing that suggestion searches parks around the POI, and two come back.
		suggestions.performItemClick(null, row, 0);
		waitFor(() -> a.parkListView.getAdapter().getCount() == 2);
		assertEquals("银川站停车场", park(a, 0).gettitle());

		// Picking the last suggestion, as the drop-down does: its text goes in, then the item click.
		a.searchInput.setText("清除历史");
		a.searchInput.getOnItemClickListener().onItemClick(null, null, 1, 1);
		// Both the history table and the input's drop-down end up empty.
		assertTrue(DatabaseManager.getInstance().getParkingHistoryDao().loadAll().isEmpty());
		assertEquals(0, a.searchInput.getAdapter().getCount());
	}

	@Test
	public void searchesAroundATappedPointAndAroundMyLocation() throws InterruptedException {
		ParkMainActivity a = nearMe();
		// Tapping the map and then the info window searches around the tapped point, giving four
		// parks.
		a.aMap.clickMap(new LatLng(38.4737, 106.2171));
		a.aMap.clickInfoWindow();
		waitFor(() -> a.parkListView.getAdapter().getCount() == 4);
		assertEquals("银川火车站停车场", park(a, 0).gettitle());

		// After the second click on this button, address_name in addressPopup searches around my
		// location again and brings back the seven first-fix parks.
		a.findViewById(R.id.park_input_button).performClick();
		a.findViewById(R.id.park_input_button).performClick();
		a.addressPopup.getContentView().findViewById(R.id.address_name).performClick();
		waitFor(() -> a.parkListView.getAdapter().getCount() == 7);
		assertEquals("鼓楼地下停车场", park(a, 0).gettitle());
	}

	@Test
	public void myLocationSearchesAgainAfterASearchThatFoundNothing() throws InterruptedException {
		ParkMainActivity a = nearMe();
		a.aMap.clickMap(new LatLng(38.0, 105.5));
		a.aMap.clickInfoWindow();
		// This waits for isSearching to clear as well, so the empty list is final. It then idles
		// once more and checks that the list is still empty.
		waitFor(() -> !a.isSearching && a.parkListView.getAdapter().getCount() == 0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, a.parkListView.getAdapter().getCount());
		a.searchInput.setText("银川站");
		a.findViewById(R.id.search_btn2).performClick();
		waitFor(ParkMainActivityTest::hasSuggestions);
		assertTrue(hasSuggestions());

		// Submitting the hint_info1 text searches around my location again, even after a search
		// that found nothing.
		a.searchInput.setText(a.getString(R.string.hint_info1));
		a.findViewById(R.id.search_btn2).performClick();
		waitFor(() -> a.parkListView.getAdapter().getCount() == 7);
		assertEquals("鼓楼地下停车场", park(a, 0).gettitle());
	}

	@Test
	public void aListRowOpensTheDetailPanelWithLiveSpaces() throws InterruptedException {
		ParkMainActivity a = nearMe();
		// A filled space on park 0 shows that the refresh has run, and message 999 is then pending
		// on uiHandler.
		waitFor(() -> park(a, 0).getspace() != null);
		assertTrue(a.uiHandler.hasMessages(999));
		a.findViewById(R.id.park_list_btn).performClick();
		// Row 1 fills the detail panel with its name, 12 free spaces out of 450 and its address.
		a.parkListView.performItemClick(null, 1, 0);
		assertEquals("新华百货停车场", ((TextView) a.findViewById(R.id.parkInfoName)).getText().toString());
		assertEquals("12", ((TextView) a.findViewById(R.id.parkInfoSpace)).getText().toString());
		assertEquals("450", ((TextView) a.findViewById(R.id.parkInfoTotole)).getText().toString());
		assertEquals("新华东街97号新华百货地下", ((TextView) a.findViewById(R.id.parkInfoAddress)).getText().toString());
	}

	@Test
	public void spaceRefreshStopsBehindAnotherScreenAndRestartsInFront() throws InterruptedException {
		ParkMainActivity a = nearMe();
		waitFor(() -> park(a, 0).getspace() != null);
		// Stopping removes the pending 999 message. The space is then cleared, so a value of 58
		// after start and resume can only come from a new refresh.
		controller.pause().stop();
		assertFalse(a.uiHandler.hasMessages(999));
		park(a, 0).setspace(null);
		controller.start().resume();
		waitFor(() -> park(a, 0).getspace() != null);
		assertEquals("58", park(a, 0).getspace());
	}

	@Test
	public void routeFavouriteAndInstructions() throws InterruptedException {
		ParkMainActivity a = nearMe();
		Marker marker = park(a, 2).getParkMarker();
		// Tapping the marker of list row 2 opens its detail panel, and the route button there
		// draws a polyline.
		a.aMap.clickMarker(marker);
		a.findViewById(R.id.parkInfo_route).performClick();
		waitFor(() -> !a.aMap.getPolylines().isEmpty());
		assertFalse(a.aMap.getPolylines().isEmpty());

		a.findViewById(R.id.parkInfo_favorite).performClick();
		// The latest alert is first the progress dialog, so the test waits past it before reading
		// the favourite result.
		waitFor(() -> !a.isFinishing() && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
		assertEquals("收藏成功", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		// With every network marked disconnected, a CONNECTIVITY_ACTION broadcast must close the
		// loading dialog that showLoading opened. The check then walks all dialogs shown so far.
		for (NetworkInfo info : a.getSystemService(ConnectivityManager.class).getAllNetworkInfo())
			shadowOf(info).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
		a.showLoading();
		a.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		for (android.app.Dialog dialog : ShadowDialog.getShownDialogs())
			assertFalse(dialog instanceof android.app.ProgressDialog && dialog.isShowing());

		// The right title-bar text opens ParkNoticeActivity.
		a.findViewById(R.id.app_right_textview).performClick();
		assertEquals(ParkNoticeActivity.class.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void searchingTheLastPageSaysThereIsNoMore() throws InterruptedException {
		ParkMainActivity a = nearMe();
		a.searchInput.setText("银川");
		a.findViewById(R.id.search_btn2).performClick();
		waitFor(ParkMainActivityTest::hasSuggestions);
		// On the 银川 results, onLoadMore finds no further page and shows the travel_prompt16 toast.
		a.onLoadMore();
		assertEquals(a.getString(R.string.travel_prompt16), ShadowToast.getTextOfLatestToast());
	}
}
