package com.welvitor.yct.util.view;

/**
 * Told when an {@link EditTextBlueWithDel} is cleared by its delete button and when its input
 * gains or loses focus.
 */
public interface EditTagListener {
	void onTagCleared();
	void onBackgroundFocus(boolean focus);
}
