package com.welvitor.yct;

import com.welvitor.yct.stub.StubServer;
import com.welvitor.yct.util.database.DatabaseManager;

import java.lang.reflect.Field;

/**
 * The application as tests and the start command run it: the back-end replacement runs on
 * loopback and the settings point the app at it before the app's own set-up; the database
 * registry starts empty for each test's fresh database.
 */
public class StubbedApplication extends YCTApplication {

	@Override
	public void onCreate() {
		StubServer.start();
		try {
			Field instance = DatabaseManager.class.getDeclaredField("instance");
			instance.setAccessible(true);
			instance.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		super.onCreate();
	}
}
