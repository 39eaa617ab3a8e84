/*
 * Tests the map address picker: after the reverse-geocode of the map centre arrives, select
 * returns that address's parts, and a keyword search lists POIs whose tap moves the camera. start
 * builds the activity and blocks until regeocodeResult is set, so each test begins with an address
 * on screen.
 */
package com.welvitor.yct.map;

import static com.welvitor.yct.Await.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.welvitor.yct.R;
import com.welvitor.yct.util.view.EditTextBlueWithDel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MapCommonActivityTest {

	/**
	 * The reverse-geocode reply is asynchronous, so tests wait for regeocodeResult before reading
	 * the address.
	 */
	private static MapCommonActivity start(Intent intent) throws InterruptedException {
		MapCommonActivity a = Robolectric.buildActivity(MapCommonActivity.class, intent).setup().get();
		waitFor(() -> a.regeocodeResult != null);
		return a;
	}

	@Test
	public void selectReturnsTheAddressOfTheMapCentre() throws InterruptedException {
		// A null intent starts the picker with no preset point.
		MapCommonActivity a = start(null);
		String shown = ((TextView) a.findViewById(R.id.address_info_textview)).getText().toString();
		assertTrue(shown, shown.startsWith("宁夏回族自治区银川市"));
		a.findViewById(R.id.address_info_select_button).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		Intent back = shadowOf(a).getResultIntent();
		assertEquals("银川市", back.getStringExtra("city"));
		// The shown address is province, city, district and street joined with no separators.
		assertEquals(shown, back.getStringExtra("province") + "银川市" + back.getStringExtra("district")
				+ back.getStringExtra("street"));
		// The longitude comes back as a string that must parse as a double.
		assertNotNull(Double.valueOf(back.getStringExtra("longtitude")));
		assertTrue(a.isFinishing());
	}

	@Test
	public void keywordSearchListsPoisAndATapMovesTheMap() throws InterruptedException {
		MapCommonActivity a = start(null);
		((EditTextBlueWithDel) a.findViewById(R.id.map_geochoose_editText)).setText("鼓楼");
		ListView list = a.findViewById(R.id.taxis_poi_info_list);
		// More than two rows means POI results are listed, not only fixed rows.
		waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getCount() > 2);
		// The address panel is hidden while the result list is shown.
		assertEquals(View.INVISIBLE, a.findViewById(R.id.map_geochoose_info_layout).getVisibility());
		int at = 0;
		// Rows that are not PoiItem are skipped to reach the first real POI.
		while (!(list.getItemAtPosition(at) instanceof PoiItem))
			at++;
		PoiItem poi = (PoiItem) list.getItemAtPosition(at);
		shadowOf(list).performItemClick(at);
		// The camera must centre on the tapped POI's latitude within 1e-9.
		assertEquals(poi.getLatLonPoint().getLatitude(), a.aMap.getCameraPosition().target.latitude, 1e-9);
		assertEquals(View.VISIBLE, a.findViewById(R.id.map_geochoose_info_layout).getVisibility());
	}
}
