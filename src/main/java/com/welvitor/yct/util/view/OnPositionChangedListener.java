/*
 * Declares a callback given the new and previous positions.
 */
package com.welvitor.yct.util.view;

public interface OnPositionChangedListener {
	void onPositionChanged(int currentPos, int oldPos);
}
