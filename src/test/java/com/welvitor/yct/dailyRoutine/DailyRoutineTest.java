/*
 * Covers the daily routine screens: the overview lists saved places, and the setting screen
 * gathers roads, weekdays and a start time and saves a trip schedule to the stub server. Before
 * each test a home and a company address are saved. openGoToWorkRoads then opens go-to-work and
 * waits for the road list, which the tests read from the private adapter field. Roads can also be
 * picked from RoutePlanList, which hands them back through a CLEAR_TOP intent delivered as a new
 * intent.
 */
package com.welvitor.yct.dailyRoutine;

import static android.os.Looper.getMainLooper;
import static com.welvitor.yct.Await.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.yct.R;
import com.welvitor.yct.bus.transfersearch.RoutePlanList;
import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.dailyRoutine.adapter.RoutineAdapter;
import com.welvitor.yct.stub.StubStore;
import com.welvitor.yct.util.database.DatabaseManager;
import com.welvitor.yct.util.http.resultobj.HomeCompanyObj;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DailyRoutineTest {

	/**
	 * Runs before each test so the overview has both a home and a company address to build the
	 * commute from.
	 */
	@Before
	public void storeHomeAndCompany() {
		DatabaseManager.getInstance().getHomeCompanyDao().save(new HomeCompanyObj("1", AppConfig.PLACE_HOME, "宁夏回族自治区",
				"银川市", "金凤区", "亲水北大街", "u1", "38.4842", "106.1913"));
		DatabaseManager.getInstance().getHomeCompanyDao().save(new HomeCompanyObj("2", AppConfig.PLACE_COMPANY, "宁夏回族自治区",
				"银川市", "兴庆区", "中山北街", "u1", "38.479", "106.278"));
	}

	/** From the overview, opens "go to work" and asks for the roads along the commute. */
	private ActivityController<DailyRoutineSettingActivity> openGoToWorkRoads() throws InterruptedException {
		DailyRoutineActivity overview = Robolectric.buildActivity(DailyRoutineActivity.class).setup().get();
		// The first overview row shows the saved home street.
		assertEquals("亲水北大街", ((TextView) overview.itemContainer.getChildAt(0).findViewById(R.id.item_textview2)).getText().toString());
		overview.itemContainer.getChildAt(2).performClick();
		ActivityController<DailyRoutineSettingActivity> setting = Robolectric.buildActivity(DailyRoutineSettingActivity.class,
				shadowOf(overview).getNextStartedActivity()).setup();
		setting.get().itemContainer.getChildAt(4).performClick();
		// The road list's adapter is private, so it is read by reflection.
		RoutineAdapter roads = ReflectionHelpers.getField(setting.get(), "adapter");
		// More than one row means the road reply has arrived, not only a fixed row.
		waitFor(() -> roads.getCount() > 1);
		return setting;
	}

	@Test
	public void theRoutineIsSavedWithTheCheckedRoads() throws Exception {
		DailyRoutineSettingActivity setting = openGoToWorkRoads().get();
		RoutineAdapter roads = ReflectionHelpers.getField(setting, "adapter");
		// Building a row view and clicking it checks that road.
		roads.getView(0, null, null).performClick();
		String road = roads.getItem(0).getroadName();
		setting.itemContainer.getChildAt(2).performClick();
		shadowOf(getMainLooper()).idle();
		AlertDialog weekdays = (AlertDialog) ShadowDialog.getLatestDialog();
		// Clicks the weekday at position 4; the saved pattern must then have its fifth character,
		// that day, at 0.
		weekdays.getListView().performItemClick(null, 4, 4);
		weekdays.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		setting.findViewById(R.id.daily_routine_setting_btn).performClick();
		// Pressing save finishes the activity only after the server call returns.
		waitFor(() -> setting.isFinishing());
		// Takes the newest saved schedule, since earlier ones may already be in the store.
		Map<String, String> saved = StubStore.list("tripSches").get(StubStore.list("tripSches").size() - 1);
		assertEquals(AppConfig.TRIP_TO_WORK, saved.get("tripType"));
		// The test never sets a time, so 08:00 is the screen's default.
		assertEquals("08:00", saved.get("startTime"));
		assertEquals("1111000", saved.get("tripSche"));
		assertTrue(saved.get("coltroads").contains(road));
	}

	@Test
	public void roadsPickedFromBusPlansComeBackToTheSetting() throws Exception {
		ActivityController<DailyRoutineSettingActivity> setting = openGoToWorkRoads();
		RoutineAdapter roads = ReflectionHelpers.getField(setting.get(), "adapter");
		// The last row opens bus plans in routine mode, flagged by daily_routine_set.
		roads.getView(roads.getCount() - 1, null, null).performClick();
		Intent plansIntent = shadowOf(setting.get()).getNextStartedActivity();
		assertTrue(plansIntent.getBooleanExtra("daily_routine_set", false));
		RoutePlanList plans = Robolectric.buildActivity(RoutePlanList.class, plansIntent).setup().get();
		ListView first = (ListView) plans.findViewById(R.id.route_plan_list);
		waitFor(() -> first.getAdapter() != null);
		// In routine mode, tapping a plan opens a road-collection dialog rather than the detail
		// screen.
		first.performItemClick(null, 0, 0);
		waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.route_collection_listView) != null);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		ListView picked = (ListView) dialog.findViewById(R.id.route_collection_listView);
		String road = ((com.welvitor.yct.util.http.resultobj.PathObj) picked.getAdapter().getItem(picked.getCount() - 1)).getroadName();
		picked.getAdapter().getView(picked.getCount() - 1, null, picked).performClick();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		// The pick returns through a CLEAR_TOP intent so the existing setting screen receives it.
		Intent back = shadowOf(plans).getNextStartedActivity();
		assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		// Delivers that intent to the setting controller as onNewIntent would on a device.
		setting.newIntent(back);
		// Picked road names are listed each followed by a comma.
		assertTrue(((TextView) setting.get().itemContainer.getChildAt(4).findViewById(R.id.item_textview2)).getText().toString()
				.contains(road + ","));
	}
}
