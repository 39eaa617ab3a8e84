/*
 * A plain vertical ScrollView with no added behaviour; the constructor only passes the context and
 * attributes on.
 */
package com.welvitor.yct.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The home page's vertical scroller.
 */
public class MasterScrollView extends ScrollView {
	public MasterScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
