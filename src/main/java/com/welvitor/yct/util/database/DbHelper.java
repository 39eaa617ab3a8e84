/*
 * Builds and rebuilds the app's SQLite schema from raw SQL resources. onCreate runs four scripts
 * in one transaction, onUpgrade runs a clean script and then onCreate, and both feed their scripts
 * through executeSqlFile.
 */
package com.welvitor.yct.util.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.welvitor.yct.R;
import com.welvitor.yct.UserSession;
import com.welvitor.yct.util.AppLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class DbHelper extends SQLiteOpenHelper {

	private static final String TAG = "DBHelper";
	private static final String DATABASE_NAME = "DEFAULT.db";
	private static final int DATABASE_VERSION = 1;

	private Context context;

	/**
	 * The other constructor takes a name and a version; a version higher than the stored one leads
	 * the helper to call onUpgrade.
	 */
	public DbHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		
		this.context = context;
	}

	public DbHelper(Context context, String name, int version) {
		super(context, name, null, version);
		this.context = context;
		
	}
	
	@Override
	public void onCreate(final SQLiteDatabase db) {
		try {
			db.beginTransaction();
			
			executeSqlFile(db,R.raw.db_create);
			executeSqlFile(db, R.raw.db_all_city);
			executeSqlFile(db, R.raw.db_airquery_city);
			executeSqlFile(db, R.raw.db_trainquery_city);
			
			// Without this mark, endTransaction in finally rolls back, so a failing script leaves
			// no partial schema; the error is rethrown as a RuntimeException.
			db.setTransactionSuccessful();
		} catch (Exception e) {
			Log.e(getClass().getName(), "", e);
			throw new RuntimeException(
					"Database create error! Please contact the support or developer.",
					e);
		} finally {
			db.endTransaction();
		}
	}

	@Override
	public void onUpgrade(final SQLiteDatabase db, int oldVersion, int newVersion) {
		try {
			db.beginTransaction();
			executeSqlFile(db, R.raw.db_clean);
			// The transaction inside onCreate nests within this one, so the clean and recreate
			// steps commit or roll back together.
			onCreate(db);
			db.setTransactionSuccessful();
			
			// The session flags are raised only after both steps finish without an exception.
			UserSession.getInstance().setReloadRequired(true);
	        UserSession.getInstance().setRefreshRequired(true);
	        UserSession.getInstance().setResyncRequired(true);
		} catch (Exception e) {
			AppLogger.logError(TAG, e.toString());
			throw new RuntimeException(
					"Database upgrade error! Please contact the support or developer.",
					e);
		} finally {
			db.endTransaction();
		}
	}

	// Executes every ';'-terminated statement found in the given raw SQL resource.
	private void executeSqlFile(final SQLiteDatabase db, int id)
			throws IOException {
		InputStream is = this.context.getResources().openRawResource(id);
		InputStreamReader reader = new InputStreamReader(is);
		BufferedReader inputStream = new BufferedReader(reader);

		StringBuffer sql = new StringBuffer();
		String line = null;
		// Lines accumulate until one whose trimmed text ends in ';', so "CREATE TABLE t ("
		// followed by "a TEXT);" runs as one statement; trailing text without a final semicolon is
		// never executed.
		while ((line = inputStream.readLine()) != null) {
			sql = sql.append(line).append('\n');
			if (line.trim().endsWith(";")) {
				db.execSQL(sql.toString());
				sql = new StringBuffer();
			}
		}
		inputStream.close();
		reader.close();
		is.close();
	}

}
