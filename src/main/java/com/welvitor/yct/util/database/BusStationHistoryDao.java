/*
 * Keeps the bus station search history in a SQLite table, using BusLineNames as the record type
 * and taking every SQL statement from string resources. loadAll turns rows into records that carry
 * only a name and a fixed code, clearAll and insertAll empty and refill the table, and
 * getHotStations returns a fixed in-memory list.
 */
package com.welvitor.yct.util.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welvitor.yct.R;
import com.welvitor.yct.bus.model.BusLineNames;

import java.util.ArrayList;

public class BusStationHistoryDao {

    public final static String TABLE_NAME = "BUS_STATION_HISTORY";
    Context context;
    SQLiteDatabase database;
    
    public BusStationHistoryDao(Context context, SQLiteDatabase database) {
        this.database = database;
        this.context = context;
    }

    /**
     * Closes the cursor in finally; an empty table reaches callers as null rather than as an empty
     * list.
     */
    public ArrayList<BusLineNames> loadAll() {
        String sql = context.getResources().getString(R.string.SQL_LOAD_ALL_FROM_BUS_STATION_HISTORY);
        Cursor cursor = database.rawQuery(sql, null);
        try {
            return parseCursor(cursor);
        } finally {
            cursor.close();
        }
    }

    public void clearAll() {
        String sql = context.getResources().getString(R.string.SQL_DELETE_ALL_FROM_BUS_STATION_HISTORY);
        database.execSQL(sql);
    }
    
    /**
     * Binds only the short name of each element, so the insert statement must have exactly one
     * placeholder; the full name is never stored, and a null list is not accepted.
     */
    public void insertAll(ArrayList<BusLineNames> stations) {
        
        String sql = context.getResources().getString(R.string.SQL_INSERT_BUS_STATION_HISTORY);
        
        for (BusLineNames l : stations) {
            database.execSQL(sql, new String[]{l.getShortName()});
        }
    }

    // Returns null when the cursor holds no rows.
    private ArrayList<BusLineNames> parseCursor(Cursor cursor) {
        ArrayList<BusLineNames> records = null;

        // Rows are read only when getCount is above zero and moveToFirst succeeds; the loop then
        // runs getCount times, so two rows read positions 0 and 1.
        int size = cursor.getCount();
        boolean result = true;
        if (size == 0 || !cursor.moveToFirst()) {
            result = false;
        }
        if (result) {
            records = new ArrayList<BusLineNames>();
            for (int i = 0; i < size; i++) {
                BusLineNames r = new BusLineNames();
                // The NAME column fills the short name, and no full name is set on loaded records.
                String name = cursor.getString(cursor.getColumnIndex("NAME"));
                String type = "历";
                
                r.setShortName(name);
                r.setCode(type);
                records.add(r);
                
                cursor.moveToNext();
            }
        }

        return records;
    }
    
    /**
     * Returns a new list of nine fixed entries on each call, each with a short name and the same
     * hot-list code; the database is not read.
     */
    public ArrayList<BusLineNames> getHotStations() {
        ArrayList<BusLineNames> records = new ArrayList<BusLineNames>();
        

        BusLineNames r = new BusLineNames();
        r.setShortName("客运中心");
        r.setCode("热");
        records.add(r);
        
        r = new BusLineNames();
        r.setShortName("解放南路");
        r.setCode("热");
        records.add(r);
        
        r = new BusLineNames();
        r.setShortName("家乐福");
        r.setCode("热");
        records.add(r);
        
        r = new BusLineNames();
        r.setShortName("汽车");
        r.setCode("热");
        records.add(r);
        
        r = new BusLineNames();
        r.setShortName("天一");
        r.setCode("热");
        records.add(r);
        
        r = new BusLineNames();
        r.setShortName("火车");
        r.setCode("热");
        records.add(r);
        
        r = new BusLineNames();
        r.setShortName("万达广场");
        r.setCode("热");
        records.add(r);
        
        r = new BusLineNames();
        r.setShortName("鼓楼");
        r.setCode("热");
        records.add(r);
        
        r = new BusLineNames();
        r.setShortName("体育馆");
        r.setCode("热");
        records.add(r);
        
        return records;
    }
    
}
