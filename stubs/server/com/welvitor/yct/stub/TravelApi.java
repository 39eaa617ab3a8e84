/*
 * Back-end replacement (stand-in) used here for runs and tests: trip planning. The collected roads/places
 * listed as used addresses with recommended scenic spots and deleted by id; the spots and the coach tickets
 * between two cities (paged) from stubs/data/server/travel.json.
 */
package com.welvitor.yct.stub;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TravelApi {

	/** The roads and places collected through api/collect/coltRoads.json (TransferApi keeps them). */
	static final String ROADS = "collectedRoads";
	private static final int COACH_PAGE_SIZE = 10;

	private TravelApi() {
	}

	static void register() {
		StubServer.route("api/indivdual/common/address.json", form -> {
			Map<String, Object> answer = answer(true, null);
			answer.put("retdata", StubStore.list(ROADS));
			answer.put("scenicrecom", data().get("scenicrecom"));
			return answer;
		});
		StubServer.route("api/collect/deleteRoad.json", form -> StubStore.remove(ROADS, "coltRoadId", form.get("coltRoadId")) > 0
				? answer(true, "删除成功") : answer(false, "没有该地址"));
		StubServer.route("api/coach/findCoachTicket.json", form -> {
			List<Map<String, Object>> all = match("coaches", "startCity", form.get("startCity"), "endCity", form.get("endCity"));
			int page = Math.max(1, Integer.parseInt(form.getOrDefault("page", "1")));
			int from = (page - 1) * COACH_PAGE_SIZE;
			if (from >= all.size()) {
				return answer(false, all.isEmpty() ? "没有该线路的车次" : "没有更多车次了");
			}
			Map<String, Object> answer = answer(true, null);
			answer.put("longDistanceBusDTOList", all.subList(from, Math.min(all.size(), from + COACH_PAGE_SIZE)));
			return answer;
		});
	}

	private static Map<String, Object> answer(boolean success, String message) {
		Map<String, Object> answer = new LinkedHashMap<String, Object>();
		answer.put("success", success);
		answer.put("timeout", false);
		answer.put("message", message);
		return answer;
	}

	private static List<Map<String, Object>> match(String kind, String fromField, String from, String toField, String to) {
		List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> item : data().get(kind)) {
			if (String.valueOf(from).equals(item.get(fromField)) && String.valueOf(to).equals(item.get(toField))) {
				found.add(item);
			}
		}
		return found;
	}

	private static Map<String, List<Map<String, Object>>> data() {
		return StubData.read("server/travel.json", new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType());
	}
}
