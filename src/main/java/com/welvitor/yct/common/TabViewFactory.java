/*
 * Supplies an empty View, built with the stored context, as the content of every tab regardless of
 * its tag.
 */
package com.welvitor.yct.common;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

public class TabViewFactory implements TabHost.TabContentFactory {

	private Context context;

	public TabViewFactory(Context context) {
		this.context = context;
	}

	@Override
	public View createTabContent(String tag) {
		View view = new View(context);
		return view;
	}
}
