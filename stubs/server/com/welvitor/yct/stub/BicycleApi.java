/*
 * Back-end replacement (stand-in) used here for runs and tests: bike-pile counts (api/bicycle/getBicycleList.json,
 * DES-encrypted as the app decrypts them) over the docks of the cloud table "bicycle" and the bikes on hand in
 * stubs/data/server/bicycle.json, and the collected points ParkApi keeps: the home page's list of them and their deletion.
 */
package com.welvitor.yct.stub;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BicycleApi {

	/** The list ParkApi stores collected points in (api/collect/coltServPos.json). */
	private static final String COLLECT = "collect";

	private BicycleApi() {
	}

	static void register() {
		StubServer.route("api/bicycle/getBicycleList.json", BicycleApi::piles);
		StubServer.route("api/collect/deleteServPos.json", BicycleApi::uncollect);
		StubServer.route("api/collect/cllectFindAllservPos.json", BicycleApi::collected);
	}

	/** Piles of the docks named in bicyclePosCode ("c1,c2,"): berths from the cloud table, bikes on hand from the data, vacancies the rest. */
	private static Object piles(Map<String, String> form) throws Exception {
		Map<String, List<Map<String, String>>> tables = StubData.read("server/cloud.json",
				new TypeToken<Map<String, List<Map<String, String>>>>() { }.getType());
		Map<String, Map<String, Object>> bikes = StubData.read("server/bicycle.json",
				new TypeToken<Map<String, Map<String, Object>>>() { }.getType());
		String codes = form.get("bicyclePosCode") == null ? "" : form.get("bicyclePosCode");
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (String listed : codes.split(",")) {
			String code = listed.trim();
			if (code.isEmpty()) {
				continue;
			}
			// A dock without data answers -1 counts, the app's "no data".
			int berth = -1;
			int real = -1;
			for (Map<String, String> dock : tables.get("bicycle")) {
				if (code.equals(dock.get("bike_site_code")) && bikes.containsKey(code)) {
					berth = Integer.parseInt(dock.get("total_num"));
					real = ((Number) bikes.get(code).get("realCount")).intValue();
				}
			}
			Map<String, String> collected = collected(code);
			Map<String, Object> pile = new LinkedHashMap<String, Object>();
			pile.put("servPosCode", code);
			pile.put("berth", berth);
			pile.put("realCount", real);
			pile.put("vacancyCount", real < 0 ? -1 : berth - real);
			pile.put("statusNo", real < 0 ? null : bikes.get(code).get("statusNo"));
			pile.put("isExist", collected != null);
			pile.put("coltServPosId", collected == null ? null : collected.get("coltServPosId"));
			list.add(pile);
		}
		Map<String, Object> plain = new LinkedHashMap<String, Object>();
		plain.put("bicycleList", list);
		Map<String, Object> answer = new LinkedHashMap<String, Object>();
		answer.put("success", true);
		answer.put("bicyclePosCode", codes);
		answer.put("cryptograph", Crypto.encrypt(new Gson().toJson(plain), SystemApi.desKey()));
		return answer;
	}

	private static Object uncollect(Map<String, String> form) {
		boolean removed = StubStore.remove(COLLECT, "coltServPosId", form.get("coltServPosId")) > 0;
		return result(removed, removed ? "取消收藏成功" : "收藏不存在", null);
	}

	/** The collected points of appId; the home page asks with "APP_" before the app code the screens collect with. */
	private static Object collected(Map<String, String> form) {
		List<Map<String, String>> found = new ArrayList<Map<String, String>>();
		for (Map<String, String> record : StubStore.list(COLLECT)) {
			if (form.get("appId") != null && form.get("appId").replace("APP_", "").equals(record.get("appId"))) {
				found.add(record);
			}
		}
		Map<String, Object> json = new LinkedHashMap<String, Object>();
		json.put("success", true);
		Map<String, Object> answer = new LinkedHashMap<String, Object>();
		answer.put("json", json);
		answer.put("result", found);
		return answer;
	}

	private static Map<String, String> collected(String code) {
		for (Map<String, String> record : StubStore.list(COLLECT)) {
			if (code.equals(record.get("servPosCode"))) {
				return record;
			}
		}
		return null;
	}

	private static Map<String, Object> result(boolean success, String message, String result) {
		Map<String, Object> answer = new LinkedHashMap<String, Object>();
		answer.put("success", success);
		answer.put("timeout", false);
		answer.put("message", message);
		answer.put("result", result);
		return answer;
	}

}
