/*
 * Keeps the checked array in step with the dialog's boxes; the same array is read by
 * WeekdayConfirmListener when OK is pressed.
 */
package com.welvitor.yct.dailyRoutine;

import android.content.DialogInterface;

/**
 * 工作日多选对话框：记录每天的勾选状态
 */
class WeekdayChoiceListener implements DialogInterface.OnMultiChoiceClickListener {

	final boolean[] checked;

	WeekdayChoiceListener(boolean[] checked) {
		this.checked = checked;
	}

	@Override
	public void onClick(DialogInterface dialog, int which, boolean isChecked) {
		checked[which] = isChecked;
	}
}
