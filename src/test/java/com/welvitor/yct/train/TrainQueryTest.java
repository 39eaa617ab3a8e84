/*
 * A flow test for train queries: it triggers the empty-search warning, picks a city through the
 * city list, returns that result to the query screen, searches, and opens the seat details of one
 * train. The Intent returned by getNextStartedActivityForResult serves twice, once to build the
 * picker and once to hand its result back, which matches the result to its original request.
 */
package com.welvitor.yct.train;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.yct.R;
import com.welvitor.yct.util.database.DatabaseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TrainQueryTest {

	@Test
	public void pickCitiesAndOpenATrainsSeats() throws Exception {
		TrainQueryActivity query = Robolectric.buildActivity(TrainQueryActivity.class).setup().get();
		LinearLayout rows = (LinearLayout) query.findViewById(R.id.train_query_linearlayout);
		// Searching before any city or date is chosen shows a toast instead of starting a search.
		query.findViewById(R.id.train_query_searchBtn).performClick();
		assertEquals("请选择出发城市、到达城市和日期", ShadowToast.getTextOfLatestToast());

		// The second child of the row layout opens the city picker for a result.
		rows.getChildAt(1).performClick();
		Intent pick = shadowOf(query).getNextStartedActivityForResult().intent;
		TrainCityList cities = Robolectric.buildActivity(TrainCityList.class, pick).setup().get();
		ListView all = (ListView) cities.findViewById(R.id.city_list);
		// The first section header of the full city list is the popular cities group.
		assertEquals("热门城市", ((TextView) all.getAdapter().getView(0, null, all).findViewById(R.id.alpha)).getText());
		((EditText) cities.findViewById(R.id.city_editText)).setText("北");
		// Idling after typing one character lets the filter run; the search list then becomes
		// visible with a single match.
		shadowOf(Looper.getMainLooper()).idle();
		ListView found = (ListView) cities.findViewById(R.id.cityList_searchlist);
		assertEquals(View.VISIBLE, found.getVisibility());
		assertEquals(1, found.getAdapter().getCount());
		// Choosing the match returns RESULT_OK with the city code and also writes that city to the
		// front of the recent-city list in the database.
		found.performItemClick(null, 0, 0);
		assertEquals(Activity.RESULT_OK, shadowOf(cities).getResultCode());
		Intent result = shadowOf(cities).getResultIntent();
		assertEquals("BJP", result.getStringExtra("city_code"));
		assertEquals("北京", DatabaseManager.getInstance().getCityManager().getRecentCities().get(0).getName());

		// Only one city is picked here, yet the search still runs, and the title shows the picked
		// city after the departure city.
		shadowOf(query).receiveResult(pick, Activity.RESULT_OK, result);
		query.findViewById(R.id.train_query_searchBtn).performClick();
		ListView trains = (ListView) query.findViewById(R.id.flightquery_content_data_list);
		for (int i = 0; i < 200 && trains.getAdapter().getCount() == 0; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("银川—北京", ((TextView) query.findViewById(R.id.train_list_city_text)).getText());
		assertEquals("共2趟列车", ((TextView) query.findViewById(R.id.train_list_count_text)).getText());
		// The click goes to the row view the adapter returns for position 1, and the detail screen
		// then shows the second train's number and its sleeper seat count.
		trains.getAdapter().getView(1, null, trains).performClick();
		TrainDetailActivity detail = Robolectric.buildActivity(TrainDetailActivity.class, shadowOf(query).getNextStartedActivity()).setup().get();
		assertEquals("Z276", ((TextView) detail.findViewById(R.id.app_title_textview)).getText());
		assertEquals("2", ((TextView) detail.findViewById(R.id.train_detail_gr_sleep)).getText());
	}
}
