/*
 * Back-end replacement (stand-in) used here for runs and tests: system parameters (api/systemParam.json),
 * from stubs/data/server/system.json (parameter name to value).
 */
package com.welvitor.yct.stub;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.Map;

final class SystemApi {

	private SystemApi() {
	}

	static void register() {
		StubServer.route("api/systemParam.json", form -> {
			String value = params().get(form.get("paramName"));
			Map<String, Object> answer = new LinkedHashMap<String, Object>();
			answer.put("success", value != null);
			if (value == null) {
				answer.put("message", "unknown paramName " + form.get("paramName"));
			} else {
				Map<String, String> result = new LinkedHashMap<String, String>();
				result.put("paramName", form.get("paramName"));
				result.put("currentValue", value);
				answer.put("result", result);
			}
			return answer;
		});
	}

	/** The DES key that api/systemParam.json hands out; encrypt replies for the app with it (Crypto.encrypt). */
	static String desKey() {
		return params().get("DES_KEY");
	}

	private static Map<String, String> params() {
		return StubData.read("server/system.json", new TypeToken<Map<String, String>>() { }.getType());
	}
}
