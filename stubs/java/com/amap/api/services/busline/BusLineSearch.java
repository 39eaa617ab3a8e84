// Replacement for the AMap search SDK class BusLineSearch: finds lines in stubs/data/amap_buslines.json by
// name (substring, each direction is its own line) or by id, one page at a time, answered on the main thread
// with code 0. Used only to let the app run here.
package com.amap.api.services.busline;

import android.content.Context;

import com.amap.api.services.core.StubData;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class BusLineSearch {
	public interface OnBusLineSearchListener {
		void onBusLineSearched(BusLineResult result, int rCode);
	}

	private final BusLineQuery query;
	private OnBusLineSearchListener listener;

	public BusLineSearch(Context context, BusLineQuery query) {
		this.query = query;
	}

	public void setOnBusLineSearchListener(OnBusLineSearchListener listener) {
		this.listener = listener;
	}

	public void searchBusLineAsyn() {
		final List<BusLineItem> found = new ArrayList<BusLineItem>();
		for (JsonObject o : StubData.load("amap_buslines.json")) {
			boolean byId = query.getCategory() == BusLineQuery.SearchType.BY_LINE_ID;
			if (byId ? StubData.str(o, "id").equals(query.getQueryString())
					: StubData.str(o, "name").contains(query.getQueryString()))
				found.add(toItem(o));
		}
		final int from = Math.min(found.size(), query.pageNumber * query.pageSize);
		final int pages = (found.size() + query.pageSize - 1) / query.pageSize;
		final ArrayList<BusLineItem> page = new ArrayList<BusLineItem>(found.subList(from, Math.min(found.size(), from + query.pageSize)));
		StubData.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null)
					listener.onBusLineSearched(new BusLineResult(query, page, pages), 0);
			}
		});
	}

	/** One line of the data file as the SDK's item; also used by the bus route replacement. */
	public static BusLineItem toItem(JsonObject o) {
		List<BusStationItem> stations = new ArrayList<BusStationItem>();
		for (JsonElement s : o.getAsJsonArray("stations"))
			stations.add(new BusStationItem(StubData.str(s.getAsJsonObject(), "name"), StubData.point(s.getAsJsonObject())));
		return new BusLineItem(StubData.str(o, "id"), StubData.str(o, "name"), StubData.str(o, "type"),
				StubData.str(o, "firstTime"), StubData.str(o, "lastTime"), stations);
	}
}
