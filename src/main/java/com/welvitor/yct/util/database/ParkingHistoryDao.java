/*
 * Keeps the parking search keywords. loadAll returns them, addHistory adds a keyword unless a row
 * already holds it, and clear empties the table.
 */
package com.welvitor.yct.util.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welvitor.yct.R;

import java.util.ArrayList;

/**
 * The parking screen's search history: distinct keywords in a single "key" column.
 */
public class ParkingHistoryDao {

    public final static String TABLE_NAME = "PARKING_HISTORY";
    SQLiteDatabase database;
    Context context;

    public ParkingHistoryDao(Context context, SQLiteDatabase database) {
        this.database = database;
        this.context = context;
    }

    public ArrayList<String> loadAll() {
        ArrayList<String> records = new ArrayList<String>();
        Cursor cursor = database.rawQuery(context.getString(R.string.SQL_LOAD_ALL_FROM_PARKING_HISTORY), null);
        while (cursor.moveToNext()) {
            // Only the first column of each row is read, in the order the query returns the rows.
            records.add(cursor.getString(0));
        }
        cursor.close();
        return records;
    }

    /** Stores the keyword once; a repeated keyword keeps its one row. */
    public void addHistory(String key) {
        // A repeated key stops at this lookup: finding any matching row skips the insert below.
        Cursor cursor = database.rawQuery(context.getString(R.string.SQL_QURY_KEY_FROM_PARKING_HISTORY), new String[] {key});
        boolean stored = cursor.moveToFirst();
        cursor.close();
        if (!stored) {
            database.execSQL(context.getString(R.string.SQL_INSERT_PARKING_HISTORY), new String[] {key});
        }
    }

    public void clear() {
        // Runs with no bound arguments and affects every row the SQL targets.
        database.execSQL(context.getString(R.string.SQL_DELETE_ALL_FROM_PARKING_HISTORY));
    }
}
