package com.welvitor.yct.util.view;

import android.content.Context;
import android.view.View;

/**
 * The {@link SlidingPanel} under the name the service screen uses for its drop-down grid.
 */
public class DropDownView extends SlidingPanel {
	public DropDownView(Context context, View content, int width, int height, View handle, int closedIcon,
			int openIcon, boolean opened) {
		super(context, content, width, height, handle, closedIcon, openIcon, opened);
	}
}
