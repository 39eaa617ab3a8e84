/*
 * Inflates a two-button radio group and turns its checked-change events into first or second
 * callbacks with fixed positions 0 and 1. setOnChooseListener checks the requested button while
 * the listener is detached, then attaches it and reports the choice itself.
 */
package com.welvitor.yct.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.welvitor.yct.R;

/**
 * A choice between two options; the listener hears which one is checked.
 */
public class MyChoose extends LinearLayout implements RadioGroup.OnCheckedChangeListener {

	public interface OnChooseListener {
		void onFirstChecked(int position);
		void onSecondChecked(int position);
	}

	private final RadioGroup group;
	private OnChooseListener listener;

	public MyChoose(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.view_mychoose, this, true);
		group = (RadioGroup) findViewById(R.id.mychoose_radioGroup);
		group.setOnCheckedChangeListener(this);
	}

	/** Sets the listener and checks option 0 or 1, which the listener hears at once. */
	public void setOnChooseListener(OnChooseListener listener, int checked) {
		int id = checked == 0 ? R.id.mychoose_radioButton1 : R.id.mychoose_radioButton2;
		// With the listener detached, group.check fires no callback, so the explicit call below
		// reports the initial choice exactly once.
		this.listener = null;
		group.check(id);
		this.listener = listener;
		onCheckedChanged(group, id);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (listener == null) {
			return;
		}
		if (checkedId == R.id.mychoose_radioButton1) {
			listener.onFirstChecked(0);
		} else if (checkedId == R.id.mychoose_radioButton2) {
			listener.onSecondChecked(1);
		}
	}
}
