package com.welvitor.yct.util.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same titled pages as {@link ViewPagerFrameworkView}, under the name the multi-mode travel
 * screen uses.
 */
public class ViewPagerFrameworkViewEx extends ViewPagerFrameworkView {
	public ViewPagerFrameworkViewEx(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
