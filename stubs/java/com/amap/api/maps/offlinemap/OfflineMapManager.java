// Replacement for the AMap SDK class OfflineMapManager: the cities come from stubs/data/amap_cities.json; a
// download reports its progress to the listener on the main looper in steps of 20% until it is complete (state
// SUCCESS), and can be paused and removed. What was downloaded stays known for the life of the process.
// Used only to let the app run here.
package com.amap.api.maps.offlinemap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapException;
import com.amap.api.services.core.StubData;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class OfflineMapManager {
	public static final int LOADING = 0, PAUSE = 3, SUCCESS = 4, CHECKUPDATES = 6;
	static final int STEP_MS = 500;

	public interface OfflineMapDownloadListener {
		void onDownload(int status, int completeCode, String cityName);

		void onCheckUpdate(boolean hasNew, String name);

		void onRemove(boolean success, String name, String describe);
	}

	/** Cities whose download was started, by name. */
	private static final Map<String, OfflineMapCity> started = new LinkedHashMap<String, OfflineMapCity>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final OfflineMapDownloadListener listener;
	private OfflineMapCity downloading;

	private final Runnable step = new Runnable() {
		@Override
		public void run() {
			OfflineMapCity city = downloading;
			if (city == null)
				return;
			city.completeCode = Math.min(100, city.completeCode + 20);
			city.state = city.completeCode == 100 ? SUCCESS : LOADING;
			if (city.state == SUCCESS)
				downloading = null;
			else
				handler.postDelayed(this, STEP_MS);
			listener.onDownload(city.state, city.completeCode, city.getCity());
		}
	};

	public OfflineMapManager(Context context, OfflineMapDownloadListener listener) {
		this.listener = listener;
	}

	public OfflineMapCity getItemByCityName(String name) {
		if (started.containsKey(name))
			return started.get(name);
		for (JsonObject o : StubData.load("amap_cities.json"))
			if (StubData.str(o, "name").equals(name))
				return new OfflineMapCity(name, StubData.str(o, "code"), o.get("size").getAsLong());
		return null;
	}

	/** Every city whose download was started, finished or not. */
	public ArrayList<OfflineMapCity> getDownloadOfflineMapCityList() {
		return new ArrayList<OfflineMapCity>(started.values());
	}

	public ArrayList<OfflineMapCity> getDownloadingCityList() {
		ArrayList<OfflineMapCity> list = new ArrayList<OfflineMapCity>();
		for (OfflineMapCity c : started.values())
			if (c.state != SUCCESS)
				list.add(c);
		return list;
	}

	public void downloadByCityName(String name) throws AMapException {
		OfflineMapCity city = getItemByCityName(name);
		if (city == null)
			throw new AMapException("无效的参数 - IllegalArgumentException");
		started.put(name, city);
		if (city.state == SUCCESS || city == downloading)
			return;
		pause();
		city.state = LOADING;
		downloading = city;
		handler.postDelayed(step, STEP_MS);
	}

	public void pause() {
		handler.removeCallbacks(step);
		if (downloading != null)
			downloading.state = PAUSE;
		downloading = null;
	}

	public void remove(String name) {
		if (downloading != null && downloading.getCity().equals(name))
			pause();
		final boolean removed = started.remove(name) != null;
		final String city = name;
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onRemove(removed, city, removed ? "" : "没有该城市");
			}
		});
	}

	public void destroy() {
		pause();
	}
}
