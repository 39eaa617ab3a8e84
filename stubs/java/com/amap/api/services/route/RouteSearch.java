// Replacement for the AMap search SDK class RouteSearch: drive and walk routes are two straight legs (east-west,
// then north-south) named after the nearest known road, their time from a fixed speed; bus routes use the lines of
// stubs/data/amap_buslines.json whose stops lie near both ends, with walks to and from them. Answers come on the
// main thread with code 0. Used only to let the app run here.
package com.amap.api.services.route;

import android.content.Context;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StubData;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Each calculate method builds its whole answer on the calling thread and posts only the listener
 * call, which reads the listener field when it runs, so the listener set at that moment is the one
 * that gets the answer.
 */
public class RouteSearch {
	public static final int BusDefault = 0;
	public static final int DrivingDefault = 0;
	public static final int WalkDefault = 0;
	static final int BUS_LEASE_WALK = 3;
	static final float DRIVE_SPEED = 30 / 3.6f, WALK_SPEED = 1.2f, BUS_SPEED = 20 / 3.6f;
	static final double MAX_WALK = 1500;

	public static class FromAndTo {
		final LatLonPoint from;
		final LatLonPoint to;

		public FromAndTo(LatLonPoint from, LatLonPoint to) {
			this.from = from;
			this.to = to;
		}
	}

	public static class BusRouteQuery {
		final FromAndTo fromAndTo;
		final int mode;

		/**
		 * The city and nightFlag are dropped, so bus paths come from the data lines alone; the
		 * AMap SDK sends both with its search.
		 */
		public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
			this.fromAndTo = fromAndTo;
			this.mode = mode;
		}

