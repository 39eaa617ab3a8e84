// Replacement for the AMap search SDK class GeocodeSearch (reverse geocoding only): the address of a point is the
// known roads (stubs/data/amap_roads.json) within the query radius, nearest first (at least the nearest one),
// and the nearest known place (amap_pois.json); answered on the main thread with code 0. Used only to let the app run here.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StubData;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
	public static final String AMAP = "autonavi";

	public interface OnGeocodeSearchListener {
		void onRegeocodeSearched(RegeocodeResult result, int rCode);

		void onGeocodeSearched(GeocodeResult result, int rCode);
	}

	private OnGeocodeSearchListener listener;

	public GeocodeSearch(Context context) {
	}

	public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
		this.listener = listener;
	}

	public void getFromLocationAsyn(RegeocodeQuery query) {
		final LatLonPoint pt = query.getPoint();
		List<RegeocodeRoad> roads = roadsNear(pt);
		String district = "";
		while (roads.size() > 1 && roads.get(roads.size() - 1).getDistance() > query.getRadius())
			roads.remove(roads.size() - 1);
		String near = "";
		double nearDist = Double.MAX_VALUE;
		for (JsonObject poi : StubData.load("amap_pois.json")) {
			double d = StubData.distance(pt, StubData.point(poi));
			if (d < nearDist) {
				nearDist = d;
				near = StubData.str(poi, "name");
				district = StubData.str(poi, "district");
			}
		}
		if (!roads.isEmpty())
			district = roads.get(0).district;
		String format = StubData.PROVINCE + "银川市" + district + (roads.isEmpty() ? "" : roads.get(0).getName())
				+ (nearDist <= query.getRadius() ? near + "附近" : "");
		final RegeocodeResult result = new RegeocodeResult(
				new RegeocodeAddress(format, StubData.PROVINCE, "银川市", district, roads));
		StubData.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null)
					listener.onRegeocodeSearched(result, 0);
			}
		});
	}

	/** Every known road with its point nearest to pt, nearest road first. */
	public static List<RegeocodeRoad> roadsNear(LatLonPoint pt) {
		List<RegeocodeRoad> roads = new ArrayList<RegeocodeRoad>();
		for (JsonObject road : StubData.load("amap_roads.json")) {
			RegeocodeRoad best = null;
			JsonArray pts = road.getAsJsonArray("points");
			for (int i = 0; i + 1 < pts.size(); i++) {
				LatLonPoint p = nearestOnSegment(pt, toPoint(pts.get(i).getAsJsonArray()), toPoint(pts.get(i + 1).getAsJsonArray()));
				double d = StubData.distance(pt, p);
				if (best == null || d < best.getDistance())
					best = new RegeocodeRoad(StubData.str(road, "name"), p, (float) d, StubData.str(road, "district"));
			}
			int at = 0;
			while (at < roads.size() && roads.get(at).getDistance() <= best.getDistance())
				at++;
			roads.add(at, best);
		}
		return roads;
	}

	private static LatLonPoint toPoint(JsonArray a) {
		return new LatLonPoint(a.get(0).getAsDouble(), a.get(1).getAsDouble());
	}

	/** The point of segment a-b nearest to p (flat projection, fine at city scale). */
	private static LatLonPoint nearestOnSegment(LatLonPoint p, LatLonPoint a, LatLonPoint b) {
		double k = Math.cos(Math.toRadians(p.getLatitude()));
		double ax = a.getLongitude() * k, ay = a.getLatitude(), bx = b.getLongitude() * k, by = b.getLatitude();
		double px = p.getLongitude() * k, py = p.getLatitude(), dx = bx - ax, dy = by - ay;
		double t = dx == 0 && dy == 0 ? 0 : ((px - ax) * dx + (py - ay) * dy) / (dx * dx + dy * dy);
		t = Math.max(0, Math.min(1, t));
		return new LatLonPoint(ay + t * dy, (ax + t * dx) / k);
	}
}
