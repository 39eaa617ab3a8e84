package com.welvitor.yct.util.view;

/**
 * Told each time the text of an {@link EditTextBlueWithDel} changes.
 */
public interface OnTextChangedListener {
	/** The new text, or null once the field is empty. */
	void onTextChanged(String text);
}
