/*
 * Checks that ParkMarkerManager, built over a bare AMap, adds a marker for a park, and that after
 * two taps that marker's info window is the one the map shows.
 */
package com.welvitor.yct.map;

import static org.junit.Assert.assertSame;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.welvitor.yct.R;
import com.welvitor.yct.util.http.resultobj.ParkObj;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParkMarkerManagerTest {

	@Test
	public void aSecondTapOnAParkOpensTheMapsOwnWindow() {
		AMap map = new AMap();
		int icon = R.drawable.icon_bus_014;
		// The same drawable is passed for every icon parameter and the last two arguments are
		// null; the test asserts only marker identity.
		ParkMarkerManager manager = new ParkMarkerManager(RuntimeEnvironment.getApplication(), icon, icon, icon, icon,
				icon, icon, icon, icon, icon, map, R.layout.taxi_map_popup_select_site, null, null);
		ParkObj park = new ParkObj();
		park.setParkPt(new LatLng(38.4887, 106.2316));
		Marker marker = manager.addParkMarker(park);
		// Two taps in a row: after the second, the map must report this exact marker instance as
		// showing its info window.
		map.clickMarker(marker);
		map.clickMarker(marker);
		assertSame(marker, map.getShownInfoWindowMarker());
	}
}
