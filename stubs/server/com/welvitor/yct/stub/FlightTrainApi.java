/*
 * Back-end replacement (stand-in) used here for runs and tests: flight schedules and in/out trends,
 * airport buses, train tickets (stubs/data/server/flighttrain.json, a weekly timetable: "days" holds
 * the weekdays a row runs, 1 = Monday) and the PG_Data violation query RoadTrafficOffenseQry
 * (stubs/data/server/violation.json).
 */
package com.welvitor.yct.stub;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class FlightTrainApi {

	private FlightTrainApi() {
	}

	static void register() {
		StubServer.route("api/flight/findFlightSchedule.json", form -> flights(runs(table("flights"), form.get("date")),
				form.get("startCity"), form.get("endCity")));
		StubServer.route("api/publicDynamicFlight/findInOutPortInfo.json", form -> {
			// cityName is "code,name" or absent (then every flight); type d = its destination is the city, a = it leaves there.
			String city = form.get("cityName") == null ? null : form.get("cityName").split(",")[0];
			boolean leaving = "a".equals(form.get("type"));
			return flights(runs(table("flights"), LocalDate.now().toString()), leaving ? city : null, leaving ? null : city);
		});
		StubServer.route("api/findAirportBus/AirportBusIno.json", form -> answer("airportBusList", table("airportBuses")));
		StubServer.route("api/train/findTrainTicket.json", form -> {
			List<Map<String, String>> found = new ArrayList<Map<String, String>>();
			for (Map<String, String> row : runs(table("trains"), form.get("queryDate"))) {
				if (row.get("fromStation").equals(form.get("fromStation")) && row.get("toStation").equals(form.get("toStation"))) {
					found.add(row);
				}
			}
			return answer("dataList", found);
		});
		StubServer.route("", FlightTrainApi::violations);
	}

	/** RoadTrafficOffenseQry: the violations of plate HPHM (without its province) and type HPZL between the dates, one page. */
	private static Object violations(Map<String, String> form) {
		Map<String, String> q = form.get("PG_Data") == null ? null
				: new Gson().<Map<String, String>>fromJson(form.get("PG_Data"), new TypeToken<Map<String, String>>() { }.getType());
		if (q == null || !"RoadTrafficOffenseQry".equals(q.get("method"))) {
			return null;
		}
		List<Map<String, String>> found = new ArrayList<Map<String, String>>();
		for (Map<String, String> row : StubData.<List<Map<String, String>>>read("server/violation.json",
				new TypeToken<List<Map<String, String>>>() { }.getType())) {
			String day = row.get("WFSJ").substring(0, 10);
			if (row.get("HPHM").substring(1).equalsIgnoreCase(q.get("HPHM")) && row.get("HPZL").equals(q.get("HPZL"))
					&& day.compareTo(q.get("DATE_START")) >= 0 && day.compareTo(q.get("DATE_END")) <= 0) {
				found.add(row);
			}
		}
		int size = Integer.parseInt(q.get("PAGE_SIZE"));
		int from = Math.min(found.size(), (Integer.parseInt(q.get("PAGE_INDEX")) - 1) * size);
		Map<String, Object> answer = new LinkedHashMap<String, Object>();
		answer.put("TOTAL", found.size());
		answer.put("DATA", found.subList(from, Math.min(found.size(), from + size)));
		answer.put("MESSAGE", found.isEmpty() ? "该车辆在查询期间内没有违章记录" : "查询成功");
		return answer;
	}

	/** Flights from startCode (any when null) to endCode (any when null). */
	private static Object flights(List<Map<String, String>> rows, String startCode, String endCode) {
		List<Map<String, String>> found = new ArrayList<Map<String, String>>();
		for (Map<String, String> row : rows) {
			if ((startCode == null || startCode.equals(row.get("startCode"))) && (endCode == null || endCode.equals(row.get("endCode")))) {
				found.add(row);
			}
		}
		return answer("flightDynamicVoList", found);
	}

	/** The rows that run on date ("yyyy-MM-dd"), each stamped with it. */
	private static List<Map<String, String>> runs(List<Map<String, String>> rows, String date) {
		List<Map<String, String>> found = new ArrayList<Map<String, String>>();
		String weekday = String.valueOf(LocalDate.parse(date).getDayOfWeek().getValue());
		for (Map<String, String> row : rows) {
			if (row.get("days").contains(weekday)) {
				Map<String, String> hit = new LinkedHashMap<String, String>(row);
				hit.put("date", date);
				found.add(hit);
			}
		}
		return found;
	}

	private static List<Map<String, String>> table(String name) {
		Map<String, List<Map<String, String>>> tables = StubData.read("server/flighttrain.json",
				new TypeToken<Map<String, List<Map<String, String>>>>() { }.getType());
		return tables.get(name);
	}

	private static Map<String, Object> answer(String listName, List<Map<String, String>> list) {
		Map<String, Object> answer = new LinkedHashMap<String, Object>();
		answer.put("success", !list.isEmpty());
		answer.put(listName, list);
		answer.put("message", list.isEmpty() ? "没有查到相关信息" : "查询成功");
		return answer;
	}
}
