/*
 * Runs the flight query screen's three tabs: the date search, arrivals and departures of a city,
 * and airport buses. Each test opens one tab with openTab, which stores the host activity.
 * pickCity then builds the city list from whatever host last started and returns its result
 * intent, which the test passes to the fragment's onActivityResult by hand with the fragment's
 * request code. Replies arrive asynchronously, so waitFor and reload poll while idling the main
 * looper.
 */
package com.welvitor.yct.flightQuery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.yct.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlightQueryTest {

	/**
	 * Set by openTab; pickCity and the intent checks read started activities from it.
	 */
	private FlightQueryActivity host;

	/**
	 * Tab buttons are the children of flight_ll1 in order, and the chosen tab's fragment is placed
	 * in flight_ll2.
	 */
	private Fragment openTab(int tab) {
		host = Robolectric.buildActivity(FlightQueryActivity.class).setup().get();
		((ViewGroup) host.findViewById(R.id.flight_ll1)).getChildAt(tab).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return host.getSupportFragmentManager().findFragmentById(R.id.flight_ll2);
	}

	/** Picks the city named by the typed text in FlightQueryCityList and returns its result. */
	private Intent pickCity(String typed) {
		// Must follow a click that started the city list, since it is built from the host's next
		// started intent.
		FlightQueryCityList list = Robolectric.buildActivity(FlightQueryCityList.class, shadowOf(host).getNextStartedActivity()).setup().get();
		((EditText) list.findViewById(R.id.city_editText)).setText(typed);
		shadowOf(Looper.getMainLooper()).idle();
		((ListView) list.findViewById(R.id.cityList_searchlist)).performItemClick(null, 0, 0);
		// A picked city finishes the list with RESULT_OK and its code in the result intent.
		assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
		return shadowOf(list).getResultIntent();
	}

	/**
	 * Polls up to 200 times at 50 ms, about 10 seconds, idling the looper so replies get
	 * delivered; it returns silently when time runs out, leaving the following assertions to fail.
	 */
	private static void waitFor(android.widget.Adapter adapter) throws InterruptedException {
		for (int i = 0; i < 200 && adapter.getCount() == 0; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void searchTheDaysFlightsBetweenTwoCities() throws Exception {
		Fragment form = openTab(0);
		ViewGroup cities = (ViewGroup) form.getView().findViewById(R.id.flightquery_time_ll1);
		cities.getChildAt(1).performClick();
		// The first match for 北 is expected to carry code PEK.
		Intent picked = pickCity("北");
		assertEquals("PEK", picked.getStringExtra("city_code"));
		// Request code 2 is what the search form expects for the arrival city.
		form.onActivityResult(2, Activity.RESULT_OK, picked);
		form.getView().findViewById(R.id.flightquery_time_search_btn).performClick();
		Intent search = shadowOf(host).getNextStartedActivity();
		// The departure is INC without the test picking it.
		assertEquals("INC", search.getStringExtra("departcode"));
		FlightQueryContent content = Robolectric.buildActivity(FlightQueryContent.class, search).setup().get();
		ListView flights = (ListView) content.findViewById(R.id.flightquery_content_list);
		waitFor(flights.getAdapter());
		assertEquals("CA1226 中国国际航空", ((TextView) flights.getAdapter().getView(0, null, flights).findViewById(R.id.flightquery_flight_name)).getText());
		// The count label is 共N个航班, with N the number of listed flights.
		assertEquals("共" + flights.getAdapter().getCount() + "个航班", ((TextView) content.findViewById(R.id.flightquery_tv_count)).getText());
	}

	/** Empties the count, runs the action, and waits for a reply to fill it in again. */
	private static void reload(TextView count, Runnable action) throws InterruptedException {
		// Clearing first makes the wait end only when a new reply rewrites the label, not on the
		// old text.
		count.setText("");
		action.run();
		for (int i = 0; i < 200 && count.getText().length() == 0; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void arrivalsAndDeparturesOfACity() throws Exception {
		Fragment trends = openTab(1);
		TextView count = (TextView) trends.getView().findViewById(R.id.flight_trends_count);
		// With no action this only waits for the tab's first load.
		reload(count, () -> { });
		trends.getView().findViewById(R.id.flight_trends_spinner).performClick();
		Intent city = pickCity("银");
		// Request code 85 is the one the trends fragment handles for its city.
		reload(count, () -> trends.onActivityResult(85, Activity.RESULT_OK, city));
		ExpandableListView list = (ExpandableListView) trends.getView().findViewById(R.id.expandableListView);
		assertEquals("共" + list.getExpandableListAdapter().getGroupCount() + "趟", count.getText());
		assertEquals("CA1225 中国国际航空", ((TextView) list.getExpandableListAdapter().getGroupView(0, false, null, list).findViewById(R.id.flightquery_flight_name)).getText());
		// In the arrivals view the take-off field shows the origin city.
		assertEquals("北京", ((TextView) list.getExpandableListAdapter().getGroupView(0, false, null, list).findViewById(R.id.flightquery_take_off_time)).getText());
		// The second radio button switches to departures, and the station label turns to 出发.
		reload(count, () -> trends.getView().findViewById(R.id.mychoose_radioButton2).performClick());
		assertEquals("出发", ((TextView) trends.getView().findViewById(R.id.flight_trends_station)).getText());
		assertTrue(list.getExpandableListAdapter().getGroupCount() >= 2);
		assertEquals("CA1226 中国国际航空", ((TextView) list.getExpandableListAdapter().getGroupView(0, false, null, list).findViewById(R.id.flightquery_flight_name)).getText());
	}

	@Test
	public void airportBusesOpenTheirLine() throws Exception {
		Fragment buses = openTab(2);
		ListView list = (ListView) buses.getView().findViewById(R.id.flightquery_list_bus);
		waitFor(list.getAdapter());
		assertEquals(2, list.getAdapter().getCount());
		// Position 1 is the second bus line, whose detail lists 8 child views.
		list.performItemClick(null, 1, 1);
		FlightQueryBusDetail detail = Robolectric.buildActivity(FlightQueryBusDetail.class, shadowOf(host).getNextStartedActivity()).setup().get();
		assertEquals("机场大巴2号线", ((TextView) detail.findViewById(R.id.flight_bus_detail_linename_textview)).getText());
		assertEquals(8, ((ViewGroup) detail.findViewById(R.id.flight_bus_detail_ll)).getChildCount());
	}
}
