/*
 * Keeps the bus line search history in a SQLite table, taking every SQL statement from string
 * resources. loadAll maps each row to a BusLineNames with a fixed code, clearAll and insertAll
 * empty and refill the table, and getHotLines builds a fixed list without touching the database.
 */
package com.welvitor.yct.util.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welvitor.yct.R;
import com.welvitor.yct.bus.model.BusLineNames;

import java.util.ArrayList;

public class BusLineHistoryDao {

    public final static String TABLE_NAME = "BUS_LINE_HISTORY";
    SQLiteDatabase database;
    Context context;
    
    public BusLineHistoryDao(Context context, SQLiteDatabase database) {
        this.database = database;
        this.context = context;
    }

    /**
     * The cursor is closed in finally even if parsing throws, and an empty table reaches callers
     * as null.
     */
    public ArrayList<BusLineNames> loadAll() {
        String sql = context.getResources().getString(R.string.SQL_LOAD_ALL_FROM_BUS_LINE_HISTORY);
        Cursor cursor = database.rawQuery(sql, null);
        try {
            return parseCursor(cursor);
        } finally {
            cursor.close();
        }
    }

    public void clearAll() {
        String sql = context.getResources().getString(R.string.SQL_DELETE_ALL_FROM_BUS_LINE_HISTORY);
        database.execSQL(sql);
    }
    
    /**
     * Binds the short name and then the full name for each element, so the placeholders in the
     * resource statement must take them in that order; a null list is not accepted.
     */
    public void insertAll(ArrayList<BusLineNames> lines) {
        
        String sql = context.getResources().getString(R.string.SQL_INSERT_BUS_LINE_HISTORY);
        
        for (BusLineNames l : lines) {
            database.execSQL(sql, new String[]{l.getShortName(), l.getFullName()});
        }
    }

    // Returns null when the cursor holds no rows.
    private ArrayList<BusLineNames> parseCursor(Cursor cursor) {
        ArrayList<BusLineNames> records = null;

        // After moveToFirst succeeds the loop runs getCount times, so three rows read positions 0,
        // 1 and 2.
        int size = cursor.getCount();
        boolean result = true;
        if (size == 0 || !cursor.moveToFirst()) {
            result = false;
        }
        if (result) {
            records = new ArrayList<BusLineNames>();
            for (int i = 0; i < size; i++) {
                BusLineNames r = new BusLineNames();
                // NAME becomes the short name and LineID becomes the full name; both must be
                // columns that the load query selects.
                String id = cursor.getString(cursor.getColumnIndex("NAME"));
                String name = cursor.getString(cursor.getColumnIndex("LineID"));
                // Every loaded row gets this one code, which differs from the code getHotLines
                // assigns.
                String type = "历";
                
                r.setFullName(name);
                r.setShortName(id);
                r.setCode(type);
                records.add(r);
                
                cursor.moveToNext();
            }
        }

        return records;
    }

    /**
     * Builds a new list of nine fixed entries on each call; each entry has only a short name and
     * the hot-list code.
     */
    public ArrayList<BusLineNames> getHotLines() {
        ArrayList<BusLineNames> records = new ArrayList<BusLineNames>();
        BusLineNames r = new BusLineNames();
        r.setShortName("541路");
        r.setCode("热");
        records.add(r);
        
        r = new BusLineNames();
        r.setShortName("12路");
        r.setCode("热");
        records.add(r);
        
        r = new BusLineNames();
        r.setShortName("501路");
        r.setCode("热");
        records.add(r);
        
        r = new BusLineNames();
        r.setShortName("397路");
        r.setCode("热");
        records.add(r);
        
        r = new BusLineNames();
        r.setShortName("821路");
        r.setCode("热");
        records.add(r);
        
        r = new BusLineNames();
        r.setShortName("15路");
        r.setCode("热");
        records.add(r);
        
        r = new BusLineNames();
        r.setShortName("1路");
        r.setCode("热");
        records.add(r);
        
        r = new BusLineNames();
        r.setShortName("大站");
        r.setCode("热");
        records.add(r);
        
        r = new BusLineNames();
        r.setShortName("区间");
        r.setCode("热");
        records.add(r);
        
        return records;
    }
    
}
