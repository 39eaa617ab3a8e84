/*
 * Back-end replacement (stand-in) used here for runs and tests: the bus query's paths (line and station
 * search, station detail, a line with its stations, live vehicle positions and next-bus times, the user's
 * collected stops, special lines, the service-evaluation page). The lines are those of amap_buslines.json
 * (the AMap stand-in's data); each direction runs a bus every HEADWAY seconds from its first to its last
 * time, taking SEGMENT seconds between stops and standing STAND seconds at each, so positions and times
 * follow from the clock (the setting yct.stub.time "HH:mm" fixes it).
 */
package com.welvitor.yct.stub;

import com.google.gson.reflect.TypeToken;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BusApi {

	static final int HEADWAY = 600;
	static final int SEGMENT = 180;
	static final int STAND = 30;

	/** One direction of a line as the AMap stand-in serves it. */
	static final class Line {
		String id;
		String name;
		String type;
		String firstTime;
		String lastTime;
		List<Map<String, Object>> stations;

		String shortName() {
			return name.contains("(") ? name.substring(0, name.indexOf('(')) : name;
		}

		String lineId() {
			return id.substring(0, id.length() - 2);
		}

		int flag() {
			return Integer.parseInt(id.substring(id.length() - 2));
		}

		String station(int i) {
			return (String) stations.get(i).get("name");
		}

		double coord(int i, String key) {
			return ((Number) stations.get(i).get(key)).doubleValue();
		}

		/** Metres along the line from the first stop to stop i. */
		double along(int i) {
			double d = 0;
			for (int k = 1; k <= i; k++) {
				d += metres(coord(k - 1, "lat"), coord(k - 1, "lng"), coord(k, "lat"), coord(k, "lng"));
			}
			return d;
		}

		/** Seconds since departure of every bus now on the way. */
		List<Integer> running() {
			List<Integer> list = new ArrayList<Integer>();
			int now = now();
			int trip = (stations.size() - 1) * SEGMENT;
			for (int dep = seconds(firstTime); dep <= seconds(lastTime); dep += HEADWAY) {
				if (now >= dep && now - dep <= trip) {
					list.add(now - dep);
				}
			}
			return list;
		}
	}

	private BusApi() {
	}

	static void register() {
		StubServer.route("api/bus/findBusLineList.json", form -> {
			List<Map<String, Object>> lines = new ArrayList<Map<String, Object>>();
			String key = text(form.get("BUS_LINE_NAME"));
			for (Line l : lines()) {
				if (l.flag() == 1 && !key.isEmpty() && l.shortName().contains(key)) {
					lines.add(map("busLineName", l.shortName(), "busLineId", l.lineId()));
				}
			}
			return map("busLines", lines);
		});
		StubServer.route("api/ycBusInfoService/queryPispBusLineSpecialAll.json", form -> {
			List<String> special = new ArrayList<String>();
			for (Line l : lines()) {
				if (!"普通公交".equals(l.type) && !special.contains(l.lineId())) {
					special.add(l.lineId());
				}
			}
			return map("success", true, "busLineSpecial", special);
		});
		StubServer.route("api/bus/findBusStationList.json", form -> {
			List<String> names = new ArrayList<String>();
			String key = text(form.get("STATION_NAME"));
			for (Line l : lines()) {
				for (int i = 0; i < l.stations.size(); i++) {
					if (!key.isEmpty() && l.station(i).contains(key) && !names.contains(l.station(i))) {
						names.add(l.station(i));
					}
				}
			}
			List<Map<String, Object>> stations = new ArrayList<Map<String, Object>>();
			for (String n : names) {
				stations.add(map("stationName", n));
			}
			return map("stations", stations);
		});
		StubServer.route("api/bus/findBusStationDetail.json", form -> {
			List<Map<String, Object>> stations = new ArrayList<Map<String, Object>>();
			for (Line l : lines()) {
				int i = stationIndex(l, text(form.get("STATION_NAME")));
				if (i >= 0) {
					List<Map<String, Object>> next = arrivals(l, i);
					Map<String, Object> first = next.isEmpty() ? null : next.get(0);
					stations.add(map("busLineName", l.shortName(), "busLineId", l.lineId(), "flag", "" + l.flag(),
							"stationName", l.station(i), "startStation", l.station(0),
							"endStation", l.station(l.stations.size() - 1), "strank", i + 1,
							"dura", first == null ? -1 : first.get("dura"),
							"stations", first == null ? 0 : first.get("stations")));
				}
			}
			return map("stations", stations);
		});
		StubServer.route("api/bus/findRealTimeBusLineList.json", form -> {
			Line l = find(form.get("BUS_LINE_ID"), form.get("BUS_LINE_NAME"), form.get("FLAG"));
			if (l == null) {
				return map();
			}
			Line go = find(l.lineId(), null, "1");
			List<Map<String, Object>> stations = new ArrayList<Map<String, Object>>();
			for (int i = 0; i < l.stations.size(); i++) {
				stations.add(map("strank", i + 1, "stationId", l.id + "-" + (i + 1), "stationName", l.station(i),
						"geoLat", l.coord(i, "lat"), "geoLon", l.coord(i, "lng")));
			}
			return map("busLine", map("busLineName", l.shortName(), "busLineId", l.lineId(), "flag", l.flag(),
					"startStation", go.station(0), "endStation", go.station(go.stations.size() - 1),
					"startTime", l.firstTime, "endTime", l.lastTime, "stations", stations));
		});
		StubServer.route("api/bus/findRealTimeInfo.json", form -> {
			List<Map<String, Object>> vehicles = new ArrayList<Map<String, Object>>();
			Line l = find(form.get("BUS_LINE_ID"), form.get("BUS_LINE_NAME"), form.get("FLAG"));
			if (l != null) {
				for (int t : l.running()) {
					vehicles.add(map("strank", t / SEGMENT + 1, "position", t % SEGMENT < STAND ? 2 : 0));
				}
			}
			return map("vehiclePos", vehicles);
		});
		StubServer.route("api/bus/findRealTimeDuraInfo.json", form -> {
			Line l = find(form.get("BUS_LINE_ID"), form.get("BUS_LINE_NAME"), form.get("FLAG"));
			String strank = form.get("STRANK");
			Map<String, Object> answer = map("busLineName", form.get("BUS_LINE_NAME"),
					"stationName", form.get("STATION_NAME"), "strank", strank);
			if (l != null && strank != null) {
				List<Map<String, Object>> duras = arrivals(l, Integer.parseInt(strank) - 1);
				if (!duras.isEmpty()) {
					answer.put("duras", duras.subList(0, Math.min(2, duras.size())));
				}
			}
			return answer;
		});
		StubServer.route("api/bus/findUserStations.json", form -> {
			List<Map<String, Object>> lines = new ArrayList<Map<String, Object>>();
			for (Map<String, String> s : StubStore.list("busSta")) {
				if (s.get("busLineId") != null && s.get("busLineId").equals(form.get("busLineId"))
						&& (form.get("oriFlag") == null || form.get("oriFlag").equals(s.get("flag")))) {
					lines.add(map("strank", s.get("strank"), "flag", s.get("flag"), "coltStaId", s.get("coltStaId")));
				}
			}
			return map("jsonVo", map("success", true), "busLines", lines);
		});
		StubServer.route("api/collect/coltBusSta.json", form -> {
			if (form.get("busLineId") == null || form.get("strank") == null) {
				return map("success", false, "message", "收藏失败");
			}
			String id = StubStore.add("busSta", "coltStaId", form);
			return map("success", true, "coltBusId", id, "jsonVo", map("success", true, "message", "收藏成功"));
		});
		StubServer.route("api/serviceEvaluation/serviceEvaluation4yc.html", form ->
				"<html><body><h3>" + text(form.get("busLineName")) + " 服务评价</h3><p>线路 "
						+ text(form.get("busLineId")) + "，用户 " + text(form.get("userId")) + "，位置 "
						+ text(form.get("location")) + "</p></body></html>");
	}

	/** The next buses reaching stop i (those before it or standing at it), soonest first: stops and metres away, seconds. */
	static List<Map<String, Object>> arrivals(Line l, int i) {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		if (i < 0 || i >= l.stations.size()) {
			return list;
		}
		for (int t : l.running()) {
			int passed = t / SEGMENT;
			if (passed < i || passed == i && t % SEGMENT < STAND) {
				double at = l.along(passed) + (passed + 1 < l.stations.size()
						? (l.along(passed + 1) - l.along(passed)) * (t % SEGMENT) / SEGMENT : 0);
				list.add(map("isReal", true, "stations", i - passed,
						"distance", (int) Math.max(0, Math.round(l.along(i) - at)), "dura", Math.max(0, i * SEGMENT - t)));
			}
		}
		list.sort((a, b) -> (Integer) a.get("dura") - (Integer) b.get("dura"));
		return list;
	}

	static List<Line> lines() {
		return StubData.read("amap_buslines.json", new TypeToken<List<Line>>() { }.getType());
	}

	/** The direction flag of the line with that id (or, without an id, that short name). */
	static Line find(String lineId, String name, String flag) {
		int f = "2".equals(flag) ? 2 : 1;
		for (Line l : lines()) {
			boolean same = lineId != null && !lineId.isEmpty() && !"null".equals(lineId)
					? l.lineId().equals(lineId) : l.shortName().equals(name);
			if (same && l.flag() == f) {
				return l;
			}
		}
		return null;
	}

	static int stationIndex(Line l, String name) {
		for (int i = 0; i < l.stations.size(); i++) {
			if (l.station(i).equals(name)) {
				return i;
			}
		}
		return -1;
	}

	static int now() {
		String fixed = System.getProperty("yct.stub.time");
		return fixed != null ? seconds(fixed) : LocalTime.now().toSecondOfDay();
	}

	static int seconds(String hhmm) {
		return LocalTime.parse(hhmm).toSecondOfDay();
	}

	static double metres(double lat1, double lng1, double lat2, double lng2) {
		double dLat = Math.toRadians(lat2 - lat1);
		double dLng = Math.toRadians(lng2 - lng1);
		double a = Math.pow(Math.sin(dLat / 2), 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
		return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}

	static String text(String s) {
		return s == null ? "" : s;
	}

	static Map<String, Object> map(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		for (int i = 0; i < kv.length; i += 2) {
			m.put((String) kv[i], kv[i + 1]);
		}
		return m;
	}
}
