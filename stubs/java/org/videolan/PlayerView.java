// Stand-in for the video player view org.videolan.PlayerView (no decoding here): a plain FrameLayout that plays
// a live stream's clock. Once started it reports buffering and playing to its listener on the main looper,
// pauses and resumes, and tells its position; the length of a live stream is what was played so far. An address that
// is not a stream address (scheme://...) is reported as an error. Used only to let the app run here.
package org.videolan;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PlayerView extends FrameLayout {
	/** The player's listener: a(buffering percent), a() playing, b() error, c() end. */
	public interface a_2 {
		void a(float progress);

		void a();

		void b();

		void c();
	}

	private final Handler handler = new Handler(Looper.getMainLooper());
	private a_2 listener;
	private String url;
	private int networkCache;
	private boolean playing;
	private long position;
	private long playStartedAt;

	public PlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setNetWorkCache(int ms) {
		networkCache = ms;
	}

	/** Sets the stream's address. */
	public void a(String url) {
		this.url = url;
	}

	public void setOnChangeListener(a_2 listener) {
		this.listener = listener;
	}

	/** Starts playing. */
	public void c() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener == null)
					return;
				if (url == null || !url.contains("://")) {
					listener.b();
					return;
				}
				listener.a(0f);
				listener.a(100f);
				d();
				listener.a();
			}
		});
	}

	/** Fits the picture to a new view size; nothing to draw here. */
	public void a() {
	}

	/** Resumes. */
	public void d() {
		if (!playing) {
			playing = true;
			playStartedAt = SystemClock.uptimeMillis();
		}
	}

	/** Pauses. */
	public void e() {
		position = getTime();
		playing = false;
	}

	/** Stops (the screen is left). */
	public void f() {
		e();
	}

	/** Whether it can seek. */
	public boolean g() {
		return getLength() > 0;
	}

	/** Whether it is playing. */
	public boolean h() {
		return playing;
	}

	public long getTime() {
		return playing ? position + SystemClock.uptimeMillis() - playStartedAt : position;
	}

	public long getLength() {
		return getTime();
	}

	public void setTime(long time) {
		position = Math.max(0, Math.min(time, getTime()));
		playStartedAt = SystemClock.uptimeMillis();
	}
}
