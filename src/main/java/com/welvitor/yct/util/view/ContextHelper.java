package com.welvitor.yct.util.view;

import android.content.Context;

/**
 * Reads the app's strings through the context it was made with.
 */
public class ContextHelper {
	private final Context context;

	public ContextHelper(Context context) {
		this.context = context;
	}

	public String getString(int resId) {
		return context.getString(resId);
	}
}
