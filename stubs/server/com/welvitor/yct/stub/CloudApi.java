/*
 * Back-end replacement (stand-in) used here for runs and tests: AMap's cloud around-search
 * (/datasearch/around) over the tables in stubs/data/server/cloud.json (table id to rows).
 */
package com.welvitor.yct.stub;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CloudApi {

	private CloudApi() {
	}

	static void register() {
		StubServer.route("/datasearch/around", CloudApi::around);
	}

	/** Rows of table tableid matching keywords within radius metres of center ("lng,lat"), nearest first, paged by limit/page. */
	private static Object around(Map<String, String> form) {
		Map<String, List<Map<String, String>>> tables = StubData.read("server/cloud.json",
				new TypeToken<Map<String, List<Map<String, String>>>>() { }.getType());
		Map<String, Object> answer = new LinkedHashMap<String, Object>();
		List<Map<String, String>> table = tables.get(form.get("tableid"));
		String center = form.get("center");
		// Any non-blank key passes here, while AMap's service also answers INVALID_USER_KEY for a
		// key it does not recognise.
		if (isEmpty(form.get("key")) || table == null || isEmpty(center) || !center.contains(",")) {
			answer.put("status", 0);
			answer.put("info", isEmpty(form.get("key")) ? "INVALID_USER_KEY" : "INVALID_PARAMS");
			return answer;
		}
		double[] c = lngLat(center);
		double radius = number(form.get("radius"), 3000);
		String keywords = form.get("keywords") == null ? "" : form.get("keywords").trim();
		List<Map<String, String>> found = new ArrayList<Map<String, String>>();
		for (Map<String, String> row : table) {
			double[] p = lngLat(row.get("_location"));
			long distance = Math.round(distance(c[1], c[0], p[1], p[0]));
			if (distance <= radius && (keywords.isEmpty() || matches(row, keywords))) {
				Map<String, String> hit = new LinkedHashMap<String, String>(row);
				hit.put("_distance", String.valueOf(distance));
				found.add(hit);
			}
		}
		found.sort((a, b) -> Long.compare(Long.parseLong(a.get("_distance")), Long.parseLong(b.get("_distance"))));
		int limit = (int) number(form.get("limit"), 20);
		int from = Math.min(found.size(), ((int) number(form.get("page"), 1) - 1) * limit);
		answer.put("status", 1);
		answer.put("info", "OK");
		answer.put("count", found.size());
		answer.put("datas", found.subList(Math.max(0, from), Math.min(found.size(), from + limit)));
		return answer;
	}

	private static boolean matches(Map<String, String> row, String keywords) {
		for (String value : row.values()) {
			if (value != null && value.contains(keywords)) {
				return true;
			}
		}
		return false;
	}

	/** Great-circle distance in metres. */
	static double distance(double lat1, double lng1, double lat2, double lng2) {
		double dLat = Math.toRadians(lat2 - lat1);
		double dLng = Math.toRadians(lng2 - lng1);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
				* Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
		return 2 * 6371000 * Math.asin(Math.sqrt(a));
	}

	private static double[] lngLat(String text) {
		String[] parts = text.split(",");
		return new double[] { Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()) };
	}

	private static double number(String text, double fallback) {
		return isEmpty(text) ? fallback : Double.parseDouble(text.trim());
	}

	private static boolean isEmpty(String text) {
		return text == null || text.trim().isEmpty();
	}
}
