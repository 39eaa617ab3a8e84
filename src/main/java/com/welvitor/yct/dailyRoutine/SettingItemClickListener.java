/*
 * Routes clicks on the setting rows by their Integer tag, compared against the activity's three
 * tag fields; a tag matching none does nothing. The weekday dialog shares one checked array
 * between WeekdayChoiceListener, which updates it, and WeekdayConfirmListener, which reads it on
 * OK.
 */
package com.welvitor.yct.dailyRoutine;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.welvitor.yct.R;

/**
 * 日常路线设置条目点击：按条目TAG打开工作日选择、时间选择或沿途路段查询
 */
class SettingItemClickListener implements View.OnClickListener {

	final DailyRoutineSettingActivity activity;

	SettingItemClickListener(DailyRoutineSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int tag = (Integer) v.getTag();
		if (tag == activity.intervalItemTag) {
			showWeekdayPicker((TextView) v.findViewById(R.id.item_textview2));
		} else if (tag == activity.timeItemTag) {
			activity.showTimePicker();
		} else if (tag == activity.routeItemTag) {
			activity.searchBusRoute();
		}
	}

	/** 多选周一至周日，写回“周一,周三”的格式，七天全选写“每天” */
	private void showWeekdayPicker(final TextView textView) {
		final String[] names = activity.weekNames;
		final boolean[] checked = new boolean[names.length];
		String text = textView.getText().toString();
		for (int i = 0; i < names.length; i++) {
			// Wrapping both sides in commas matches whole names only: the text 周一,周三 becomes
			// ,周一,周三, which contains ,周三, but no partial name; the everyday label checks every
			// box.
			checked[i] = activity.everydayLabel.equals(text) || ("," + text + ",").contains("," + names[i] + ",");
		}
		new AlertDialog.Builder(activity).setTitle(R.string.time_interval)
				.setMultiChoiceItems(names, checked, new WeekdayChoiceListener(checked))
				.setPositiveButton(R.string.sure, new WeekdayConfirmListener(activity, textView, checked))
				.setNegativeButton(R.string.cancel, null).show();
	}
}
