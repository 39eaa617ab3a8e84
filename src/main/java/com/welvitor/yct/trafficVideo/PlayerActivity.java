/*
 * Full-screen player for a stream whose address arrives as the rtmp_url intent extra, driving a
 * PlayerView and an overlay of controls. onCreate wires the views and starts the PlayerView, which
 * reports back through the a_2 callbacks implemented here. All overlay and progress work goes
 * through one Handler. Showing the overlay starts a progress loop that reposts itself every 20 ms
 * and arms a 5-second auto-hide, and hiding it cancels the loop. A tap on the screen toggles the
 * overlay, and the seek bar moves playback only when the user drags it.
 */
package com.welvitor.yct.trafficVideo;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.welvitor.yct.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import org.videolan.PlayerView;

public class PlayerActivity extends Activity implements Handler.Callback,
		View.OnClickListener, SeekBar.OnSeekBarChangeListener, PlayerView.a_2 {

	/**
	 * Message codes dispatched in handleMessage; each is posted to the Handler created in
	 * onCreate.
	 */
	private final static int MSG_UPDATE_PROGRESS = 0;
	private final static int MSG_SHOW_OVERLAY = 1;
	private final static int MSG_HIDE_OVERLAY = 2;

	private String videoUrl = "";

	private PlayerView playerView;
	private View overlayView;
	private ImageButton lockButton;
	private SeekBar seekBar;
	private TextView lengthText;
	private TextView timeText;
	private TextView timeHintText;
	private ImageButton spareButton1;
	private ImageButton playButton;
	private ImageButton spareButton2;
	private ImageButton sizeButton;

	private View loadingView;
	private TextView bufferText;

	private Handler handler;

	private TextView titleText;
	private TextView backButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		videoUrl = getIntent().getStringExtra("rtmp_url");
		Log.d("Test", String.valueOf(videoUrl));
		if (TextUtils.isEmpty(videoUrl)) {
			Toast.makeText(PlayerActivity.this, "error:no url in intent!",
					Toast.LENGTH_SHORT).show();
			// no views were set up, so leave instead of staying on an empty screen
			finish();
		} else {
			setContentView(R.layout.activity_player);
			handler = new Handler(this);

			titleText = (TextView) findViewById(R.id.app_title_textview);
			titleText.setText(getString(R.string.function_traffic_video));
			backButton = (TextView) findViewById(R.id.app_left_textview);
			backButton.setOnClickListener(new FinishClickListener(this));

			timeText = (TextView) findViewById(R.id.tv_time);
			lengthText = (TextView) findViewById(R.id.tv_length);
			seekBar = (SeekBar) findViewById(R.id.sb_video);
			seekBar.setOnSeekBarChangeListener(this);

			lockButton = (ImageButton) findViewById(R.id.ib_lock);
			lockButton.setOnClickListener(this);
			playButton = (ImageButton) findViewById(R.id.ib_play);
			playButton.setOnClickListener(this);
			sizeButton = (ImageButton) findViewById(R.id.ib_size);
			sizeButton.setOnClickListener(this);

			overlayView = findViewById(R.id.ll_overlay);

			loadingView = findViewById(R.id.rl_loading);
			bufferText = (TextView) findViewById(R.id.tv_buffer);
			ImageView progressImg = (ImageView) findViewById(R.id.progress_img);
			Animation anim = AnimationUtils.loadAnimation(this,
					R.anim.loading_animation);
			progressImg.startAnimation(anim);

			playerView = (PlayerView) findViewById(R.id.pv_video);

			playerView.setNetWorkCache(20000);
			playerView.a(videoUrl);
			playerView.setOnChangeListener(this);
			playerView.c();

			// The screen starts with the loading view shown and the overlay hidden, which also
			// leaves the progress loop stopped.
			showLoading();
			hideOverlay();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only ACTION_UP toggles the overlay: the else pairs with the inner visibility check, so
		// other actions do nothing. The event is never reported as consumed.
		if (event.getAction() == MotionEvent.ACTION_UP)
			if (overlayView.getVisibility() != View.VISIBLE) {
				showOverlay();
			} else {
				hideOverlay();
			}
		return false;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		playerView.a();
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onPause() {
		// Hiding the overlay first removes any pending progress message, so the loop stops polling
		// the player while the activity is paused.
		hideOverlay();
		playerView.f();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void a(float progress) {
		// Progress is truncated before the range test. 42.7 becomes 42 and shows loading, 15.9
		// becomes 15 and hides it, 80 hides it, and exactly 0 shows it.
		if ((int) progress > 15 && (int) progress < 70 || progress == 0f)
			showLoading();
		else
			hideLoading();
		bufferText.setText("视频加载中...");
	}

	private void showLoading() {
		loadingView.setVisibility(View.VISIBLE);
	}

	private void hideLoading() {
		loadingView.setVisibility(View.GONE);
	}

	@Override
	public void a() {
		// This callback posts a message instead of calling showOverlay, so the overlay work runs
		// from the Handler's queue on the thread that ran onCreate.
		handler.sendEmptyMessage(MSG_SHOW_OVERLAY);
	}

	@Override
	public void b() {
		Toast.makeText(getApplicationContext(), "视频暂无法播放，请更换其他监控点！",
				Toast.LENGTH_SHORT).show();
		finish();
	}

	@Override
	public void c() {
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_lock:
			break;

		case R.id.ib_play:
			if (playerView.h()) {
				playerView.e();
				playButton.setBackgroundResource(R.drawable.ic_play);
			} else {
				playerView.d();
				playButton.setBackgroundResource(R.drawable.ic_pause);
			}
			break;
		}

	}

	private void showOverlay() {
		overlayView.setVisibility(View.VISIBLE);
		handler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
		// Removing the pending hide before posting a new one restarts the 5000 ms timer. Each
		// showing therefore keeps the overlay up for five full seconds from that moment.
		handler.removeMessages(MSG_HIDE_OVERLAY);
		handler.sendEmptyMessageDelayed(MSG_HIDE_OVERLAY, 5 * 1000);
	}

	private void hideOverlay() {
		overlayView.setVisibility(View.GONE);
		// Removing MSG_UPDATE_PROGRESS ends the loop, because only handleMessage posts it again.
		handler.removeMessages(MSG_UPDATE_PROGRESS);
	}

	/**
	 * Reads the position and the length from the player and mirrors them into the seek bar and the
	 * two labels; formatTime treats both values as milliseconds. Negative values still update the
	 * bar but leave the labels unchanged.
	 */
	private int updateProgress() {
		int time = 0;
		if (playerView != null) {
			time = (int) playerView.getTime();
			int length = (int) playerView.getLength();

			playerView.g();

			seekBar.setMax(length);
			seekBar.setProgress(time);
			if (time >= 0)
				timeText.setText(formatTime(time, false));
			if (length >= 0) {
				lengthText.setText(formatTime(length, false));
			}

		}
		return time;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// The fromUser check keeps the setProgress calls made by updateProgress from seeking the
		// player again. Without it, this callback would loop back into the player every 20 ms.
		if (fromUser && playerView.g()) {
			playerView.setTime(progress);
			updateProgress();
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case MSG_UPDATE_PROGRESS:
			updateProgress();
			// Posting the message again after each update keeps the loop running at about 50
			// refreshes a second until hideOverlay removes it.
			handler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, 20);
			break;
		case MSG_SHOW_OVERLAY:
			showOverlay();
			// Here the loading view changes together with the overlay, unlike direct calls to
			// showOverlay and hideOverlay.
			showLoading();
			break;
		case MSG_HIDE_OVERLAY:
			hideOverlay();
			hideLoading();
			break;
		}
		return false;
	}

	/**
	 * Splits milliseconds into hours, minutes and seconds. In the short form 3725000 ms gives
	 * 1:02:05 and 65000 ms gives 1:05; the long form would give 1h02min and 1min. A negative input
	 * keeps its sign as a leading minus. Every call in this class passes false.
	 */
	private String formatTime(long millis, boolean longForm) {
		boolean negative = millis < 0;
		millis = Math.abs(millis);

		int ms = (int) millis % 1000;
		millis /= 1000;
		int seconds = (int) (millis % 60);
		millis /= 60;
		int minutes = (int) (millis % 60);
		millis /= 60;
		int hours = (int) millis;

		DecimalFormat fmt1 = (DecimalFormat) NumberFormat
				.getInstance(Locale.US);
		fmt1.applyPattern("00");
		DecimalFormat fmt3 = (DecimalFormat) NumberFormat
				.getInstance(Locale.US);
		fmt3.applyPattern("000");

		if (longForm) {
			if (hours > 0)
				return (negative ? "-" : "") + hours + "h"
						+ fmt1.format(minutes) + "min";
			else if (minutes > 0)
				return (negative ? "-" : "") + minutes + "min";
			else
				return (negative ? "-" : "") + seconds + "s";
		} else {
			if (hours > 0)
				return ((negative ? "-" : "") + hours + ":"
						+ fmt1.format(minutes) + ":" + fmt1.format(seconds));
			else
				return ((negative ? "-" : "") + minutes + ":" + fmt1
						.format(seconds));
		}
	}
}
