/*
 * Drives the home page end to end under Robolectric. Each test starts from an emptied StubStore,
 * opens YCTMainpage, and checks what reaches the screen, which activities get started and which
 * records the server side receives. waitFor polls a condition while running the main looper and
 * fails the test if it never holds; open and nextStarted build on it. With default settings,
 * opening the home page first starts AppUpdateActivity, so most tests consume that intent before
 * checking the one their own tap starts. publish points the server at a data copy that offers a
 * chosen version.
 */
package com.welvitor.yct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.messagebox.MessageInfo;
import com.welvitor.yct.popwindow.AppUpdateActivity;
import com.welvitor.yct.stub.StubStore;
import com.welvitor.yct.util.database.DatabaseManager;
import com.welvitor.yct.util.database.model.PushMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class YCTMainpageTest {

	/**
	 * Favourites and usage reports left by one test would otherwise show up in the next one.
	 */
	@Before
	public void freshServer() {
		StubStore.clear();
	}

	/**
	 * Polls up to 300 times, 30 ms apart (about 9 s), idling the main looper each time so posted
	 * replies are delivered; the final assertTrue turns a timeout into a test failure instead of
	 * returning quietly.
	 */
	public static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			Thread.sleep(30);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	/**
	 * setup() runs create, start and resume; the extra idle runs whatever those steps posted to
	 * the main thread.
	 */
	static YCTMainpage open() {
		YCTMainpage home = Robolectric.buildActivity(YCTMainpage.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return home;
	}

	/**
	 * Waits for a start and then pops it, so successive calls return successive started activities
	 * in order.
	 */
	static Intent nextStarted(YCTMainpage home) throws InterruptedException {
		waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
		return shadowOf(home).getNextStartedActivity();
	}

	@Test
	public void tilesOpenTheirScreensAndReportUsage() throws Exception {
		YCTMainpage home = open();
		// The update offer comes first and is consumed here, so the tile loop only sees the starts
		// its own clicks cause.
		assertEquals(AppUpdateActivity.class.getName(), nextStarted(home).getComponent().getClassName());
		// Each row holds a tile view id, the simple name of the activity the tile must start, and
		// the appId it must report.
		Object[][] tiles = {{R.id.function_travel_rl, "TravelPlanningMainActivity", "112"},
				{R.id.function_bus_rl, "BusQuery", "101"}, {R.id.function_express_rl, "WebViewActivity", "110"},
				{R.id.function_traffic_info_rl, "TrafficInfoActivity", "123"}, {R.id.function_weixiu_rl, "ServiceActivity", "111"},
				{R.id.function_service_rl, "ServiceActivity", "115"}, {R.id.function_park_rl, "ParkMainActivity", "105"},
				{R.id.function_taxi_rl, "TaxiLocation", "102"}, {R.id.function_con_rl, "CongestionActivity", "127"},
				{R.id.function_flight_rl, "FlightQueryActivity", "109"}, {R.id.function_train_rl, "TrainQueryActivity", "108"},
				{R.id.function_bicycle_rl, "BicycleActivity", "103"}};
		for (Object[] tile : tiles) {
			home.findViewById((Integer) tile[0]).performClick();
			assertTrue(nextStarted(home).getComponent().getClassName().endsWith("." + tile[1]));
		}
		// Reports arrive asynchronously and in no fixed order, so the test waits for all twelve
		// and then compares appIds as a set.
		waitFor(() -> StubStore.list("appStatistic").size() == tiles.length);
		java.util.Set<String> reported = new java.util.HashSet<String>();
		for (Map<String, String> report : StubStore.list("appStatistic")) {
			reported.add(report.get("appId"));
		}
		for (Object[] tile : tiles) {
			assertTrue(reported.contains(tile[2]));
		}
	}

	@Test
	public void bannerShowsWeatherAndCityTraffic() throws Exception {
		YCTMainpage home = open();
		TextView temperature = (TextView) home.findViewById(R.id.temperature);
		// The temperature text gets its °C suffix once the weather reply has been applied, which
		// marks the banner as filled.
		waitFor(() -> temperature.getText().toString().endsWith("°C"));
		assertTrue(((TextView) home.findViewById(R.id.weatherInfo)).getText().length() > 0);
		assertTrue(((TextView) home.findViewById(R.id.trafficInfo)).getText().toString().startsWith("全市"));
	}

	@Test
	public void badgeCountsUnreadMessagesAndOpensTheMessageBox() throws Exception {
		// Two messages stored before the page opens give the badge its expected count of "2", read
		// when the page starts.
		for (String id : new String[] {"p1", "p2"}) {
			DatabaseManager.getInstance().getMessageStore().insert(new PushMessage(id, "银川站周边道路施工",
					new MessageInfo(MessageInfo.TYPE_BUS_QUERY, null), 1, 1, 0, "路况", false, "system"));
		}
		YCTMainpage home = open();
		TextView badge = (TextView) home.findViewById(R.id.main_count);
		assertEquals("2", badge.getText().toString());
		// Drains the update offer so the next start checked is the one caused by tapping the
		// badge.
		nextStarted(home);
		badge.performClick();
		assertTrue(nextStarted(home).getComponent().getClassName().endsWith(".MsgBoxActivity"));
	}

	/** A bike dock among the user's favourites on the server. */
	private static void collectDock(String name, String code) {
		Map<String, String> dock = new HashMap<String, String>();
		dock.put("appId", "103");
		dock.put("servPosName", name);
		dock.put("servPosCode", code);
		// Stored in the collect list under the key coltServPosId; appId 103 is the one the bicycle
		// tile reports.
		StubStore.add("collect", "coltServPosId", dock);
	}

	@Test
	public void favouritesShowLiveDataOpenAndDelete() throws Exception {
		collectDock("南门广场", "YC0101");
		Map<String, String> stop = new HashMap<String, String>();
		stop.put("busLineId", "64010001");
		stop.put("busLineName", "1路");
		stop.put("stationId", "4");
		stop.put("busStaName", "银川二中");
		stop.put("strank", "4");
		stop.put("flag", "1");
		StubStore.add("busSta", "coltStaId", stop);
		// Pins the server's time so the bus estimate checked below is predictable.
		System.setProperty("yct.stub.time", "08:00");
		YCTMainpage home = open();
		LinearLayout strip = (LinearLayout) home.findViewById(R.id.master_bus_timing_container);
		// The strip holds one item per favourite, dock first and stop second, and each item's
		// count text stays empty until its live data arrives.
		waitFor(() -> strip.getChildCount() == 2 && count(strip.getChildAt(0)).length() > 0
				&& count(strip.getChildAt(1)).length() > 0);
		assertTrue(count(strip.getChildAt(0)).matches("\\d+"));
		// 08:00: the 07:50 bus left stop 4 a minute ago; the next is the 08:00 one, three stops away
		assertEquals("约 9分钟(3站)", count(strip.getChildAt(1)));
		// Drops the update offer and anything else queued, so each tap below is checked against
		// its own start.
		shadowOf(home).clearNextStartedActivities();
		strip.getChildAt(0).performClick();
		assertTrue(nextStarted(home).getComponent().getClassName().endsWith(".BicycleActivity"));
		strip.getChildAt(1).performClick();
		assertTrue(nextStarted(home).getComponent().getClassName().endsWith(".BusQuery_LiveBus"));

		// A long press reveals the item's delete control; tapping it removes the item from the
		// strip and the stop from the server's busSta list.
		strip.getChildAt(1).performLongClick();
		View delete = strip.getChildAt(1).findViewById(R.id.bus_timing_station_delete);
		assertEquals(View.VISIBLE, delete.getVisibility());
		delete.performClick();
		waitFor(() -> strip.getChildCount() == 1);
		assertTrue(StubStore.list("busSta").isEmpty());
	}

	@Test
	public void aFavouriteDockWithoutDataSaysSo() throws Exception {
		// A dock code with no live data on the server, so its item must show the no_bus_data text
		// instead of a count.
		collectDock("新建站点", "YC9999");
		YCTMainpage home = open();
		LinearLayout strip = (LinearLayout) home.findViewById(R.id.master_bus_timing_container);
		waitFor(() -> strip.getChildCount() == 1 && count(strip.getChildAt(0)).length() > 0);
		assertEquals(home.getString(R.string.no_bus_data), count(strip.getChildAt(0)));
	}

	/**
	 * Reads an item's first count line, which holds a bike number, a bus estimate or the no-data
	 * text.
	 */
	private static String count(View item) {
		return ((TextView) item.findViewById(R.id.bus_timing_time_and_station_count1)).getText().toString();
	}

	@Test
	public void updateIsOfferedDownloadedOrPostponed() throws Exception {
		YCTMainpage home = open();
		Intent offer = nextStarted(home);
		assertEquals("N", offer.getStringExtra("IS_FORCE"));
		AppUpdateActivity update = Robolectric.buildActivity(AppUpdateActivity.class, offer).setup().get();
		assertTrue(((TextView) update.findViewById(R.id.app_update_content)).getText().toString().contains("1.1"));

		// The offer was not forced ("N"), so a cancel button exists; cancelling schedules a
		// reminder alarm and finishes the screen.
		update.findViewById(R.id.update_app_cancel_btn).performClick();
		AlarmManager alarms = (AlarmManager) update.getSystemService(android.content.Context.ALARM_SERVICE);
		assertNotNull(shadowOf(alarms).peekNextScheduledAlarm());
		assertTrue(update.isFinishing());

		// Opening the offer again clears the pending alarm; accepting downloads the package to
		// external storage and starts its installer with the package-archive type.
		AppUpdateActivity again = Robolectric.buildActivity(AppUpdateActivity.class, offer).setup().get();
		assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
		again.findViewById(R.id.update_app_sure_btn).performClick();
		Intent install = nextStartedFrom(again);
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertTrue(new File(AppConfig.EXTERNAL_DIR, AppConfig.APK_FILE_NAME).length() > 0);
	}

	@Test
	public void neverPromptIsKeptAndHonouredAtStartButTheMenuStillChecks() throws Exception {
		// Ticking never-prompt and then cancelling stores updatePrompt=false in the default
		// preferences.
		AppUpdateActivity update = Robolectric.buildActivity(AppUpdateActivity.class, nextStarted(open())).setup().get();
		update.findViewById(R.id.update_never_prompt).performClick();
		update.findViewById(R.id.update_app_cancel_btn).performClick();
		assertFalse(PreferenceManager.getDefaultSharedPreferences(update).getBoolean("updatePrompt", true));

		YCTMainpage home = open();
		TextView temperature = (TextView) home.findViewById(R.id.temperature);
		waitFor(() -> temperature.getText().toString().endsWith("°C"));
		// Once the weather has arrived, no update offer has been started, so the stored choice is
		// honoured at start.
		assertNull(shadowOf(home).peekNextStartedActivity());
		home.findViewById(R.id.more).performClick();
		android.app.AlertDialog menu = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
		// The last menu entry is the update check, which still runs and shows its reply dialog in
		// place of the menu.
		shadowOf(menu.getListView()).performItemClick(menu.getListView().getAdapter().getCount() - 1);
		waitFor(() -> ShadowDialog.getLatestDialog() != menu && ShadowDialog.getLatestDialog().isShowing());
		assertEquals(home.getString(R.string.version_msg4), shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());

		// publish sets a system property, so the finally block restores the default data for the
		// tests that follow.
		try {
			publish("2.0", "N");
			YCTMainpage quiet = open();
			// Version 2.0, not forced: its content reaches UserSession, but with prompting off no
			// offer screen opens.
			waitFor(() -> String.valueOf(UserSession.getInstance().getUpdateContent()).contains("2.0"));
			assertNull(shadowOf(quiet).peekNextStartedActivity());
			// Version 2.1, forced: the offer opens despite the stored choice, and its screen hides
			// the cancel button.
			publish("2.1", "Y");
			Intent forced = nextStarted(open());
			assertEquals("Y", forced.getStringExtra("IS_FORCE"));
			AppUpdateActivity screen = Robolectric.buildActivity(AppUpdateActivity.class, forced).setup().get();
			assertEquals(View.GONE, screen.findViewById(R.id.update_app_cancel_btn).getVisibility());
		} finally {
			System.clearProperty("yct.stub.data");
		}
	}

	/** Points the server at a copy of its data that offers version, forced or not. */
	private static void publish(String version, String isForce) throws Exception {
		// Files.walk lists each directory before its contents, so copying a directory entry
		// creates it empty before its files are copied in, keeping each path relative to
		// stubs/data; update.json is then overwritten with the requested version and force flag.
		Path data = Files.createTempDirectory("data");
		try (Stream<Path> files = Files.walk(Paths.get("stubs/data"))) {
			for (Path file : (Iterable<Path>) files::iterator) {
				Files.copy(file, data.resolve(Paths.get("stubs/data").relativize(file).toString()),
						StandardCopyOption.REPLACE_EXISTING);
			}
		}
		Files.write(data.resolve("server/update.json"), ("{\"versionNbr\": \"" + version
				+ "\", \"isForce\": \"" + isForce + "\"}").getBytes(StandardCharsets.UTF_8));
		// Stays set until the caller clears it, so every page opened afterwards sees this offer.
		System.setProperty("yct.stub.data", data.toString());
	}

	/**
	 * Same wait-then-pop as nextStarted, but for starts made from the update screen.
	 */
	private static Intent nextStartedFrom(AppUpdateActivity activity) throws InterruptedException {
		waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void menuOpensEveryFunctionAndChecksForUpdates() throws Exception {
		YCTMainpage home = open();
		nextStarted(home);
		// Menu rows are the child_app_class entries plus one final update check, hence the
		// expected count of length + 1 and a loop that runs one index past the last class.
		String[] classes = home.getResources().getStringArray(R.array.child_app_class);
		for (int i = 0; i <= classes.length; i++) {
			home.findViewById(R.id.more).performClick();
			android.app.AlertDialog menu = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
			assertEquals(classes.length + 1, menu.getListView().getAdapter().getCount());
			shadowOf(menu.getListView()).performItemClick(i);
			// Only function rows start an activity; the final update row is checked after the loop
			// by waiting for the dialog titled version_msg4.
			if (i < classes.length) {
				assertEquals(classes[i], nextStarted(home).getComponent().getClassName());
			}
		}
		waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString().equals(home.getString(R.string.version_msg4)));
	}
}
