/*
 * Opens the congestion screen and checks that its map has live traffic turned on, is centred on
 * the city's latitude, and has the 拥堵查询 title.
 */
package com.welvitor.yct.congestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.SupportMapFragment;
import com.welvitor.yct.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CongestionActivityTest {

	@Test
	public void showsTheCityWithLiveTraffic() {
		CongestionActivity screen = Robolectric.buildActivity(CongestionActivity.class).setup().get();
		AMap map = ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.congestion_bmapView)).getMap();
		assertTrue(map.isTrafficEnabled());
		// The camera target comes from the screen's own start position; its latitude is compared
		// within 1e-6.
		assertEquals(38.487, map.getCameraPosition().target.latitude, 1e-6);
		assertEquals("拥堵查询", ((TextView) screen.findViewById(R.id.app_title_textview)).getText());
	}
}
