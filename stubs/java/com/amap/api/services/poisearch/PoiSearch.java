// Replacement for the AMap search SDK class PoiSearch: finds places in stubs/data/amap_pois.json whose name or
// type holds the keyword (and type), in the query's city, optionally within a circle (then sorted by distance),
// one page at a time; answers on the main thread with code 0. Used only to let the app run here.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StubData;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the AMap SDK, which searches off the calling thread, this stub reads and filters the data
 * file on the caller's thread and only posts the answer to the main thread.
 */
public class PoiSearch {
	public static class Query {
		final String keyword;
		final String type;
		final String city;
		int pageSize = 20;
		int pageNum;
		boolean cityLimit;

		public Query(String keyword, String type, String city) {
			this.keyword = keyword == null ? "" : keyword;
			this.type = type == null ? "" : type;
			this.city = city == null ? "" : city;
		}

		public void setPageSize(int pageSize) {
			this.pageSize = pageSize;
		}

		public void setPageNum(int pageNum) {
			this.pageNum = pageNum;
		}

		public void setCityLimit(boolean cityLimit) {
			this.cityLimit = cityLimit;
		}
	}

	public static class SearchBound {
		final LatLonPoint center;
		final int radius;

		/**
		 * distanceSort is ignored: results inside a bound always come nearest first, while the SDK
		 * sorts by distance only when it is true.
		 */
		public SearchBound(LatLonPoint center, int radius, boolean distanceSort) {
			this.center = center;
			this.radius = radius;
		}
	}

	public interface OnPoiSearchListener {
		void onPoiSearched(PoiResult result, int rCode);

		void onPoiItemSearched(PoiItem item, int rCode);
	}

	private Query query;
	private SearchBound bound;
	private OnPoiSearchListener listener;

	public PoiSearch(Context context, Query query) {
		this.query = query;
	}

	public void setQuery(Query query) {
		this.query = query;
	}

	public void setBound(SearchBound bound) {
		this.bound = bound;
	}

	public void setOnPoiSearchListener(OnPoiSearchListener listener) {
		this.listener = listener;
	}

	public void searchPOIAsyn() {
		final Query q = query;
		final SearchBound b = bound;
		final List<PoiItem> found = new ArrayList<PoiItem>();
		final List<Double> dist = new ArrayList<Double>();
		for (JsonObject o : StubData.load("amap_pois.json")) {
			String name = StubData.str(o, "name"), type = StubData.str(o, "type");
			if (!(name.contains(q.keyword) || type.contains(q.keyword)) || !type.contains(q.type))
				continue;
			if (q.cityLimit && !q.city.isEmpty() && !q.city.startsWith("银川"))
				continue;
			LatLonPoint p = StubData.point(o);
			double d = b == null ? 0 : StubData.distance(b.center, p);
			if (b != null && d > b.radius)
				continue;
			int at = 0;
			while (at < dist.size() && dist.get(at) <= d)
				at++;
			dist.add(at, d);
			found.add(at, new PoiItem(name, StubData.str(o, "address"), StubData.str(o, "tel"), "银川市", p));
		}
		final int pageNum = q.pageNum;
		StubData.post(new Runnable() {
			@Override
			public void run() {
				int from = Math.min(found.size(), pageNum * q.pageSize);
				ArrayList<PoiItem> page = new ArrayList<PoiItem>(found.subList(from, Math.min(found.size(), from + q.pageSize)));
				int pages = (found.size() + q.pageSize - 1) / q.pageSize;
				if (listener != null)
					listener.onPoiSearched(new PoiResult(q, page, pages), 0);
			}
		});
	}
}
