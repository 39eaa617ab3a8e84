/*
 * Back-end replacement (stand-in) used here for runs and tests: the main-page reminder (today's weather and the
 * city traffic summarised from the roads), the travel secretary's road traffic (PG_Data on the base path), the
 * paged traffic notices and the traffic camera list, from stubs/data/server/small.json.
 */
package com.welvitor.yct.stub;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TrafficApi {

	private TrafficApi() {
	}

	static void register() {
		StubServer.route("api/mainPage/findMainPageReminder.json", form -> {
			List<Map<String, String>> days = table("weather");
			Map<String, String> reminder = new LinkedHashMap<String, String>(
					days.get(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) % days.size()));
			reminder.put("cityTraffic", cityTraffic());
			return answer(true, "result", reminder);
		});
		// The secretary's query goes to the base path as PG_Data "{}"; other PG_Data queries pass on.
		StubServer.route("", form -> "{}".equals(form.get("PG_Data"))
				? answer(true, "QUERY_TRAFFICRESULT_FLAG", table("roads")) : null);
		StubServer.route("api/trafficInfo/findTrafficInfoList.json", form -> {
			List<Map<String, String>> all = table("trafficInfo");
			int size = Integer.parseInt(form.get("pageSize"));
			int from = (Integer.parseInt(form.get("pageIndex")) - 1) * size;
			List<Map<String, String>> page = from < all.size() && from >= 0
					? all.subList(from, Math.min(all.size(), from + size)) : new ArrayList<Map<String, String>>();
			return answer(!page.isEmpty(), "dataList", page);
		});
		StubServer.route("api/trafficVideo/findTrafficVideoList.json", form -> answer(true, "dataList", table("videos")));
	}

	/** "全市N条道路不畅：…" from the roads whose level is not A (clear). */
	private static String cityTraffic() {
		List<String> names = new ArrayList<String>();
		for (Map<String, String> road : table("roads")) {
			if (!"A".equals(road.get("DESCRIBE"))) {
				names.add(road.get("ROADNAME"));
			}
		}
		return names.isEmpty() ? "全市道路畅通" : "全市" + names.size() + "条道路不畅：" + String.join("、", names);
	}

	private static List<Map<String, String>> table(String name) {
		Map<String, List<Map<String, String>>> data = StubData.read("server/small.json",
				new TypeToken<Map<String, List<Map<String, String>>>>() { }.getType());
		return data.get(name);
	}

	private static Map<String, Object> answer(boolean success, String key, Object value) {
		Map<String, Object> answer = new LinkedHashMap<String, Object>();
		answer.put("success", success);
		answer.put(key, value);
		return answer;
	}
}
