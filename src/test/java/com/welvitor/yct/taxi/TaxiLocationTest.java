/*
 * Robolectric tests of TaxiLocation, which recommends taxi pick-up spots. start() waits until
 * scoreResult is set after the first fix. One test checks the spot markers, asks for spots around
 * a tapped point through the info window, then opens a spot's popup to check the walking advice.
 * The other test checks that a point with no spots clears the markers and shows a message.
 * messageShown skips progress dialogs so the wait ends only on a real alert.
 */
package com.welvitor.yct.taxi;

import static com.welvitor.yct.Await.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.welvitor.yct.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class TaxiLocationTest {

	private static boolean messageShown() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog != null && !(dialog instanceof ProgressDialog) && dialog.isShowing();
	}

	private static TaxiLocation start() throws InterruptedException {
		TaxiLocation a = Robolectric.buildActivity(TaxiLocation.class).setup().get();
		waitFor(() -> a.scoreResult != null);
		return a;
	}

	@Test
	public void spotsAroundTheFixAndATappedPointWithWalkingAdvice() throws InterruptedException {
		TaxiLocation a = start();
		// There are four spot markers around the first fix.
		assertEquals(4, a.aMap.getMapScreenMarkers().size());

		a.aMap.clickMap(new LatLng(38.4740, 106.2170));
		a.aMap.clickInfoWindow();
		// Two spots come back for the tapped point, and each becomes a marker.
		waitFor(() -> a.aMap.getMapScreenMarkers().size() == 2);
		assertEquals(2, a.scoreResult.getresult().size());

		Marker spot = null;
		for (Marker m : a.aMap.getMapScreenMarkers())
			if (m.getPosition().equals(new LatLng(38.4740, 106.2170))) spot = m;
		a.aMap.clickMarker(spot);
		// The popup's text view exists only once the tap's work has run.
		waitFor(() -> a.findViewById(R.id.taxi_popup_detail_textview) != null);
		TextView road = (TextView) a.findViewById(R.id.taxi_popup_detail_textview);
		assertTrue(road.getText().length() > 0);

		((View) road.getParent()).performClick();
		// Tapping the popup's container shows the advice, which names the road and gives a score
		// of 95.
		assertEquals("建议您步行0米至" + road.getText() + "，那里召车成功指数为95",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void aPointWithoutSpotsClearsTheMarkersAndSaysSo() throws InterruptedException {
		TaxiLocation a = start();
		a.aMap.clickMap(new LatLng(38.60, 106.00));
		a.aMap.clickInfoWindow();
		waitFor(TaxiLocationTest::messageShown);
		// No markers remain, and the alert reads 附近暂无推荐的打车点.
		assertEquals(0, a.aMap.getMapScreenMarkers().size());
		assertEquals("附近暂无推荐的打车点", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}
}
