/*
 * Back-end replacement (stand-in) for the transfer area: bicycle-rental points along a walk, a bus line's
 * direction flag (PG_Data posted to the server root), collected roads and the daily routine.
 */
package com.welvitor.yct.stub;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class TransferApi {

	/** A walk end within this many metres of a rental point is served by it. */
	private static final double BIKE_RADIUS = 500;
	private static final Gson GSON = new Gson();

	private TransferApi() {
	}

	static void register() {
		StubServer.route("api/bicycle/findBicyclePoint.json", TransferApi::bicyclePoint);
		StubServer.route("", TransferApi::busLineFlag);
		StubServer.route("api/collect/coltRoads.json", TransferApi::collectRoads);
		StubServer.route("api/tripSche/saveTripSche.json", TransferApi::saveTripSche);
	}

	/** startPoint echoes the walk start; startBicycle/endBicycle are the nearest rental points within reach of each end. */
	private static Object bicyclePoint(Map<String, String> form) {
		Map<String, Object> answer = new HashMap<String, Object>();
		answer.put("startPoint", point(null, form.get("startPointLat"), form.get("startPointLng")));
		answer.put("endPoint", point(null, form.get("endPointLat"), form.get("endPointLng")));
		answer.put("startBicycle", nearestBike(form.get("startPointLat"), form.get("startPointLng")));
		answer.put("endBicycle", nearestBike(form.get("endPointLat"), form.get("endPointLng")));
		return answer;
	}

	private static Map<String, String> nearestBike(String lat, String lng) {
		Map<String, List<Map<String, Object>>> data = StubData.read("server/transfer.json",
				new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType());
		double la = Double.parseDouble(lat), ln = Double.parseDouble(lng);
		Map<String, Object> best = null;
		double bestDistance = BIKE_RADIUS;
		for (Map<String, Object> bike : data.get("bicycles")) {
			double d = distance(la, ln, (Double) bike.get("lat"), (Double) bike.get("lng"));
			if (d <= bestDistance) {
				best = bike;
				bestDistance = d;
			}
		}
		return best == null ? null : point((String) best.get("name"), best.get("lat").toString(), best.get("lng").toString());
	}

	private static Map<String, String> point(String name, String lat, String lng) {
		Map<String, String> p = new HashMap<String, String>();
		p.put("name", name);
		p.put("lat", lat);
		p.put("lng", lng);
		return p;
	}

	/** Other PG_Data queries pass on (null). FLAG 1 or 2: the position of the direction (name, first and last stop) among the line's directions in the bus-line data. */
	private static Object busLineFlag(Map<String, String> form) {
		Map<String, String> query = GSON.fromJson(form.get("PG_Data"), new TypeToken<Map<String, String>>() { }.getType());
		if (query == null || query.get("busLineName") == null) {
			return null;
		}
		List<Map<String, Object>> lines = StubData.read("amap_buslines.json",
				new TypeToken<List<Map<String, Object>>>() { }.getType());
		int direction = 0;
		for (Map<String, Object> line : lines) {
			if (!((String) line.get("name")).startsWith(query.get("busLineName") + "(")) {
				continue;
			}
			direction++;
			List<Map<String, Object>> stations = (List<Map<String, Object>>) line.get("stations");
			if (stations.get(0).get("name").equals(query.get("originStaName"))
					&& stations.get(stations.size() - 1).get("name").equals(query.get("teminalStaName"))) {
				Map<String, String> answer = new HashMap<String, String>();
				answer.put("FLAG", String.valueOf(direction));
				return answer;
			}
		}
		return new HashMap<String, String>();
	}

	/** Keeps each road of ROADS_JSON (roadType "D") in the user's collection. */
	private static Object collectRoads(Map<String, String> form) {
		List<Map<String, String>> roads = GSON.fromJson(form.get("ROADS_JSON"),
				new TypeToken<List<Map<String, String>>>() { }.getType());
		for (Map<String, String> road : roads) {
			road.put("roadType", form.get("roadType"));
			StubStore.add("collectedRoads", "coltRoadId", road);
		}
		return result(!roads.isEmpty(), roads.isEmpty() ? "没有选中的路段" : "已收藏" + roads.size() + "条路段");
	}

	/** Keeps the routine (trip type, weekday mask, time, roads); a second save of one trip type replaces the first. */
	private static Object saveTripSche(Map<String, String> form) {
		if (form.get("startTime") == null || form.get("tripSche") == null || !form.get("tripSche").contains("1")) {
			return result(false, "请设置时间和工作日");
		}
		StubStore.remove("tripSches", "tripType", form.get("tripType"));
		Map<String, String> record = new HashMap<String, String>();
		for (String key : new String[] {"tripType", "startTime", "editType", "coltroads", "tripSche"}) {
			record.put(key, form.get(key));
		}
		StubStore.add("tripSches", "tripScheId", record);
		return result(true, "保存成功");
	}

	private static Map<String, Object> result(boolean success, String message) {
		Map<String, Object> answer = new HashMap<String, Object>();
		answer.put("success", success);
		answer.put("timeout", false);
		answer.put("message", message);
		return answer;
	}

	private static double distance(double lat1, double lng1, double lat2, double lng2) {
		double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
				* Math.sin(dLng / 2) * Math.sin(dLng / 2);
		return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}
}
