/*
 * Reads and writes saved cars through SQL text held in string resources. Arguments are bound in
 * the order each statement's placeholders expect.
 */
package com.welvitor.yct.util.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welvitor.yct.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The cars saved for the violation query, one row each in VIULATION_QRY_HISTORY.
 */
public class CarDao {
	SQLiteDatabase database;
	Context context;

	public CarDao(Context context, SQLiteDatabase database) {
		this.context = context;
		this.database = database;
	}

	/** Every car, oldest first, as maps keyed id, plateNumber, hpzl, engineNumber, carframeNumber, idCard. */
	public List<Map<String, Object>> queryCars() {
		Cursor c = database.rawQuery(context.getString(R.string.SQL_LOAD_VIULATION_QRY_HISTORY), null);
		List<Map<String, Object>> cars = new ArrayList<Map<String, Object>>();
		while (c.moveToNext()) {
			Map<String, Object> car = new HashMap<String, Object>();
			for (int i = 0; i < c.getColumnCount(); i++) {
				// Every column is read as a string, so the id comes back as text, the type that
				// updateCar and deleteCar take.
				car.put(c.getColumnName(i), c.getString(i));
			}
			cars.add(car);
		}
		// Closed once all rows are copied into maps.
		c.close();
		return cars;
	}

	public void addCar(String plateNumber, String engineNumber, String carframeNumber, String idCard, String hpzl) {
		// Bound in this order: plate, engine, frame, ID card, then hpzl. The order must match the
		// placeholders of the insert statement.
		database.execSQL(context.getString(R.string.SQL_INSERT_VIULATION_QRY_HISTORY),
				new Object[] {plateNumber, engineNumber, carframeNumber, idCard, hpzl});
	}

	public void updateCar(String id, String plateNumber, String engineNumber, String carframeNumber, String idCard, String hpzl) {
		// The same five fields, with the id bound last.
		database.execSQL(context.getString(R.string.SQL_UPDATE_VIULATION_QRY_HISTORY),
				new Object[] {plateNumber, engineNumber, carframeNumber, idCard, hpzl, id});
	}

	public void deleteCar(String id) {
		database.execSQL(context.getString(R.string.SQL_DELETE_VIULATION_QRY_HISTORY), new Object[] {id});
	}
}
