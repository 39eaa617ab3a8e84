/*
 * Back-end replacement (stand-in) used here for runs and tests: parking and taxi paths. Free spaces by
 * park ids from the "park" table of stubs/data/server/cloud.json, point collection (favourites) kept in
 * StubStore, and taxi call-success spots from stubs/data/server/taxi.json near the asked point.
 */
package com.welvitor.yct.stub;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ParkApi {

	/** Taxi spots farther than this from the asked point are not offered. */
	private static final double TAXI_RADIUS = 1500;

	private ParkApi() {
	}

	static void register() {
		StubServer.route("api/parkInfo/findParkInfoById.json", ParkApi::freeSpaces);
		StubServer.route("api/collect/coltServPos.json", ParkApi::collect);
		StubServer.route("api/findTaxiScore.json", ParkApi::taxiScore);
	}

	/** parkId: ids joined by commas (a trailing one too); answers the free spaces of the known ones. */
	private static Object freeSpaces(Map<String, String> form) {
		List<Map<String, String>> parks = StubData.<Map<String, List<Map<String, String>>>>read("server/cloud.json",
				new TypeToken<Map<String, List<Map<String, String>>>>() { }.getType()).get("park");
		List<Map<String, String>> found = new ArrayList<Map<String, String>>();
		for (String id : String.valueOf(form.get("parkId")).split(",")) {
			for (Map<String, String> park : parks) {
				if (id.trim().equals(park.get("park_id"))) {
					Map<String, String> space = new LinkedHashMap<String, String>();
					space.put("parkId", park.get("park_id"));
					space.put("freePos", park.get("free_num"));
					found.add(space);
				}
			}
		}
		Map<String, Object> answer = new LinkedHashMap<String, Object>();
		answer.put("success", !found.isEmpty());
		answer.put("parkInfoList", found);
		return answer;
	}

	/** Saves a point (name, position, app code...) once per app code, name and position; answers its id. */
	private static Object collect(Map<String, String> form) {
		Map<String, Object> answer = new LinkedHashMap<String, Object>();
		if (isEmpty(form.get("servPosName")) || isEmpty(form.get("geoLat")) || isEmpty(form.get("geoLon"))) {
			answer.put("success", false);
			answer.put("message", "收藏点的名称和位置不能为空");
			return answer;
		}
		for (Map<String, String> saved : StubStore.list("collect")) {
			if (same(saved, form, "appId") && same(saved, form, "servPosName") && same(saved, form, "geoLat")
					&& same(saved, form, "geoLon")) {
				answer.put("success", false);
				answer.put("message", "该地点已收藏");
				return answer;
			}
		}
		answer.put("success", true);
		answer.put("result", StubStore.add("collect", "coltServPosId", form));
		answer.put("message", "收藏成功");
		return answer;
	}

	/** geoLat, geoLon: the spots within TAXI_RADIUS metres, nearest first, with their distance in metres. */
	private static Object taxiScore(Map<String, String> form) {
		List<Map<String, String>> spots = StubData.read("server/taxi.json",
				new TypeToken<List<Map<String, String>>>() { }.getType());
		double lat = Double.parseDouble(form.get("geoLat"));
		double lon = Double.parseDouble(form.get("geoLon"));
		List<Map<String, String>> found = new ArrayList<Map<String, String>>();
		for (Map<String, String> spot : spots) {
			long distance = Math.round(CloudApi.distance(lat, lon, Double.parseDouble(spot.get("geoLat")),
					Double.parseDouble(spot.get("geoLon"))));
			if (distance <= TAXI_RADIUS) {
				Map<String, String> hit = new LinkedHashMap<String, String>(spot);
				hit.put("distance", String.valueOf(distance));
				found.add(hit);
			}
		}
		found.sort((a, b) -> Long.compare(Long.parseLong(a.get("distance")), Long.parseLong(b.get("distance"))));
		Map<String, Object> answer = new LinkedHashMap<String, Object>();
		answer.put("success", !found.isEmpty());
		answer.put("result", found);
		if (found.isEmpty()) {
			answer.put("message", "附近暂无推荐的打车点");
		}
		return answer;
	}

	private static boolean same(Map<String, String> a, Map<String, String> b, String field) {
		return String.valueOf(a.get(field)).equals(String.valueOf(b.get(field)));
	}

	private static boolean isEmpty(String text) {
		return text == null || text.trim().isEmpty();
	}
}
