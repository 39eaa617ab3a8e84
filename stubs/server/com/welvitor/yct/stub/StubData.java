/*
 * Back-end replacement (stand-in) used here for runs and tests: reads the server's JSON data from the
 * folder named by the system property yct.stub.data (default "stubs/data").
 */
package com.welvitor.yct.stub;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class StubData {

	private static final Gson GSON = new Gson();

	private StubData() {
	}

	/** Reads file (e.g. "server/cloud.json") as type. */
	public static <T> T read(String file, Type type) {
		try (Reader in = Files.newBufferedReader(Paths.get(System.getProperty("yct.stub.data", "stubs/data"), file),
				StandardCharsets.UTF_8)) {
			return GSON.fromJson(in, type);
		} catch (IOException e) {
			throw new IllegalStateException("stub data " + file + " unreadable", e);
		}
	}
}
