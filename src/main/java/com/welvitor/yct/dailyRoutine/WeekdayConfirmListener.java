/*
 * Joins the names of the checked days, in weekNames order and separated by commas, and writes them
 * into the row's TextView. Cancel never reaches here, so the row text then stays as it was.
 */
package com.welvitor.yct.dailyRoutine;

import android.content.DialogInterface;
import android.widget.TextView;

/**
 * 工作日多选对话框“确定”：把勾选的天写回条目
 */
class WeekdayConfirmListener implements DialogInterface.OnClickListener {

	final DailyRoutineSettingActivity activity;
	final TextView textView;
	final boolean[] checked;

	WeekdayConfirmListener(DailyRoutineSettingActivity activity, TextView textView, boolean[] checked) {
		this.activity = activity;
		this.textView = textView;
		this.checked = checked;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		StringBuilder label = new StringBuilder();
		int count = 0;
		for (int i = 0; i < checked.length; i++) {
			if (checked[i]) {
				if (label.length() > 0) {
					label.append(",");
				}
				label.append(activity.weekNames[i]);
				count++;
			}
		}
		// All boxes checked gives everydayLabel instead of the list; none checked gives an empty
		// string.
		textView.setText(count == checked.length ? activity.everydayLabel : label.toString());
	}
}
