package com.welvitor.yct.util.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * A local store that DatabaseManager hands out over the app's database.
 */
public class QueryRecordStore {
	Context context;
	SQLiteDatabase database;

	public QueryRecordStore(Context context, SQLiteDatabase database) {
		this.context = context;
		this.database = database;
	}
}
