/*
 * Tests for the camera list and its player. The first test waits for the list to fill and clicks a
 * row. It checks that the started intent carries that camera's stream address under "rtmp_url",
 * then builds the player from that same intent and drives playback, pausing and seeking while
 * looper time advances through idleFor. The second test starts the player with a bare stream name
 * and expects an error toast and a finishing screen.
 */
package com.welvitor.yct.trafficVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welvitor.yct.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TrafficVideoActivityTest {

	@Test
	public void cameraListOpensThePlayerWhichPlaysPausesSeeksAndHidesItsOverlay() throws Exception {
		TrafficVideoActivity list = Robolectric.buildActivity(TrafficVideoActivity.class).setup().get();
		// The loop only waits for the first rows; the exact count of three is asserted afterwards.
		for (int i = 0; i < 200 && list.adapter.getCount() == 0; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		ListView listView = (ListView) list.findViewById(R.id.listView);
		assertEquals(3, listView.getAdapter().getCount());
		assertEquals("北京中路正源街口视频",
				((TextView) listView.getAdapter().getView(0, null, listView)).getText().toString());
		// Clicking position 1 must start the player with the second camera's stream address.
		listView.performItemClick(null, 1, 1);
		Intent play = shadowOf(list).getNextStartedActivity();
		assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
		assertEquals("rtmp://127.0.0.1/live/cam2", play.getStringExtra("rtmp_url"));

		PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, play).setup().get();
		View overlay = player.findViewById(R.id.ll_overlay);
		// A single idle runs the posted start-up work, after which the overlay is visible.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, overlay.getVisibility());
		// Three seconds of simulated looper time advance the playback clock. The check accepts any
		// label that starts with "0:0" except "0:00", so anything from 0:01 to 0:09 passes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		TextView time = (TextView) player.findViewById(R.id.tv_time);
		String played = time.getText().toString();
		assertTrue(played.startsWith("0:0") && !"0:00".equals(played));

		// The play button acts as pause while a stream plays. After 100 ms for the pause to apply,
		// one more second must leave the time label unchanged.
		player.findViewById(R.id.ib_play).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		String paused = time.getText().toString();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(paused, time.getText().toString());
		SeekBar seek = (SeekBar) player.findViewById(R.id.sb_video);
		// The seek listener is called directly with progress 1000 and fromUser true; the label
		// then reads "0:01", so progress is in milliseconds and the label shows minutes:seconds.
		shadowOf(seek).getOnSeekBarChangeListener().onProgressChanged(seek, 1000, true);
		assertEquals("0:01", time.getText().toString());

		// Five more seconds with no input hide the overlay completely (GONE, not INVISIBLE), and
		// hiding it does not close the screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(View.GONE, overlay.getVisibility());
		assertFalse(player.isFinishing());
	}

	@Test
	public void anUnplayableStreamIsReportedAndTheScreenCloses() {
		Intent play = new Intent().putExtra("rtmp_url", "cam9");
		PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, play).setup().get();
		// Idling lets the playback failure post its toast, and the screen is already finishing at
		// that point.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("视频暂无法播放，请更换其他监控点！", ShadowToast.getTextOfLatestToast());
		assertTrue(player.isFinishing());
	}
}
