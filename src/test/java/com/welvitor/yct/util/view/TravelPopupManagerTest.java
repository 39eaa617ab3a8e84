/*
 * Checks the home row of the place popup on one host activity. When nothing is stored locally, the
 * row opens the map picker, and confirming a point there saves home in the local table. After that
 * table is cleared, the same row answers through the callback with a map holding "pt" and "city".
 */
package com.welvitor.yct.util.view;

import static com.welvitor.yct.Await.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.welvitor.yct.BaseActivity;
import com.welvitor.yct.R;
import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.common.ResultCallback;
import com.welvitor.yct.map.MapCommonActivity;
import com.welvitor.yct.util.database.DatabaseManager;
import com.welvitor.yct.util.database.DbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TravelPopupManagerTest {

	/**
	 * Written by the callback's onResult and read only after waitFor sees it is no longer null.
	 */
	private Object picked;

	@Test
	public void homeIsPickedOnTheMapOnceThenComesFromTheServer() throws InterruptedException {
		BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
		ResultCallback callback = new ResultCallback() {
			public void onResult(Object response) { picked = response; }
			public void onError(Object response) { }
		};
		ListView rows = TravelPopupManager.getInstance().createPopupWindow(host, callback, false)
				.getContentView().findViewById(R.id.popwindow_listview);
		// Row 1 is the home entry. With no local record it opens MapCommonActivity; the started
		// intent can appear after a delay, hence the wait on peekNextStartedActivity.
		shadowOf(rows).performItemClick(1);
		waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
		Intent pick = shadowOf(host).getNextStartedActivity();
		assertEquals(MapCommonActivity.class.getName(), pick.getComponent().getClassName());
		MapCommonActivity map = Robolectric.buildActivity(MapCommonActivity.class, pick).setup().get();
		// The select button is clicked only once it is shown, and the map screen finishes after
		// storing the picked home with its city.
		waitFor(() -> map.findViewById(R.id.address_info_select_button).isShown());
		map.findViewById(R.id.address_info_select_button).performClick();
		waitFor(map::isFinishing);
		assertEquals("银川市", DatabaseManager.getInstance().getHomeCompanyDao().queryByType(AppConfig.PLACE_HOME).getcityName());
		// another device: nothing stored locally, the server's point is taken
		new DbHelper(host).getWritableDatabase().execSQL("DELETE FROM MY_HOME_COMPANY_HISTORY");
		rows = TravelPopupManager.getInstance().createPopupWindow(host, callback, false)
				.getContentView().findViewById(R.id.popwindow_listview);
		shadowOf(rows).performItemClick(1);
		waitFor(() -> picked != null);
		assertNotNull(((Map<?, ?>) picked).get("pt"));
		assertEquals("银川市", ((Map<?, ?>) picked).get("city"));
	}
}
