package com.welvitor.yct.util.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welvitor.yct.R;
import com.welvitor.yct.util.database.entity.City;

/**
 * Reads the train city table (NBT_TRAINQUERY_CITY).
 */
public class TrainCityTable {
	Context context;
	SQLiteDatabase database;

	public TrainCityTable(Context context, SQLiteDatabase database) {
		this.context = context;
		this.database = database;
	}

	/** The city of that name, or null when the table has none. */
	public City findByName(String name) {
		Cursor c = database.rawQuery(context.getString(R.string.SQL_FIND_TRAINQUERY_CITY_BY_NAME), new String[] { name });
		City city = c.moveToFirst() ? new City(c.getString(0), c.getString(1)) : null;
		c.close();
		return city;
	}
}
