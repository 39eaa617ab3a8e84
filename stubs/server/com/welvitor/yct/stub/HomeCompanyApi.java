/*
 * Back-end replacement (stand-in) used here for runs and tests: the home and company points
 * (api/collect/coltroad.json saves one per road type, api/collect/findRoadByType.json lists them), kept in memory.
 */
package com.welvitor.yct.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeCompanyApi {

	private static final String PLACES = "homecompany";

	private HomeCompanyApi() {
	}

	static void register() {
		StubServer.route("api/collect/coltroad.json", HomeCompanyApi::save);
		StubServer.route("api/collect/findRoadByType.json", HomeCompanyApi::findByType);
	}

	/** Saves the point of roadType (replacing the earlier one); answers it with its coltRoadId. */
	private static Object save(Map<String, String> form) {
		Map<String, Object> answer = new LinkedHashMap<String, Object>();
		String type = form.get("roadType");
		if (isEmpty(type) || isEmpty(form.get("geoLat")) || isEmpty(form.get("geoLon"))) {
			answer.put("success", false);
			answer.put("message", "地点类型和位置不能为空");
			return answer;
		}
		StubStore.remove(PLACES, "roadType", type);
		String id = StubStore.add(PLACES, "coltRoadId", form);
		for (Map<String, String> place : StubStore.list(PLACES)) {
			if (id.equals(place.get("coltRoadId"))) {
				answer.put("result", place);
			}
		}
		answer.put("success", true);
		answer.put("message", "保存成功");
		return answer;
	}

	/** The saved points of roadType, under RETDATA. */
	private static Object findByType(Map<String, String> form) {
		List<Map<String, String>> found = new ArrayList<Map<String, String>>();
		for (Map<String, String> place : StubStore.list(PLACES)) {
			if (place.get("roadType").equals(form.get("roadType"))) {
				found.add(place);
			}
		}
		Map<String, Object> json = new LinkedHashMap<String, Object>();
		json.put("success", true);
		Map<String, Object> answer = new LinkedHashMap<String, Object>();
		answer.put("success", true);
		answer.put("json", json);
		answer.put("RETDATA", found);
		return answer;
	}

	private static boolean isEmpty(String text) {
		return text == null || text.trim().isEmpty();
	}
}
