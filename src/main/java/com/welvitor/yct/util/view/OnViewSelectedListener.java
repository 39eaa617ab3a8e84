/*
 * Declares a callback given the selected view and its position.
 */
package com.welvitor.yct.util.view;

import android.view.View;

public interface OnViewSelectedListener {
	public void onViewSelected(View selectedView, int pos);
}
