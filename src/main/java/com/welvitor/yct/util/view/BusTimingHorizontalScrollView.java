/*
 * On each scroll, walks the children of the attached container to find the first and last that
 * overlap the visible window, and notifies the listener only when that range differs from the last
 * one reported. Both the container and the listener must be set first; until then, scrolls are
 * ignored.
 */
package com.welvitor.yct.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * A sideways strip of items that tells its listener the first and last item in sight each time
 * that range changes.
 */
public class BusTimingHorizontalScrollView extends HorizontalScrollView {
	private LinearLayout container;
	private OnPositionChangedListener listener;
	/**
	 * -1 means nothing has been reported yet, so the first range found always counts as a change.
	 */
	private int first = -1;
	private int last = -1;

	public BusTimingHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setViewContainer(LinearLayout container) {
		this.container = container;
	}

	public void setOnHorizontalScrollListener(OnPositionChangedListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (container == null || listener == null) {
			return;
		}
		int newFirst = -1;
		int newLast = -1;
		for (int i = 0; i < container.getChildCount(); i++) {
			View child = container.getChildAt(i);
			// A child is in view when it overlaps the window from l to l plus width: with l = 300
			// and width 400, a child spanning 250 to 320 counts, while one spanning 700 to 800
			// does not.
			if (child.getRight() > l && child.getLeft() < l + getWidth()) {
				if (newFirst < 0) {
					newFirst = i;
				}
				newLast = i;
			}
		}
		// An empty container, or no child in view, leaves newFirst at -1, and nothing is reported.
		if (newFirst >= 0 && (newFirst != first || newLast != last)) {
			first = newFirst;
			last = newLast;
			listener.onPositionChanged(first, last);
		}
	}
}
