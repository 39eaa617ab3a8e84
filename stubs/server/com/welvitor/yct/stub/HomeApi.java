/*
 * Back-end replacement (stand-in) used here for runs and tests: the home page's paths (usage statistics,
 * collected bus stops, app update and its APK), and password recovery by e-mail code.
 */
package com.welvitor.yct.stub;

import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

final class HomeApi {

	/** The code last mailed to each address. */
	private static final Map<String, String> CODES = new HashMap<String, String>();
	private static final Random RANDOM = new Random();

	private HomeApi() {
	}

	static void register() {
		StubServer.route("api/save/appStatistic.json", form -> {
			StubStore.add("appStatistic", "id", form);
			return answer(form.get("appId") != null, null);
		});
		StubServer.route("api/collect/findNoPageBusSta.json", form -> {
			Map<String, Object> answer = answer(true, null);
			answer.put("success", "true");
			answer.put("result", StubStore.list("busSta"));
			return answer;
		});
		StubServer.route("api/collect/deleteBusSta.json", form -> answer(
				StubStore.remove("busSta", "coltStaId", form.get("coltStaId")) > 0, "删除成功"));
		StubServer.route("api/update/findUpdateContent.json", form -> {
			Map<String, String> update = StubData.read("server/update.json",
					new TypeToken<Map<String, String>>() { }.getType());
			update.put("appPath", StubServer.start() + "api/update/YCT.apk");
			Map<String, Object> answer = answer(true, null);
			answer.put("result", update);
			return answer;
		});
		// Unlike a real package download, this path answers only the UTF-8 text of the update.json
		// map.
		StubServer.route("api/update/YCT.apk", form -> StubData.read("server/update.json",
				new TypeToken<Map<String, String>>() { }.getType()).toString().getBytes(StandardCharsets.UTF_8));
		StubServer.route("api/sendValidationCode.json", form -> {
			String email = form.get("email");
			if (email == null || !email.contains("@")) {
				return answer(false, "邮箱地址无效");
			}
			String code = String.format("%06d", RANDOM.nextInt(1000000));
			synchronized (CODES) {
				CODES.put(email, code);
			}
			Map<String, Object> answer = answer(true, "验证码已发送至 " + email);
			// No mail is sent, though the message says one was; the code comes back in the reply
			// as randomCode.
			answer.put("randomCode", code);
			return answer;
		});
		StubServer.route("api/resetUserPwd.json", form -> {
			synchronized (CODES) {
				if (CODES.remove(form.get("email")) == null || form.get("password") == null) {
					return answer(false, "请先获取验证码");
				}
			}
			Map<String, String> user = new LinkedHashMap<String, String>();
			user.put("email", form.get("email"));
			user.put("password", form.get("password"));
			StubStore.remove("users", "email", form.get("email"));
			StubStore.add("users", "userId", user);
			return answer(true, "密码已重置");
		});
	}

	private static Map<String, Object> answer(boolean success, String message) {
		Map<String, Object> answer = new LinkedHashMap<String, Object>();
		answer.put("success", success);
		answer.put("message", message);
		return answer;
	}
}
