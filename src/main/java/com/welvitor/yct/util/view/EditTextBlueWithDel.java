/*
 * Wraps an inflated EditText and a delete view in one layout and relays the inner field's events.
 * The constructor registers this view as the field's text watcher and focus listener and as the
 * delete view's click listener. After each edit, afterTextChanged shows the delete view only while
 * there is text and passes the text, or null when empty, to the text listener. A delete click
 * empties the field, which runs afterTextChanged again, then calls onClear and onTagCleared. Both
 * listeners are optional and checked for null before each call.
 */
package com.welvitor.yct.util.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.welvitor.yct.R;

/**
 * A text field with a delete button that shows while there is text and clears it. Text changes go
 * to an {@link OnTextChangedListener}; the delete button and focus changes to an
 * {@link EditTagListener}.
 */
public class EditTextBlueWithDel extends LinearLayout implements TextWatcher, View.OnClickListener, View.OnFocusChangeListener {
	private final EditText editText;
	private final View deleteButton;
	private OnTextChangedListener textListener;
	private EditTagListener tagListener;

	public EditTextBlueWithDel(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.app_editview_blue_with_del, this, true);
		editText = (EditText) findViewById(R.id.blue_edit_text);
		deleteButton = findViewById(R.id.edit_blue_del_image);
		// Only the standard android:hint attribute is requested, so index 0 of the returned array
		// refers to it; the array is recycled right after.
		TypedArray a = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.hint });
		if (a.hasValue(0)) {
			editText.setHint(a.getText(0));
		}
		a.recycle();
		editText.addTextChangedListener(this);
		editText.setOnFocusChangeListener(this);
		deleteButton.setOnClickListener(this);
		// Starts hidden because the field starts empty; from here on only afterTextChanged toggles
		// it.
		deleteButton.setVisibility(View.GONE);
	}

	public String getEditTextString() {
		return editText.getText().toString();
	}

	public int getLength() {
		return editText.length();
	}

	public boolean isEmpty() {
		return editText.length() == 0;
	}

	public boolean getFocusedState() {
		return editText.hasFocus();
	}

	public void setText(String text) {
		editText.setText(text);
	}

	/** Sets the text, the keyboard's action (an EditorInfo IME option) and the hint. */
	public void initEditText(String text, int imeOptions, String hint) {
		editText.setText(text);
		editText.setImeOptions(imeOptions);
		editText.setHint(hint);
	}

	public void setHint(CharSequence hint) {
		editText.setHint(hint);
	}

	public void setEditTextBackground(int resId) {
		editText.setBackgroundResource(resId);
	}

	public void setEditTextSelection(int index) {
		editText.setSelection(index);
	}

	public void addTextWatcher(TextWatcher watcher) {
		editText.addTextChangedListener(watcher);
	}

	public void setOnTextChangedListener(OnTextChangedListener listener) {
		textListener = listener;
	}

	public void removeOnTextChangedListener() {
		textListener = null;
	}

	public void setEditTextTagListener(EditTagListener listener) {
		tagListener = listener;
	}

	@Override
	public void onClick(View v) {
		// Setting null empties the field and fires afterTextChanged first, so the text listener
		// hears onTextChanged(null) before onClear.
		editText.setText(null);
		if (textListener != null) {
			textListener.onClear();
		}
		if (tagListener != null) {
			tagListener.onTagCleared();
		}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (tagListener != null) {
			tagListener.onBackgroundFocus(hasFocus);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		deleteButton.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
		if (textListener != null) {
			// Empty text is reported as null rather than "", e.g. deleting the last character
			// gives onTextChanged(null).
			textListener.onTextChanged(s.length() == 0 ? null : s.toString());
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
