/*
 * Builds a list of consecutive days that starts on a given date and backs a list view with one row
 * per day. The constructor fills the whole list once through fillDays, so getCount never changes
 * afterwards. While filling, the day whose formatted date equals endDate becomes the selected
 * position. getView reuses recycled rows through a ViewHolder and paints the selected row in a
 * highlight color. Callers can move the highlight with setSelectedPosition, which takes effect the
 * next time rows are drawn.
 */
package com.welvitor.yct.train.dayinfo;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.yct.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DayInfoAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private ArrayList<DayInfo> days;
	/**
	 * -1 means no row is highlighted; it stays -1 when no generated day matches endDate.
	 */
	private int selectedPosition = -1;

	public DayInfoAdapter(Context context, int dayNumInAdapter,
			String startDate, String endDate) {
		this.inflater = LayoutInflater.from(context);
		this.days = new ArrayList<DayInfo>();
		fillDays(dayNumInAdapter, startDate, endDate);

	}

	@Override
	public int getCount() {
		return days.size();
	}

	@Override
	public Object getItem(int position) {
		return days.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so item ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.day_info_list_item, null);
			holder.dayNumberView = (TextView) convertView
					.findViewById(R.id.day_info_day_number);
			holder.dayWeekView = (TextView) convertView
					.findViewById(R.id.day_info_day_week);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Both branches set a background because a recycled row may still carry the highlight from
		// the position it showed before.
		if (position == selectedPosition)
			convertView.setBackgroundColor(Color.parseColor("#d19f49"));
		else
			convertView.setBackgroundResource(R.color.app_topbar_color);
		DayInfo dayInfo = days.get(position);
		holder.dayNumberView.setText(dayInfo.getDayNumber());
		holder.dayWeekView.setText(dayInfo.getWeekName());
		return convertView;
	}

	public final class ViewHolder {
		TextView dayNumberView;
		TextView dayWeekView;

	}

	public void setSelectedPosition(int pos) {
		selectedPosition = pos;
	}
	
	public int getSelectedPosition(){
		return selectedPosition;
	}

	private void fillDays(int dayNum, String startDate, String endDate) {
		// startDate must be in yyyy/MM/dd form, and endDate is matched as a string in the same
		// pattern, so both must use this exact layout to select a row.
		SimpleDateFormat formDate = new SimpleDateFormat("yyyy/MM/dd");
		// "d" gives the day of the month without a leading zero, and "EEEE" gives the full weekday
		// name in the default locale.
		SimpleDateFormat formDayNumber = new SimpleDateFormat("d");
		SimpleDateFormat formWeekName = new SimpleDateFormat("EEEE");
		Calendar calendar = Calendar.getInstance();
		Date date = null;
		try {
			date = formDate.parse(startDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		calendar.setTime(date);
		for (int i = 0; i < dayNum; i++) {
			DayInfo dayInfo = new DayInfo();
			// The first row keeps the start day and each later row moves one day forward, so
			// dayNum 3 gives the start day, the day after it and the day after that.
			if (i != 0)
				calendar.add(Calendar.DAY_OF_YEAR, 1);
			Date newDate = calendar.getTime();
			dayInfo.setDate(formDate.format(newDate));
			// Dates only increase, so endDate matches at most one row.
			if (formDate.format(newDate).equals(endDate))
				selectedPosition = i;
			dayInfo.setDayNumber(formDayNumber.format(newDate));
			dayInfo.setWeekName(formWeekName.format(newDate));
			days.add(dayInfo);
		}
	}

}
