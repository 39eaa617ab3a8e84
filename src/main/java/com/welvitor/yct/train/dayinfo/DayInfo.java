/*
 * Holds one calendar day as three display strings: the day of the month, the weekday name and the
 * full date, which DayInfoAdapter fills while it builds its list of days.
 */
package com.welvitor.yct.train.dayinfo;

public class DayInfo {

	private String weekName;
	private String dayNumber;
	private String date;

	public String getDayNumber() {
		return dayNumber;
	}

	public void setDayNumber(String dayNumber) {
		this.dayNumber = dayNumber;
	}

	public String getWeekName() {
		return weekName;
	}

	public void setWeekName(String weekName) {
		this.weekName = weekName;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

}
