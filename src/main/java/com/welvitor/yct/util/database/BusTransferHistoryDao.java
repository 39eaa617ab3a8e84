/*
 * Keeps the bus transfer search history in a SQLite table, where each record pairs a start station
 * and an end station with their coordinates and a city name. loadAll rebuilds TransferRecord
 * objects from rows and insertAll writes them. clearAll removes every row and deleteRecord removes
 * one start and end pair, with every statement taken from string resources.
 */
package com.welvitor.yct.util.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.amap.api.services.core.LatLonPoint;
import com.welvitor.yct.R;
import com.welvitor.yct.bus.model.TransferRecord;

import java.util.ArrayList;

public class BusTransferHistoryDao {

    public final static String TABLE_NAME = "BUS_TRANSFER_HISTORY";
    Context context;
    SQLiteDatabase database;
    
    public BusTransferHistoryDao(Context context, SQLiteDatabase database) {
        this.database = database;
        this.context = context;
    }

    /**
     * Closes the cursor in finally; an empty table reaches callers as null.
     */
    public ArrayList<TransferRecord> loadAll() {
        String sql = context.getResources().getString(R.string.SQL_LOAD_ALL_FROM_BUS_TRANSFER_HISTORY);
        Cursor cursor = database.rawQuery(sql, null);
        try {
            return parseCursor(cursor);
        } finally {
            cursor.close();
        }
    }

    public void clearAll() {
        String sql = context.getResources().getString(R.string.SQL_DELETE_ALL_FROM_BUS_TRANSFER_HISTORY);
        database.execSQL(sql);
    }
    
    /**
     * Binds startKey and then endKey, so the two placeholders in the delete statement must match
     * them in that order.
     */
    public void deleteRecord(String startKey, String endKey) {
        String sql = context.getResources().getString(R.string.SQL_DELETE_RECORD_FROM_BUS_TRANSFER_HISTORY);
        database.execSQL(sql, new String[] {startKey, endKey });
    }
    
    /**
     * A null list is skipped without error, while each element needs non-null from and to
     * locations, because their coordinates are read directly.
     */
    public void insertAll(ArrayList<TransferRecord> stations) {
        
        if (stations != null) {
            String sql = context.getResources().getString(R.string.SQL_INSERT_BUS_TRANSFER_HISTORY);
            
            for (TransferRecord l : stations) {
                // Binds seven values in fixed order: from name, lat, lon, to name, lat, lon, city
                // name. The insert statement's placeholders must follow the same order.
                database.execSQL(sql, new Object[]{l.getFromStation(), l.getFromLocation().getLatitude(), 
                        l.getFromLocation().getLongitude(), l.getToStation(), l.getToLocation().getLatitude(),
                        l.getToLocation().getLongitude(), l.getCityName()});
            }
        }
    }

    // Returns null when the cursor holds no rows.
    private ArrayList<TransferRecord> parseCursor(Cursor cursor) {
        
        ArrayList<TransferRecord> records = null;

        // Reading starts only when getCount is above zero and moveToFirst succeeds; the loop then
        // steps through getCount rows.
        int size = cursor.getCount();
        boolean result = true;
        if (size == 0 || !cursor.moveToFirst()) {
            result = false;
        }
        if (result) {
            records = new ArrayList<TransferRecord>();
            for (int i = 0; i < size; i++) {
                
                // The constructor takes the start key, end key and city before the two points,
                // which is a different order from the insert. Each LatLonPoint is built latitude
                // first, from the S and E column pairs.
                records.add(new TransferRecord(cursor.getString(cursor.getColumnIndex("StartKey")), 
                        cursor.getString(cursor.getColumnIndex("EndKey")), 
                        cursor.getString(cursor.getColumnIndex("City")), 
                        new LatLonPoint(cursor.getDouble(cursor.getColumnIndex("SLatitude")), 
                                cursor.getDouble(cursor.getColumnIndex("SLongitude"))), 
                        new LatLonPoint(cursor.getDouble(cursor.getColumnIndex("ELatitude")), 
                                cursor.getDouble(cursor.getColumnIndex("ELongitude")))
                        ));
                
                cursor.moveToNext();
            }
        }
        
        return records;
    }
    
}
