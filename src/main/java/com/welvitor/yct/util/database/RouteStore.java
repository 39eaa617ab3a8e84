/*
 * Saves and loads the trip planning history as RouteEntry objects, with eight columns per row:
 * start name, start city, start latitude and longitude, then the same four for the end. getAll
 * reads rows back in that layout, insertAll writes each entry in the same order, and deleteAll
 * clears the table.
 */
package com.welvitor.yct.util.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.amap.api.services.core.LatLonPoint;
import com.welvitor.yct.R;
import com.welvitor.yct.util.database.model.RouteEntry;

import java.util.ArrayList;

/**
 * The route history of trip planning (table ROUTE_HISTORY): start and end names, cities and
 * positions, a position being optional.
 */
public class RouteStore {
	Context context;
	SQLiteDatabase database;

	public RouteStore(Context context, SQLiteDatabase database) {
		this.context = context;
		this.database = database;
	}

	public ArrayList<RouteEntry> getAll() {
		ArrayList<RouteEntry> list = new ArrayList<RouteEntry>();
		Cursor c = database.rawQuery(context.getString(R.string.SQL_LOAD_ALL_FROM_ROUTE_HISTORY), null);
		while (c.moveToNext()) {
			// Columns 0 and 1 are the start name and city, and 2 and 3 hold the start point.
			// Columns 4 and 5 are the end name and city, and 6 and 7 hold the end point.
			list.add(new RouteEntry(c.getString(0), c.getString(1), point(c, 2),
					c.getString(4), c.getString(5), point(c, 6)));
		}
		c.close();
		return list;
	}

	private static LatLonPoint point(Cursor c, int i) {
		// Only the latitude column is checked for null; when it holds a value, the next column is
		// read as the longitude. A null latitude gives a null point, which matches how insertAll
		// stores a missing point.
		return c.isNull(i) ? null : new LatLonPoint(c.getDouble(i), c.getDouble(i + 1));
	}

	public void deleteAll() {
		database.execSQL(context.getString(R.string.SQL_DELETE_ALL_FROM_ROUTE_HISTORY));
	}

	public void insertAll(ArrayList<RouteEntry> list) {
		String sql = context.getString(R.string.SQL_INSERT_ROUTE_HISTORY);
		// Adds one row per entry without clearing the old rows. An empty list runs no statement.
		for (RouteEntry r : list) {
			LatLonPoint s = r.getStartLocation();
			LatLonPoint e = r.getEndLocation();
			// A missing point binds null to both of its columns, so getAll later returns that
			// position as null.
			database.execSQL(sql, new Object[] { r.getStartName(), r.getStartCity(),
					s == null ? null : s.getLatitude(), s == null ? null : s.getLongitude(),
					r.getEndName(), r.getEndCity(),
					e == null ? null : e.getLatitude(), e == null ? null : e.getLongitude() });
		}
	}
}
