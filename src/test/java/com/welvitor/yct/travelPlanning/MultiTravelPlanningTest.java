/*
 * Tests the inter-city planner, which opens with "start_city" and "end_city" extras. Pager page 0
 * lists trains, page 1 flights and page 2 coaches. The list on each page is found through the
 * private pageViews field by reflection, while coach paging is driven through the activity's own
 * onLoadMore and onRefresh methods and checked through coachTickets.
 */
package com.welvitor.yct.travelPlanning;

import static com.welvitor.yct.Await.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.yct.R;
import com.welvitor.yct.util.view.ViewPagerFrameworkViewEx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MultiTravelPlanningTest {

	private static MultiTravelPlanningActivity open(String from, String to) {
		Intent intent = new Intent().putExtra("start_city", from).putExtra("end_city", to);
		return Robolectric.buildActivity(MultiTravelPlanningActivity.class, intent).setup().get();
	}

	@Test
	public void trainsAndFlightsOfTheTwoCitiesAreListed() throws Exception {
		MultiTravelPlanningActivity a = open("银川", "北京");
		final ListView trains = (ListView) findIn(a, 0);
		waitFor(() -> trains.getAdapter().getCount() > 0);
		assertEquals(2, trains.getAdapter().getCount());
		((ViewPagerFrameworkViewEx) a.findViewById(R.id.multi_plan_view_pager_view)).setCurrentPage(1);
		final ListView flights = (ListView) findIn(a, 1);
		waitFor(() -> flights.getAdapter().getCount() > 0);
		assertTrue(flights.getAdapter().getCount() > 0);
		assertEquals("银川到北京", ((TextView) a.findViewById(R.id.list_city_text)).getText().toString());
	}

	@Test
	public void coachListPagesAndPullDownStartsAgain() throws Exception {
		final MultiTravelPlanningActivity a = open("银川", "石嘴山");
		((ViewPagerFrameworkViewEx) a.findViewById(R.id.multi_plan_view_pager_view)).setCurrentPage(2);
		// Coaches come ten to a page. Loading more adds one ticket (11), and a refresh goes back
		// to the first ten, starting with bus "YS01".
		waitFor(() -> a.coachTickets.size() > 0);
		assertEquals(10, a.coachTickets.size());
		a.onLoadMore();
		waitFor(() -> a.coachTickets.size() > 10);
		assertEquals(11, a.coachTickets.size());
		a.onRefresh();
		waitFor(() -> a.coachTickets.size() == 10);
		assertEquals("YS01", a.coachTickets.get(0).getBusNo());
	}

	@Test
	public void aCityWithoutStationIsReported() {
		MultiTravelPlanningActivity a = open("银川", "拉萨");
		// The toast for a city without a station is checked right after setup, without any
		// polling.
		assertEquals(a.getString(R.string.no_find_city_info), ShadowToast.getTextOfLatestToast());
	}

	@SuppressWarnings("unchecked")
	private static ListView findIn(MultiTravelPlanningActivity a, int page) throws Exception {
		java.lang.reflect.Field f = MultiTravelPlanningActivity.class.getDeclaredField("pageViews");
		f.setAccessible(true);
		return (ListView) ((java.util.List<android.view.View>) f.get(a)).get(page).findViewById(R.id.multi_plan_list);
	}
}
