package com.welvitor.yct.util.view.date;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Shows a date as "yyyy-MM-dd EEEE" in a text view, today at first, and lets a date picker change it.
 */
public class DatePickerHelper {
	private final Activity activity;
	private final TextView dateView;

	public DatePickerHelper(Activity activity, TextView dateView) {
		this.activity = activity;
		this.dateView = dateView;
		show(Calendar.getInstance());
	}

	/** Opens the picker on the date that text starts with (today if it has none). */
	public void showDialog(String text) {
		Calendar c = Calendar.getInstance();
		try {
			c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(text));
		} catch (ParseException e) {
			// today
		}
		new DatePickerDialog(activity, (view, year, month, day) -> {
			Calendar picked = Calendar.getInstance();
			picked.set(year, month, day);
			show(picked);
		}, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
	}

	/** Today as "yyyy-MM-dd". */
	public String getNowDate() {
		return new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
	}

	private void show(Calendar c) {
		dateView.setText(new SimpleDateFormat("yyyy-MM-dd EEEE").format(c.getTime()));
	}
}
