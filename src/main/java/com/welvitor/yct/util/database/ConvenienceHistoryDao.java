/*
 * Keeps a list of unique convenience search keys in a SQLite table. insert first asks hasKey
 * whether the key is already stored and writes it only if it is not. loadAll returns the stored
 * keys as strings and clearAll empties the table; all SQL comes from string resources.
 */
package com.welvitor.yct.util.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welvitor.yct.R;

import java.util.ArrayList;

public class ConvenienceHistoryDao {

    public final static String TABLE_NAME = "CONVENIENCE_HISTORY";
    SQLiteDatabase database;
    Context context;
    
    public ConvenienceHistoryDao(Context context, SQLiteDatabase database) {
        this.database = database;
        this.context = context;
    }

    public ArrayList<String> loadAll() {
        String sql = context.getResources().getString(R.string.SQL_LOAD_ALL_FROM_CONVENIENCE_HISTORY);
        Cursor cursor = database.rawQuery(sql, null);
        try {
            return parseCursor(cursor);
        } finally {
            cursor.close();
        }
    }

    public void clearAll() {
        String sql = context.getResources().getString(R.string.SQL_DELETE_ALL_FROM_CONVENIENCE_HISTORY);
        database.execSQL(sql);
    }
    
    /**
     * This check-then-insert uses two statements, and a key that is already stored is skipped; the
     * insert text is loaded even when it goes unused.
     */
    public void insert(String key) {
        String sql = context.getResources().getString(R.string.SQL_INSERT_CONVENIENCE_HISTORY);
        if (!hasKey(key)) {
            database.execSQL(sql, new String[] {key});
        }
    }
    
    private boolean hasKey(String key) {
        String sql = context.getResources().getString(R.string.SQL_QURY_KEY_FROM_CONVENIENCE_HISTORY);
        // The key is bound as the query's single argument, and the cursor is closed whatever
        // hasRows returns.
        Cursor c = database.rawQuery(sql, new String[] {key});
        try {
            return hasRows(c);
        } finally {
            c.close();
        }
    }
    
    private boolean hasRows(Cursor c) {
        int size = c.getCount();
        // A cursor counts as non-empty only when it reports rows and can move to the first one.
        if (size == 0 || !c.moveToFirst()) {
            return false;
        }
        return true;
    }

    // Returns null when the cursor holds no rows.
    private ArrayList<String> parseCursor(Cursor cursor) {
        ArrayList<String> records = null;

        int size = cursor.getCount();
        boolean result = true;
        if (size == 0 || !cursor.moveToFirst()) {
            result = false;
        }
        if (result) {
            records = new ArrayList<String>();
            for (int i = 0; i < size; i++) {
                // Each row yields the value of its key column, in the order the load query returns
                // them.
                String name = cursor.getString(cursor.getColumnIndex("key"));
                records.add(name);
                cursor.moveToNext();
            }
        }

        return records;
    }
    
}
