/*
 * Adds a header hidden by negative top padding and a tappable footer to a ListView, and drives two
 * loads through the listener. A pull-down refresh is tracked in onTouchEvent. A load-more starts
 * from a footer tap or when scrolling stops with the last row visible. The refreshing and
 * loadingMore flags keep a load-more from starting while either is pending. The owner clears them
 * with onRefreshComplete or onLoadMoreComplete (or its aliases), which also restore the header and
 * footer.
 */
package com.welvitor.yct.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welvitor.yct.R;

/**
 * A list that refreshes when pulled down from its top (once enabled) and loads more when scrolled
 * to its end or when its footer is tapped. The owner answers through {@link PullRefreshListener}
 * and reports the end of each load.
 */
public class PullRefreshListViewEx extends ListView implements AbsListView.OnScrollListener, View.OnClickListener {

	public interface PullRefreshListener {
		void onRefresh();
		void onLoadMore();
	}

	private final View header;
	private final TextView headerTips;
	private final ProgressBar headerProgress;
	private final int headerHeight;
	private final TextView footerTips;
	private final ProgressBar footerProgress;
	private PullRefreshListener listener;
	private boolean pullDownRefresh;
	private boolean refreshing;
	private boolean loadingMore;
	private float startY = -1;

	public PullRefreshListViewEx(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = LayoutInflater.from(context);
		header = inflater.inflate(R.layout.pullrefresh_headview, this, false);
		headerTips = (TextView) header.findViewById(R.id.head_tipsTextView);
		headerProgress = (ProgressBar) header.findViewById(R.id.head_progressBar);
		// Measuring with unspecified specs (0) gives the header's natural height, which the top
		// padding then uses to push it fully above the list.
		header.measure(0, 0);
		headerHeight = header.getMeasuredHeight();
		header.setPadding(0, -headerHeight, 0, 0);
		addHeaderView(header, null, false);
		View footer = inflater.inflate(R.layout.pullrefresh_footview, this, false);
		footerTips = (TextView) footer.findViewById(R.id.foot_tipsTextView);
		footerProgress = (ProgressBar) footer.findViewById(R.id.foot_progressBar);
		footer.setOnClickListener(this);
		addFooterView(footer, null, false);
		setOnScrollListener(this);
		showFooter();
	}

	public void setonRefreshListener(PullRefreshListener listener) {
		this.listener = listener;
	}

	/** Whether pulling the list down from its top asks for a refresh. */
	public void setPullDownRefreshFlag(boolean flag) {
		pullDownRefresh = flag;
	}

	/** Ends a pending refresh or load-more. */
	public void onRefreshComplete() {
		refreshing = false;
		onLoadMoreComplete();
		headerProgress.setVisibility(View.GONE);
		header.setPadding(0, -headerHeight, 0, 0);
	}

	public void onLoadMoreComplete() {
		loadingMore = false;
		showFooter();
	}
	public void onLoadComplete() { onLoadMoreComplete(); }
	public void finishLoadMore() { onLoadMoreComplete(); }
	public void stopLoadMore() { onLoadMoreComplete(); }

	private void showFooter() {
		footerProgress.setVisibility(loadingMore ? View.VISIBLE : View.GONE);
		footerTips.setText(loadingMore ? R.string.refreshing : R.string.more);
	}

	private void loadMore() {
		// Nothing starts without a listener or while any load runs, so repeated idle scrolls at
		// the end ask only once.
		if (listener != null && !loadingMore && !refreshing) {
			loadingMore = true;
			showFooter();
			listener.onLoadMore();
		}
	}

	@Override
	public void onClick(View v) {
		loadMore();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// getCount includes the header and footer, so this tests whether the footer row is in
		// view.
		if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1) {
			loadMore();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (pullDownRefresh && !refreshing && listener != null) {
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// A start point is kept only while the first row (the header) is in view; -1 means
				// no pull is being tracked.
				startY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
				break;
			case MotionEvent.ACTION_MOVE:
				if (startY < 0 && getFirstVisiblePosition() == 0) {
					startY = ev.getY();
				}
				// The pull is half the finger travel, e.g. 200 px down with an 80 px header gives
				// pulled 100, padding 20 and the release label, since 100 ≥ 80.
				int pulled = startY < 0 ? 0 : (int) (ev.getY() - startY) / 2;
				if (pulled > 0) {
					header.setPadding(0, pulled - headerHeight, 0, 0);
					headerTips.setText(pulled >= headerHeight ? R.string.pull_to_refresh_release_label
							: R.string.pull_to_refresh_pull_label);
				} else if (startY >= 0) {
					header.setPadding(0, -headerHeight, 0, 0);
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// A refresh starts only if the header was pulled fully into view (padding at least
				// 0); otherwise it slides back out of sight.
				if (startY >= 0 && header.getPaddingTop() >= 0) {
					refreshing = true;
					header.setPadding(0, 0, 0, 0);
					headerProgress.setVisibility(View.VISIBLE);
					headerTips.setText(R.string.pull_to_refresh_refreshing_label);
					listener.onRefresh();
				} else {
					header.setPadding(0, -headerHeight, 0, 0);
				}
				startY = -1;
				break;
			}
		}
		// The event is always passed on, so normal scrolling keeps working during a pull.
		return super.onTouchEvent(ev);
	}
}
