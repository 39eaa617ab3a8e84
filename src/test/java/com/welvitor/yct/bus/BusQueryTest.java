package com.welvitor.yct.bus;

import static com.welvitor.yct.Await.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.SupportMapFragment;
import com.welvitor.yct.R;
import com.welvitor.yct.YCTMainpage;
import com.welvitor.yct.bus.model.BusLineNames;
import com.welvitor.yct.util.database.DatabaseManager;
import com.welvitor.yct.util.http.resultobj.RealTimeBusStationsInfo;
import com.welvitor.yct.webview.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class BusQueryTest {

	@Before
	public void setUp() {
		// 08:00: on line 1 the 07:40 and 07:50 buses are on the way and one leaves now
		System.setProperty("yct.stub.time", "08:00");
		// Resets the reminder singleton, so one test's alert station does not carry over into the
		// next test.
		BusArrivalReminder.instance = null;
	}

	@After
	public void tearDown() {
		// Clearing the property keeps the pinned time from reaching test classes that run later.
		System.clearProperty("yct.stub.time");
	}

	private BusQuery_LiveBus liveBus() throws InterruptedException {
		// flagsx 1 picks the direction; stationList.get(3) is the fourth stop, whose state appears
		// once vehicle positions have been applied.
		Intent intent = new Intent().putExtra("line_name", "1路").putExtra("line_id", "64010001").putExtra("flagsx", 1);
		BusQuery_LiveBus a = Robolectric.buildActivity(BusQuery_LiveBus.class, intent).setup().get();
		waitFor(() -> a.lineInfo != null && a.stationList.get(3).getState() != null);
		return a;
	}

	@Test
	public void lineSearchOpensLiveBusAndKeepsHistory() throws InterruptedException {
		BusQuery a = Robolectric.buildActivity(BusQuery.class).setup().get();
		BusLineFragment f = (BusLineFragment) a.getSupportFragmentManager().findFragmentByTag("line");
		f.lineEdit.setText("1");
		// Typing starts a search; the first result row opens the live bus view with the line id as
		// an extra.
		waitFor(() -> !f.busLines.isEmpty());
		assertEquals("1路", f.busLines.get(0).getBusLineName());
		((ListView) ((ViewGroup) f.lineResultView.getView()).getChildAt(1)).performItemClick(null, 0, 0);
		Intent started = shadowOf(a).getNextStartedActivity();
		assertEquals(BusQuery_LiveBus.class.getName(), started.getComponent().getClassName());
		assertEquals("64010001", started.getStringExtra("line_id"));
		// Calling onPause directly writes the history to the database, where the tapped line now
		// comes first.
		f.onPause();
		assertEquals("1路", DatabaseManager.getInstance().getBusLineHistoryDao().loadAll().get(0).getShortName());
	}

	@Test
	public void lineHistoryKeepsTheTenNewestFirst() {
		BusQuery a = Robolectric.buildActivity(BusQuery.class).setup().get();
		BusLineFragment f = (BusLineFragment) a.getSupportFragmentManager().findFragmentByTag("line");
		shadowOf(Looper.getMainLooper()).idle();
		// A fresh list keeps recordHistory independent of any history loaded from the database.
		f.historyList = new ArrayList<BusLineNames>();
		for (int i = 1; i <= 12; i++) {
			BusLineNames n = new BusLineNames();
			n.setShortName(i + "路");
			f.recordHistory(n);
		}
		// Twelve lines recorded newest first and capped at ten give 12路 … 3路; item 5 is 7路, and
		// recording it again moves it to the front, giving 7路, 12路, 11路 … still ten entries.
		f.recordHistory(f.historyList.get(5));
		assertEquals(10, f.historyList.size());
		assertEquals("7路", f.historyList.get(0).getShortName());
		assertEquals("12路", f.historyList.get(1).getShortName());
	}

	@Test
	public void stationSearchOpensDetailAndHistoryRowIsRemovable() throws InterruptedException {
		BusQuery a = Robolectric.buildActivity(BusQuery.class).setup().get();
		((TabHost) a.findViewById(android.R.id.tabhost)).setCurrentTab(1);
		shadowOf(Looper.getMainLooper()).idle();
		BusStationQueryFragment f = (BusStationQueryFragment) a.getSupportFragmentManager().findFragmentByTag("station");
		// Typing starts a station search; tapping the first result opens its detail with the
		// station name as an extra.
		f.searchEdit.setText("北京");
		waitFor(() -> !f.searchResults.isEmpty());
		assertEquals("北京路亲水街口", f.searchResults.get(0).getStationName());
		((ListView) f.resultView.getView()).performItemClick(null, 0, 0);
		Intent started = shadowOf(a).getNextStartedActivity();
		assertEquals("北京路亲水街口", started.getStringExtra("stationname"));
		// Clearing the box shows the history list again; tapping a row's holder control removes
		// that row.
		f.searchEdit.setText("");
		ListView history = (ListView) ((ViewGroup) ((ViewGroup) f.getView().findViewById(R.id.busquery_queryarea)).getChildAt(0)).getChildAt(1);
		int rows = history.getAdapter().getCount();
		history.getAdapter().getView(0, null, history).findViewById(R.id.holder).performClick();
		assertEquals(rows - 1, history.getAdapter().getCount());
	}

	/** The history rows of a bus query tab: the list under the title in its query area. */
	private static ListView historyRows(View tab) {
		// Walks the fixed layout: the first child of the query area, then that child's second
		// child.
		return (ListView) ((ViewGroup) ((ViewGroup) tab.findViewById(R.id.busquery_queryarea)).getChildAt(0)).getChildAt(1);
	}

	/** Removes the first row, then taps the row shown in its place; returns the name that row shows. */
	private static String removeFirstAndTapTheNext(ListView history) {
		// getView builds a fresh row bound to position 0, so clicking its holder removes the first
		// entry; item 0 is then the entry that used to be second.
		history.getAdapter().getView(0, null, history).findViewById(R.id.holder).performClick();
		String shown = ((BusLineNames) history.getAdapter().getItem(0)).getShortName();
		history.performItemClick(null, 0, 0);
		return shown;
	}

	private static ArrayList<BusLineNames> names(String... shortNames) {
		ArrayList<BusLineNames> list = new ArrayList<BusLineNames>();
		for (String name : shortNames) {
			BusLineNames n = new BusLineNames();
			n.setShortName(name);
			n.setFullName(name);
			list.add(n);
		}
		return list;
	}

	@Test
	public void aHistoryRowOpensWhatItShowsAfterARowIsRemoved() throws InterruptedException {
		// Seeded histories: 1路 before 2路, and 中山公园 before 银川二中; after the first row is removed, a
		// tap on the top row must open the second name, not the removed one.
		DatabaseManager.getInstance().getBusLineHistoryDao().insertAll(names("1路", "2路"));
		DatabaseManager.getInstance().getBusStationHistoryDao().insertAll(names("中山公园", "银川二中"));
		BusQuery a = Robolectric.buildActivity(BusQuery.class).setup().get();
		BusLineFragment line = (BusLineFragment) a.getSupportFragmentManager().findFragmentByTag("line");
		waitFor(() -> historyRows(line.getView()).getAdapter() != null);
		assertEquals("2路", removeFirstAndTapTheNext(historyRows(line.getView())));
		assertEquals("2路", shadowOf(a).getNextStartedActivity().getStringExtra("line_name"));
		// The removal also shrinks the fragment's own history list to a single entry.
		assertEquals(1, line.historyList.size());

		((TabHost) a.findViewById(android.R.id.tabhost)).setCurrentTab(1);
		shadowOf(Looper.getMainLooper()).idle();
		BusStationQueryFragment station = (BusStationQueryFragment) a.getSupportFragmentManager().findFragmentByTag("station");
		assertEquals("银川二中", removeFirstAndTapTheNext(historyRows(station.getView())));
		assertEquals("银川二中", shadowOf(a).getNextStartedActivity().getStringExtra("stationname"));
		// the taps put the names in the search boxes: their searches answer before the next test
		waitFor(() -> !line.busLines.isEmpty() && !station.searchResults.isEmpty());
	}

	@Test
	public void leavingBeforeTheSpecialLinesReplyKeepsTheEmptyLineHistory() throws InterruptedException {
		// Pausing right after setup saves history while the special-lines reply is still pending:
		// the DAO then returns null, and the history list still gets its adapter once the reply
		// arrives.
		BusQuery a = Robolectric.buildActivity(BusQuery.class).setup().pause().get();
		assertEquals(null, DatabaseManager.getInstance().getBusLineHistoryDao().loadAll());
		BusLineFragment line = (BusLineFragment) a.getSupportFragmentManager().findFragmentByTag("line");
		waitFor(() -> historyRows(line.getView()).getAdapter() != null);
	}

	@Test
	public void stationDetailShowsBothDirectionsAndOpensLiveBus() throws InterruptedException {
		Intent intent = new Intent().putExtra("stationname", "中山公园");
		BusQuery_StationDetail a = Robolectric.buildActivity(BusQuery_StationDetail.class, intent).setup().get();
		// Waits for the station's lines, then checks the line count text built from them.
		waitFor(() -> !a.lineList.isEmpty());
		assertEquals("共1条线路", a.lineCountView.getText().toString());
		// A row built directly from the adapter shows an arrival time, and its right-hand area
		// opens the live bus view for that line.
		View row = a.lineAdapter.getView(0, null, new ListView(a));
		assertTrue(((TextView) row.findViewById(R.id.busquery_line_detail_arrive_left_time)).getText().length() > 0);
		row.findViewById(R.id.busquery_line_detail_arrive_right_ll).performClick();
		Intent started = shadowOf(a).getNextStartedActivity();
		assertEquals(BusQuery_LiveBus.class.getName(), started.getComponent().getClassName());
		// a tap on the row itself names the row's line
		((ListView) a.findViewById(R.id.busquery_station_list)).performItemClick(null, 0, 0);
		started = shadowOf(a).getNextStartedActivity();
		assertEquals("1路", started.getStringExtra("line_name"));
		assertEquals("64010001", started.getStringExtra("line_id"));
	}

	@Test
	public void liveBusShowsStationsVehiclesAndSwitchesDirection() throws InterruptedException {
		BusQuery_LiveBus a = liveBus();
		// Direction 1 has eight stations, and the fourth one is expected to show the moving state.
		assertEquals(8, a.stationList.size());
		assertEquals("首末班：06:30-22:00", ((TextView) a.findViewById(R.id.busquery_live_line_time)).getText().toString());
		// 07:50 bus has run 600 s: past stop 4, moving
		assertEquals(a.getString(R.string.bus_going), a.stationList.get(3).getState());
		// The change button loads the opposite direction, whose first station also becomes the
		// line's start label.
		a.findViewById(R.id.busquery_live_button_change).performClick();
		waitFor(() -> a.lineInfo != null);
		assertEquals("民族北街口", a.stationList.get(0).getStationName());
		assertEquals("民族北街口", ((TextView) a.findViewById(R.id.busquery_live_line_start)).getText().toString());
	}

	@Test
	public void tappingAStationShowsTheNextTwoBuses() throws InterruptedException {
		BusQuery_LiveBus a = liveBus();
		ListView lv = (ListView) a.findViewById(R.id.busquery_live_lv);
		// Position 5 is the sixth stop; the tap requests the next two buses and fills both texts,
		// 2 stops about 5 minutes out and 5 stops about 15 minutes out.
		lv.performItemClick(null, 5, 0);
		waitFor(() -> a.stationList.get(5).getNextStation() != null);
		assertEquals("下一班: 2站, 约5分钟", a.stationList.get(5).getNextStation());
		assertEquals("下下班: 5站, 约15分钟", a.stationList.get(5).getNnextStation());
	}

	@Test
	public void collectedStopIsMarkedWhenTheLineLoadsAgainAndCanBeUncollected() throws InterruptedException {
		BusQuery_LiveBus a = liveBus();
		// Index 2 is the third stop: collecting it marks it in a newly opened view of the same
		// line, and a second toggle unmarks it.
		a.toggleCollect(2);
		waitFor(() -> a.stationList.get(2).isCollect());
		BusQuery_LiveBus again = liveBus();
		waitFor(() -> again.stationList.get(2).isCollect());
		assertTrue(again.stationList.get(2).isCollect());
		again.toggleCollect(2);
		waitFor(() -> !again.stationList.get(2).isCollect());
		assertFalse(again.stationList.get(2).isCollect());
	}

	@Test
	public void alightReminderNotifiesNearTheStopBeforeAndOpensTheHomePage() throws InterruptedException {
		BusQuery_LiveBus a = liveBus();
		ListView lv = (ListView) a.findViewById(R.id.busquery_live_lv);
		// Setting the reminder on stop index 5 makes the alert station the stop that lies
		// stationCount stops earlier.
		lv.getAdapter().getView(5, null, lv).findViewById(R.id.busquery_live_numberfl).performClick();
		RealTimeBusStationsInfo alert = BusArrivalReminder.getInstance().getAlertStation();
		// The count is read from BusNotifyConfig rather than assumed, so the check holds whatever
		// value an earlier test stored.
		assertEquals(a.stationList.get(5 - BusNotifyConfig.getInstance().getStationCount()), alert);
		// A fix 0.002° of longitude from the alert stop counts as near, so exactly one
		// notification is posted, and its tap opens YCTMainpage.
		BusArrivalReminder.getInstance().onLocationChanged(new AMapLocation(alert.getGeoLat(), alert.getGeoLon() + 0.002, "银川市", ""));
		NotificationManager nm = (NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(1, shadowOf(nm).getAllNotifications().size());
		Intent tap = shadowOf(shadowOf(nm).getAllNotifications().get(0).contentIntent).getSavedIntent();
		assertEquals(YCTMainpage.class.getName(), tap.getComponent().getClassName());
	}

	@Test
	public void settingsAreKeptAndUsedByTheReminder() {
		BusQueryNotifySetting a = Robolectric.buildActivity(BusQueryNotifySetting.class).setup().get();
		a.findViewById(R.id.busquery_setting_station_count_rl).performClick();
		ListView options = (ListView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.drop_list);
		// Option index 2 of the drop list sets the count to 3 stops, which BusNotifyConfig keeps
		// and the setting row shows.
		options.performItemClick(null, 2, 0);
		assertEquals(3, BusNotifyConfig.getInstance().getStationCount());
		assertEquals("3站", ((TextView) a.findViewById(R.id.busquery_setting_station_count_text)).getText().toString());
	}

	@Test
	public void mapDrawsTheLineFromTheBusLineSearch() throws InterruptedException {
		Intent intent = new Intent().putExtra("city_name", "银川市").putExtra("line_name", "1路");
		BusPathMap a = Robolectric.buildActivity(BusPathMap.class, intent).setup().get();
		SupportMapFragment map = (SupportMapFragment) a.getSupportFragmentManager().findFragmentById(R.id.route_bmapView);
		// The map draws the line's path once the bus line search for that city and line answers; a
		// polyline marks that moment.
		waitFor(() -> !map.getMap().getPolylines().isEmpty());
		assertFalse(map.getMap().getPolylines().isEmpty());
	}

	@Test
	public void evaluationPageOpensWithTheLineInItsAddress() throws InterruptedException {
		BusQuery_LiveBus a = liveBus();
		// The service button opens the evaluation page in WebViewActivity, with the line name and
		// id in its query string.
		a.findViewById(R.id.busquery_live_button_service).performClick();
		Intent started = shadowOf(a).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
		assertTrue(started.getStringExtra("url").contains("serviceEvaluation4yc.html?busLineName=1路&busLineId=64010001"));
	}
}
