// Part of the stand-in for the AMap search SDK: reads the replacement's data files (JSON) from the folder named
// by the system property yct.stub.data (default "stubs/data"), measures distances and posts answers to the
// main thread. Used only to let the app run here.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class StubData {
	public static final String PROVINCE = "宁夏回族自治区";

	public static List<JsonObject> load(String file) {
		File f = new File(System.getProperty("yct.stub.data", "stubs/data"), file);
		List<JsonObject> list = new ArrayList<JsonObject>();
		try {
			JsonArray array = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
			for (JsonElement e : array)
				list.add(e.getAsJsonObject());
		} catch (IOException e) {
			android.util.Log.e("StubData", "cannot read " + f.getAbsolutePath(), e);
		}
		return list;
	}

	public static LatLonPoint point(JsonObject o) {
		return new LatLonPoint(o.get("lat").getAsDouble(), o.get("lng").getAsDouble());
	}

	public static String str(JsonObject o, String name) {
		return o.has(name) ? o.get(name).getAsString() : "";
	}

	/** Great-circle distance in metres. */
	public static double distance(LatLonPoint a, LatLonPoint b) {
		double r = Math.PI / 180, dLat = (b.getLatitude() - a.getLatitude()) * r, dLng = (b.getLongitude() - a.getLongitude()) * r;
		double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
				+ Math.cos(a.getLatitude() * r) * Math.cos(b.getLatitude() * r) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
		return 2 * 6371000 * Math.asin(Math.sqrt(h));
	}

	/** Runs the answer on the main thread, as the SDK calls its listeners there. */
	public static void post(Runnable answer) {
		new Handler(Looper.getMainLooper()).post(answer);
	}
}
