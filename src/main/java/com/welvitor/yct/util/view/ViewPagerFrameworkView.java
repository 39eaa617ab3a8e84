/*
 * Stacks a row of tab labels above a ViewPager and keeps the two in step. setPages fills the page
 * list and adds one tab per title, then attaches an adapter that serves those page views. Each
 * page selection, whether from a swipe, a tab click or setCurrentPage, runs onPageSelected, which
 * highlights the matching tab and notifies the listener. The adapter reads the pages list
 * directly, so resetPages clears it together with the tabs and detaches the adapter.
 */
package com.welvitor.yct.util.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages turned by swiping or by a row of titled tabs above them. The owner gives the page views
 * and titles and hears of each selected page through {@link PageChangeListener}.
 */
public class ViewPagerFrameworkView extends LinearLayout implements ViewPager.OnPageChangeListener {
	private final LinearLayout tabs;
	private final ViewPager pager;
	private final List<View> pages = new ArrayList<View>();
	private PageChangeListener listener;

	public ViewPagerFrameworkView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		tabs = new LinearLayout(context);
		addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		pager = new ViewPager(context);
		// A ViewPager needs a view id to save and restore its state, so a generated one is
		// assigned.
		pager.setId(View.generateViewId());
		pager.setOnPageChangeListener(this);
		// Height 0 with weight 1 lets the pager fill all the height left below the tabs.
		addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
	}

	/** Removes all pages and tabs. */
	public void resetPages() {
		pages.clear();
		tabs.removeAllViews();
		pager.setAdapter(null);
	}
	public void init() { resetPages(); }

	public void setPageChangedListener(PageChangeListener listener) {
		this.listener = listener;
	}

	/** One tab per title, in the order of the pages. */
	public void setPages(List<View> pageViews, String... titles) {
		resetPages();
		pages.addAll(pageViews);
		for (int i = 0; i < titles.length; i++) {
			TextView tab = new TextView(getContext());
			tab.setText(titles[i]);
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(0, 20, 0, 20);
			tab.setOnClickListener(new TabClickListener(i));
			tabs.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
		pager.setAdapter(new PageAdapter());
	}

	/** Shows the page and tells the listener, also when it is shown already. */
	public void setCurrentPage(int position) {
		if (pager.getCurrentItem() == position) {
			// Setting the page that is already current fires no selection, so it is reported here
			// directly to refresh the tabs and notify the listener.
			onPageSelected(position);
		} else {
			pager.setCurrentItem(position);
		}
	}
	public void setCurrentItem(int position) { setCurrentPage(position); }

	@Override
	public void onPageSelected(int position) {
		for (int i = 0; i < tabs.getChildCount(); i++) {
			TextView tab = (TextView) tabs.getChildAt(i);
			tab.setSelected(i == position);
			// Tabs match pages by index; the selected one turns blue and the others grey, and a
			// position with no tab leaves all grey.
			tab.setTextColor(i == position ? Color.rgb(0x1E, 0x6F, 0xD9) : Color.DKGRAY);
		}
		if (listener != null) {
			listener.onPageSelected(position);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	private class TabClickListener implements OnClickListener {
		private final int position;
		TabClickListener(int position) { this.position = position; }
		@Override
		public void onClick(View v) { setCurrentPage(position); }
	}

	private class PageAdapter extends PagerAdapter {
		@Override
		public int getCount() { return pages.size(); }
		@Override
		public boolean isViewFromObject(View view, Object object) { return view == object; }
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// The page view itself is returned as the key the pager stores, which is why
			// isViewFromObject compares by identity.
			container.addView(pages.get(position));
			return pages.get(position);
		}
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}
}
