/*
 * SQLite store for sent move-car messages, with one table holding the message text, plate, type
 * and a formatted send time. saveRecord replaces any earlier row with the same text, and
 * hasRecentRecord checks that text's last send against a ten-minute window. queryAll returns every
 * row newest first as string maps. Each method opens the database and closes it before returning.
 */
package com.welvitor.yct.movecarhelp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParkingHistoryDbHelper extends SQLiteOpenHelper {
	private static String DB_NAME = "parking_history.db";
	private static int DB_VERSION = 4;

	/**
	 * Send times are written as text in this pattern and parsed back with it, so saving and
	 * checking must keep the same pattern.
	 */
	private static String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

	private String tableName = "parking";

	public ParkingHistoryDbHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	private ParkingHistoryDbHelper(Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		createTable(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Upgrading drops the table and recreates it empty; no stored history is carried over to
		// the new version.
		String sql = "drop table if exists " + tableName;
		db.execSQL(sql);
		createTable(db);
	}

	private void createTable(SQLiteDatabase db) {
		 String sql="CREATE TABLE IF NOT EXISTS " + tableName + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, msg VARCHAR, cphm VARCHAR, type VARCHAR, sendDate VARCHAR)";
		db.execSQL(sql);
	}

	public List<Map<String, String>> queryAll() {
		List<Map<String, String>> data = new ArrayList<Map<String, String>>();
		SQLiteDatabase db = this.getReadableDatabase();
		// AUTOINCREMENT ids only grow, so descending id order puts the most recent send first.
		String querySQL = "SELECT * FROM " + tableName +" order by _id desc";
		Cursor cursor = db.rawQuery(querySQL, null);
		while (cursor.moveToNext()) {
			Map<String, String> item = new HashMap<String, String>();
			// Keys match the column names except the row id, which is stored under "id" as a
			// decimal string.
			item.put("id", ""
					+ cursor.getInt(cursor.getColumnIndex("_id")));
			item.put("msg", cursor.getString(cursor.getColumnIndex("msg")));
			item.put("cphm", cursor.getString(cursor.getColumnIndex("cphm")));
			item.put("type", cursor.getString(cursor.getColumnIndex("type")));
			item.put("sendDate", cursor.getString(cursor.getColumnIndex("sendDate")));
			data.add(item);
		}
		cursor.close();
		db.close();
		return data;
	}

	/** 同一条消息在10分钟内是否已发送过 */
	public boolean hasRecentRecord(String message) {
		boolean dup = false;
		String sendDate = null;
		SQLiteDatabase db = this.getReadableDatabase();
		String querySQL = "SELECT * FROM " + tableName + " WHERE msg = ?";
		Cursor cursor = db.rawQuery(querySQL, new String[] { message });
		// Only the first matching row is read; saveRecord deletes older rows with the same
		// message, so normally only one exists.
		if (cursor.moveToNext()) {
			sendDate = cursor.getString(cursor.getColumnIndex("sendDate"));
		}
		cursor.close();
		db.close();

		if (sendDate != null && sendDate.length() != 0) {
			Date sendtime = parseDate(sendDate, DATE_PATTERN);
 
			Date currenttime = new Date();
			long diff = currenttime.getTime() - sendtime.getTime();
			// Whole minutes, truncated: a send 599 seconds ago gives 599000 / 60000 = 9, a
			// duplicate, while 600 seconds gives 10 and the method returns false.
			long minutes = diff / (1000 * 60);
			if (minutes < 10) {

				dup = true;
			}
		}

		return dup;
	}

	public void saveRecord(String msg, String cphm, String type) {
		SQLiteDatabase db = this.getReadableDatabase();
		// Deleting older rows with the same text first keeps one row per message, which
		// hasRecentRecord relies on.
		db.delete(this.tableName, "msg = ?", new String[] { msg });

		ContentValues value = new ContentValues();
		value.put("msg", msg);
		value.put("cphm", cphm);
		value.put("type", type);
		SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN);
		Date currentTime = new Date();
		String date = dateFormat.format(currentTime);
		Log.d("当前时间;", date);
		value.put("sendDate", date);
		db.insert(this.tableName, null, value);
		db.close();
	}

	public void deleteRecord(String id) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(tableName, "_id=?", new String[] { id });
		db.close();
	}

	/**
	 * Returns null when the text does not match the pattern, after printing the stack trace.
	 */
	public static Date parseDate(String str, String pattern) {
		Date date = null;
		DateFormat fmt = new SimpleDateFormat(pattern);
		try {
			date = fmt.parse(str);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

}
