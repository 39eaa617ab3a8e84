package com.welvitor.yct.util.view;

/**
 * Told which page a {@link ViewPagerFrameworkView} shows after the user or the code turns it.
 */
public interface PageChangeListener {
	void onPageSelected(int position);
}
