/*
 * Seeds StubStore with one collected road, then checks that the used address screen lists it next
 * to three sights. It also checks that picking the row returns its fields as the activity result,
 * and that the row's delete button removes it from both the list and the store.
 */
package com.welvitor.yct.travelPlanning;

import static com.welvitor.yct.Await.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.welvitor.yct.R;
import com.welvitor.yct.stub.StubStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UsedAddressActivityTest {

	@Test
	public void savedAddressesAndSpotsAreListedPickedAndDeleted() throws Exception {
		// The store is cleared and then seeded, so the list shows exactly this one road.
		StubStore.clear();
		Map<String, String> road = new LinkedHashMap<String, String>();
		road.put("roadName", "怀远夜市");
		road.put("cityName", "银川市");
		road.put("geoLat", "38.4860");
		road.put("geoLon", "106.1320");
		// The seeded entry is keyed by "coltRoadId"; the map's keys (roadName, cityName, geoLat,
		// geoLon) are the ones the screen reads.
		StubStore.add("collectedRoads", "coltRoadId", road);
		final UsedAddressActivity a = Robolectric.buildActivity(UsedAddressActivity.class).setup().get();
		final ListView addresses = (ListView) a.findViewById(R.id.mycollection_listview);
		ListView spots = (ListView) a.findViewById(R.id.viewspot_listview);
		waitFor(() -> addresses.getAdapter().getCount() > 0);
		assertEquals(1, addresses.getAdapter().getCount());
		// The sight list has three entries whatever the store holds.
		assertEquals(3, spots.getAdapter().getCount());

		// Picking the row sets RESULT_OK; roadName comes back as "street" and geoLat as
		// "latitude", both as unchanged strings.
		shadowOf(addresses).performItemClick(0);
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		Intent picked = shadowOf(a).getResultIntent();
		assertEquals("怀远夜市", picked.getStringExtra("street"));
		assertEquals("38.4860", picked.getStringExtra("latitude"));

		// The delete reaches the store asynchronously, hence the wait before the list and the
		// store are checked as empty.
		addresses.getAdapter().getView(0, null, addresses).findViewById(R.id.collection_delete_btn).performClick();
		waitFor(() -> addresses.getAdapter().getCount() == 0);
		assertEquals(0, addresses.getAdapter().getCount());
		assertTrue(StubStore.list("collectedRoads").isEmpty());
	}
}
