/*
 * Reads and writes the stored home and company points using SQL text kept in string resources,
 * with one row per road type. queryByType maps the first matching row into a HomeCompanyObj. save
 * writes an object back by first deleting its road type's row and then inserting the new one.
 */
package com.welvitor.yct.util.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welvitor.yct.R;
import com.welvitor.yct.util.http.resultobj.HomeCompanyObj;

/**
 * The stored home and company points, one row per road type.
 */
public class HomeCompanyDao {

    SQLiteDatabase database;
    Context context;

    public HomeCompanyDao(Context context, SQLiteDatabase database) {
        this.database = database;
        this.context = context;
    }

    /**
     * Returns null when nothing is stored for the type.
     */
    public HomeCompanyObj queryByType(String roadType) {
        // The road type is bound as the only query argument. If several rows match, only the first
        // is read.
        Cursor c = database.rawQuery(context.getString(R.string.SQL_QURY_KEY_FROM_MY_HOME_COMPANY_HISTORY), new String[] {roadType});
        HomeCompanyObj obj = null;
        if (c.moveToFirst()) {
            // Columns are read by position 0 to 8, so the query's column order must match the
            // constructor's parameter order.
            obj = new HomeCompanyObj(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4),
                    c.getString(5), c.getString(6), c.getString(7), c.getString(8));
        }
        c.close();
        return obj;
    }

    /**
     * Replaces the row of the object's road type.
     */
    public void save(HomeCompanyObj obj) {
        // The delete runs first so that the following insert leaves one row for the road type
        // instead of adding a second one.
        database.execSQL(context.getString(R.string.SQL_DELETE_KEY_FROM_MY_HOME_COMPANY_HISTORY), new String[] {obj.getroadType()});
        // Nine values bind to the insert's placeholders in this order, starting with the road id
        // and ending with latitude and then longitude.
        database.execSQL(context.getString(R.string.SQL_INSERT_MY_HOME_COMPANY_HISTORY), new String[] {obj.getcoltRoadId(),
                obj.getroadType(), obj.getprovinceName(), obj.getcityName(), obj.getdistrictName(), obj.getroadName(),
                obj.getpubUserId(), obj.getgeoLat(), obj.getgeoLon()});
    }
}
