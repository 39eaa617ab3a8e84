package com.welvitor.yct.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of equal tabs; the owner adds each tab and handles its clicks and selection.
 */
public class TabContentView extends LinearLayout {
	public TabContentView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Adds a tab with the background and text given and returns it. */
	public View addTab(int backgroundRes, int textRes) {
		TextView tab = new TextView(getContext());
		tab.setBackgroundResource(backgroundRes);
		tab.setText(textRes);
		tab.setGravity(Gravity.CENTER);
		tab.setPadding(0, 20, 0, 20);
		addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		return tab;
	}
}
