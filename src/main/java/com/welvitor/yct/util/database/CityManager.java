package com.welvitor.yct.util.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welvitor.yct.R;
import com.welvitor.yct.util.database.model.City;

import java.util.ArrayList;

/**
 * The city lists of the pickers and their recently chosen cities, from the train tables, or the
 * flight tables while flightTables is true.
 */
public class CityManager {
	Context context;
	SQLiteDatabase database;
	/** True: the flight (air query) tables; false: the train ones. */
	public boolean flightTables;
	private ArrayList<City> hotCities = new ArrayList<City>();
	private ArrayList<City> allCities = new ArrayList<City>();

	public CityManager(Context context, SQLiteDatabase database) {
		this.context = context;
		this.database = database;
	}

	/** The recent cities, newest first, under the section "历". */
	public ArrayList<City> getRecentCities() {
		return query(flightTables ? R.string.SQL_LOAD_ALL_FROM_NBT_AIRQUERY_HISTORY_CITY : R.string.SQL_LOAD_ALL_FROM_NBT_TRAINQUERY_HISTORY_CITY, "历", false);
	}

	public void saveRecentCities(ArrayList<City> cities) {
		database.execSQL(context.getString(flightTables ? R.string.SQL_DELETE_ALL_FROM_NBT_AIRQUERY_HISTORY_CITY : R.string.SQL_DELETE_ALL_FROM_NBT_TRAINQUERY_HISTORY_CITY));
		String insert = context.getString(flightTables ? R.string.SQL_INSERT_NBT_AIRQUERY_HISTORY_CITY : R.string.SQL_INSERT_NBT_TRAINQUERY_HISTORY_CITY);
		for (City city : cities) {
			database.execSQL(insert, new Object[] {city.getName(), city.getCode(), city.getPinyin()});
		}
	}

	/** Reads the hot cities (section "热") and all cities (by pinyin, sectioned by its first letter). */
	public void loadCities() {
		int sql = flightTables ? R.string.SQL_LOAD_ALL_FROM_NBT_AIRQUERY_CITY : R.string.SQL_LOAD_ALL_FROM_NBT_TRAINQUERY_CITY;
		hotCities = query(sql, "热", true);
		allCities = query(sql, null, false);
	}

	public ArrayList<City> getHotCities() {
		return hotCities;
	}

	public ArrayList<City> getAllCities() {
		return allCities;
	}

	private ArrayList<City> query(int sql, String alpha, boolean hotOnly) {
		ArrayList<City> cities = new ArrayList<City>();
		Cursor c = database.rawQuery(context.getString(sql), null);
		while (c.moveToNext()) {
			String pinyin = c.getString(c.getColumnIndex("PINYIN"));
			if (!hotOnly || c.getInt(c.getColumnIndex("HOT")) == 1) {
				cities.add(new City(c.getString(c.getColumnIndex("NAME")), c.getString(c.getColumnIndex("CODE")), pinyin,
						alpha != null ? alpha : pinyin.substring(0, 1).toUpperCase()));
			}
		}
		c.close();
		return cities;
	}
}
