/*
 * Robolectric tests of the traffic notice list: each test builds the activity, drives its list by
 * clicking the footer for the next page or dragging down to refresh, and then polls the main
 * looper until the adapter holds the expected number of rows. The waitForItems helper is where
 * background replies meet the assertions, so every action that starts a request is followed by it,
 * or by a similar polling loop, before anything is checked.
 */
package com.welvitor.yct.trafficInfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.welvitor.yct.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TrafficInfoActivityTest {

	private TrafficInfoActivity activity;

	/**
	 * Polls at most 200 times at 50 ms each, about ten seconds, and idles the main looper every
	 * round so that posted reply callbacks can run; if the limit is reached the final assert fails
	 * and reports the count it saw.
	 */
	private void waitForItems(int count) throws InterruptedException {
		for (int i = 0; i < 200 && activity.adapter.getCount() != count; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(count, activity.adapter.getCount());
	}

	/**
	 * Clicks the content layout inside the list footer, which is the view that asks for the next
	 * page.
	 */
	private void loadMore() {
		activity.listView.findViewById(R.id.foot_contentLayout).performClick();
	}

	/**
	 * Sends down, move and up events at x 10 with one shared timestamp; the move and the up land
	 * at the given y, so a large y such as 2000 drags the list far enough below its top to start a
	 * refresh.
	 */
	private void pull(float y) {
		long t = SystemClock.uptimeMillis();
		activity.listView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 0, 0));
		activity.listView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y, 0));
		activity.listView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y, 0));
	}

	@Test
	public void noticesTenAPageWithMoreAndRefresh() throws Exception {
		activity = Robolectric.buildActivity(TrafficInfoActivity.class).setup().get();
		waitForItems(10);
		TextView type = (TextView) activity.adapter.getView(0, null, null).findViewById(R.id.traffic_type);
		TextView date = (TextView) activity.adapter.getView(0, null, null).findViewById(R.id.traffic_date);
		assertEquals("【施工】", type.getText().toString());
		assertEquals("2026-12-16 08:30", date.getText().toString());

		// One more page adds two rows (10 + 2 = 12), and after it the page index reads 3.
		loadMore();
		waitForItems(12);
		assertEquals(3, activity.pagingInfo.getPageIndex());

		// A refresh replaces the rows instead of appending to them, so the count drops back to 10
		// and the index reads 2.
		pull(2000);
		waitForItems(10);
		assertEquals(2, activity.pagingInfo.getPageIndex());
	}

	@Test
	public void repliesAreShownAgainAfterTheUserComesBack() throws Exception {
		// The activity is paused and stopped right after setup, so the reply to the first page
		// arrives while the screen is stopped.
		ActivityController<TrafficInfoActivity> controller = Robolectric.buildActivity(TrafficInfoActivity.class).setup().pause().stop();
		activity = controller.get();
		// the first page answers while the screen is stopped: it is asked for again on return
		for (int i = 0; i < 200 && !activity.replyMissed; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Rows appear only after this restart, start and resume cycle.
		controller.restart().start().resume();
		waitForItems(10);
		// A second leave-and-return cycle comes before the load-more click, so paging must still
		// add exactly two rows after it.
		controller.pause().stop().restart().start().resume();
		loadMore();
		waitForItems(12);
	}

	@Test
	public void pastTheLastPageSaysNoMore() throws Exception {
		activity = Robolectric.buildActivity(TrafficInfoActivity.class).setup().get();
		waitForItems(10);
		loadMore();
		waitForItems(12);
		// This third load asks for a page that does not exist, so the loop waits for a toast
		// rather than a change in the row count.
		loadMore();
		for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(activity.getString(R.string.no_more_traffic_info), ShadowToast.getTextOfLatestToast());
		// A page past the end leaves the twelve loaded rows in place.
		assertEquals(12, activity.adapter.getCount());
	}
}
