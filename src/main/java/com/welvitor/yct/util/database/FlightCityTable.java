package com.welvitor.yct.util.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welvitor.yct.R;
import com.welvitor.yct.util.database.entity.FlightCityInfo;

/**
 * Reads the flight city table (NBT_AIRQUERY_CITY).
 */
public class FlightCityTable {
	Context context;
	SQLiteDatabase database;

	public FlightCityTable(Context context, SQLiteDatabase database) {
		this.context = context;
		this.database = database;
	}

	/** The city of that name, or null when the table has none. */
	public FlightCityInfo findByName(String name) {
		Cursor c = database.rawQuery(context.getString(R.string.SQL_FIND_AIRQUERY_CITY_BY_NAME), new String[] { name });
		FlightCityInfo city = c.moveToFirst() ? new FlightCityInfo(c.getString(0), c.getString(1)) : null;
		c.close();
		return city;
	}
}
