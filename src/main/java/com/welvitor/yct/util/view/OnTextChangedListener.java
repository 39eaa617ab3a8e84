package com.welvitor.yct.util.view;

/**
 * Told each time the text of an {@link EditTextBlueWithDel} changes, and when its delete button
 * clears it.
 */
public interface OnTextChangedListener {
	/** The new text, or null once the field is empty. */
	void onTextChanged(String text);
	void onClear();
}
