/*
 * Sets up process-wide services once, at launch, in a fixed order: it stores itself as the static
 * instance, picks the server environment, starts the HTTP client, opens the database and then
 * loads system parameters.
 */
package com.welvitor.yct;

import android.app.Application;
import android.content.Context;

import com.welvitor.yct.common.AppConfig;
import com.welvitor.yct.util.SystemParamLoader;
import com.welvitor.yct.util.database.DatabaseManager;
import com.welvitor.yct.util.database.DbHelper;
import com.welvitor.yct.util.http.HttpUtil;

/**
 * The application: sets up the server environment, the HTTP client, the database and the DES key
 * before any screen opens.
 */
public class YCTApplication extends Application {

	private static final int DATABASE_VERSION = 1;

	private static YCTApplication instance;

	public static YCTApplication getInstance() {
		return instance;
	}

	public static Context getContext() {
		return instance;
	}

	public static Context getAppContext() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned first, since getInstance, getContext and getAppContext all return this field
		// and give null until onCreate runs.
		instance = this;
		AppConfig.setServerEnvironment("official");
		HttpUtil.initClient(this);
		DbHelper helper = new DbHelper(this, AppConfig.DB_FILE_NAME, DATABASE_VERSION);
		DatabaseManager.getInstance().setContext(this);
		// The writable database is opened here on the main thread and handed to DatabaseManager
		// only after its context is set.
		DatabaseManager.getInstance().setDatabase(helper.getWritableDatabase());
		SystemParamLoader.loadSystemParams();
	}
}
