/*
 * Robolectric tests of OfflineMapActivity. One test takes the located city's offline map through
 * download, pause, resume, listing as a local map and removal. The other destroys the activity
 * before any location result is handled. Location and progress updates run as main-looper work, so
 * each step is followed by waitFor, which moves the paused looper's clock on until a condition
 * holds.
 */
package com.welvitor.yct.map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.yct.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OfflineMapActivityTest {

	/** Lets the download's progress steps run: the main looper's clock moves on 100 ms a turn. */
	private static void waitFor(java.util.function.BooleanSupplier done) {
		// The loop runs at most 200 turns of 100 ms, which is 20 s of looper time. On timeout it
		// returns silently, so the assertion that follows is what reports the failure.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++)
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
	}

	private static String text(OfflineMapActivity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void locatedCityDownloadsPausesResumesAndIsRemoved() {
		OfflineMapActivity a = Robolectric.buildActivity(OfflineMapActivity.class).setup().get();
		// Once the location result has set currentCityName, the header shows the city name padded
		// before its size.
		waitFor(() -> a.currentCityName != null);
		assertEquals("银川市      7.7M", text(a, R.id.offline_map_currentcity));
		Button download = a.findViewById(R.id.offline_map_download);
		download.performClick();
		assertEquals("暂停下载", download.getText().toString());
		// Pausing only after the label ends in 40% makes the pause hit a download that is still in
		// progress.
		waitFor(() -> text(a, R.id.offline_progresstext).endsWith("40%"));
		download.performClick();
		assertEquals("开始下载", download.getText().toString());
		// This third click resumes the download. The test then treats stateText turning visible as
		// the point where the map is listed locally.
		download.performClick();
		ListView list = a.findViewById(R.id.localmaplist);
		waitFor(() -> a.stateText.getVisibility() == View.VISIBLE);
		assertEquals(1, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("银川市", ((TextView) row.findViewById(R.id.title)).getText().toString());
		assertEquals("最新", ((TextView) row.findViewById(R.id.update)).getText().toString());
		// Removing the row empties the adapter at once, with no looper turn needed.
		row.findViewById(R.id.remove).performClick();
		assertEquals(0, list.getAdapter().getCount());
		// the button offered after a removal starts the download again
		download.performClick();
		assertEquals("暂停下载", download.getText().toString());
		// Removes through the manager the download that the click just above started again.
		a.offlineMapManager.remove("银川市");
	}

	@Test
	public void leavingBeforeTheFirstFixStopsLocation() {
		// The activity is destroyed right after create, before the wait below lets any location
		// result run.
		OfflineMapActivity a = Robolectric.buildActivity(OfflineMapActivity.class).create().destroy().get();
		// This wait uses up the whole 20 s of looper time, since the condition never holds.
		// Afterwards the city must still be unset and MapLocationManager's static resultHandler
		// must be null.
		waitFor(() -> a.currentCityName != null);
		assertEquals(null, a.currentCityName);
		assertEquals(null, MapLocationManager.resultHandler);
	}
}
