package com.welvitor.yct.util.view.date;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * A local store that DatabaseManager hands out over the app's database.
 */
public class DateRecordStore {
	Context context;
	SQLiteDatabase database;

	public DateRecordStore(Context context, SQLiteDatabase database) {
		this.context = context;
		this.database = database;
	}
}
