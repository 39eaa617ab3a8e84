/*
 * Each instance writes into the one TextView it was built with.
 */
package com.welvitor.yct.dailyRoutine;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

/**
 * 时间选择结果写回条目，格式HH:mm
 */
class TimeSetListener implements TimePickerDialog.OnTimeSetListener {

	final DailyRoutineSettingActivity activity;
	final TextView textView;

	TimeSetListener(DailyRoutineSettingActivity activity, TextView textView) {
		this.activity = activity;
		this.textView = textView;
	}

	@Override
	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		// %02d pads each part to two digits, so hour 8 and minute 5 give 08:05.
		textView.setText(String.format("%02d:%02d", hourOfDay, minute));
	}
}