		public int getMode() {
			return mode;
		}
	}

	public static class DriveRouteQuery {
		final FromAndTo fromAndTo;
		final int mode;

		/**
		 * Waypoints, avoid areas and the avoided road are ignored here, while the AMap SDK routes
		 * through and around them.
		 */
		public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
				List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
			this.fromAndTo = fromAndTo;
			this.mode = mode;
		}

		public int getMode() {
			return mode;
		}
	}

	public static class WalkRouteQuery {
		final FromAndTo fromAndTo;

		public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
			this.fromAndTo = fromAndTo;
		}
	}

	public interface OnRouteSearchListener {
		void onBusRouteSearched(BusRouteResult result, int rCode);

		void onDriveRouteSearched(DriveRouteResult result, int rCode);

		void onWalkRouteSearched(WalkRouteResult result, int rCode);
	}

	private OnRouteSearchListener listener;

	/**
	 * The context is ignored here; the AMap SDK needs it to reach its route service.
	 */
	public RouteSearch(Context context) {
	}

	public void setRouteSearchListener(OnRouteSearchListener listener) {
		this.listener = listener;
	}

	public void calculateDriveRouteAsyn(DriveRouteQuery query) {
		final FromAndTo ft = query.fromAndTo;
		List<DriveStep> steps = new ArrayList<DriveStep>();
		for (LatLonPoint[] leg : legs(ft.from, ft.to)) {
			float d = (float) StubData.distance(leg[0], leg[1]);
			String road = roadAt(leg);
			steps.add(new DriveStep("沿" + road + "向" + heading(leg) + "行驶" + Math.round(d) + "米", road, line(leg), d,
					Math.round(d / DRIVE_SPEED)));
		}
		final DriveRouteResult result = new DriveRouteResult(query, ft.from, ft.to, new DrivePath(steps));
		StubData.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null)
					listener.onDriveRouteSearched(result, 0);
			}
		});
	}

	public void calculateWalkRouteAsyn(WalkRouteQuery query) {
		final FromAndTo ft = query.fromAndTo;
		final WalkRouteResult result = new WalkRouteResult(ft.from, ft.to, walk(ft.from, ft.to));
		StubData.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null)
					listener.onWalkRouteSearched(result, 0);
			}
		});
	}

	public void calculateBusRouteAsyn(BusRouteQuery query) {
		final FromAndTo ft = query.fromAndTo;
		List<BusPath> paths = new ArrayList<BusPath>();
		for (JsonObject o : StubData.load("amap_buslines.json")) {
			BusLineItem line = BusLineSearch.toItem(o);
			List<BusStationItem> stops = line.getBusStations();
			int on = nearest(stops, ft.from), off = nearest(stops, ft.to);
			if (on >= off || StubData.distance(ft.from, stops.get(on).getLatLonPoint()) > MAX_WALK
					|| StubData.distance(stops.get(off).getLatLonPoint(), ft.to) > MAX_WALK)
				continue;
			float ride = 0;
			for (int i = on; i < off; i++)
				ride += StubData.distance(stops.get(i).getLatLonPoint(), stops.get(i + 1).getLatLonPoint());
			RouteBusLineItem bus = new RouteBusLineItem(line, stops.get(on), stops.get(off),
					new ArrayList<BusStationItem>(stops.subList(on + 1, off)), ride, Math.round(ride / BUS_SPEED));
			List<BusStep> steps = new ArrayList<BusStep>();
			steps.add(new BusStep(walkItem(ft.from, stops.get(on).getLatLonPoint()), bus));
			steps.add(new BusStep(walkItem(stops.get(off).getLatLonPoint(), ft.to), null));
			BusPath path = new BusPath(steps);
			int at = 0;
			// Only mode 3 changes the order (least walking first); every other bus strategy of the
			// SDK sorts by total time here.
			while (at < paths.size() && (query.mode == BUS_LEASE_WALK
					? paths.get(at).getWalkDistance() <= path.getWalkDistance()
					: paths.get(at).getDuration() <= path.getDuration()))
				at++;
			paths.add(at, path);
		}
		final BusRouteResult result = new BusRouteResult(query, ft.from, ft.to, paths);
		StubData.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null)
					listener.onBusRouteSearched(result, 0);
			}
		});
	}

	private static int nearest(List<BusStationItem> stops, LatLonPoint p) {
		int best = 0;
		for (int i = 1; i < stops.size(); i++)
			if (StubData.distance(stops.get(i).getLatLonPoint(), p) < StubData.distance(stops.get(best).getLatLonPoint(), p))
				best = i;
		return best;
	}

	private static RouteBusWalkItem walkItem(LatLonPoint from, LatLonPoint to) {
		WalkPath path = walk(from, to);
		return new RouteBusWalkItem(from, to, path.getSteps(), path.getDistance(), path.getDuration());
	}

	static WalkPath walk(LatLonPoint from, LatLonPoint to) {
		List<WalkStep> steps = new ArrayList<WalkStep>();
		for (LatLonPoint[] leg : legs(from, to)) {
			float d = (float) StubData.distance(leg[0], leg[1]);
			String road = roadAt(leg);
			steps.add(new WalkStep("沿" + road + "向" + heading(leg) + "步行" + Math.round(d) + "米", road, line(leg), d,
					Math.round(d / WALK_SPEED)));
		}
		return new WalkPath(steps);
	}

	/** East-west first, then north-south; legs of no length are left out. */
	private static List<LatLonPoint[]> legs(LatLonPoint from, LatLonPoint to) {
		LatLonPoint corner = new LatLonPoint(from.getLatitude(), to.getLongitude());
		List<LatLonPoint[]> legs = new ArrayList<LatLonPoint[]>();
		if (from.getLongitude() != to.getLongitude())
			legs.add(new LatLonPoint[] { from, corner });
		if (from.getLatitude() != to.getLatitude())
			legs.add(new LatLonPoint[] { corner, to });
		return legs;
	}

	private static String roadAt(LatLonPoint[] leg) {
		LatLonPoint mid = new LatLonPoint((leg[0].getLatitude() + leg[1].getLatitude()) / 2,
				(leg[0].getLongitude() + leg[1].getLongitude()) / 2);
		return GeocodeSearch.roadsNear(mid).get(0).getName();
	}

	private static String heading(LatLonPoint[] leg) {
		if (leg[0].getLatitude() == leg[1].getLatitude())
			return leg[1].getLongitude() > leg[0].getLongitude() ? "东" : "西";
		return leg[1].getLatitude() > leg[0].getLatitude() ? "北" : "南";
	}

	private static List<LatLonPoint> line(LatLonPoint[] leg) {
		List<LatLonPoint> points = new ArrayList<LatLonPoint>();
		points.add(leg[0]);
		points.add(leg[1]);
		return points;
	}
}
