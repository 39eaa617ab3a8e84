/*
 * Static Gson wrappers. A shared default Gson serves the plain conversions, while the date-format
 * variants build a new Gson per call, registering DateSerializer or DateDeserializer with the
 * caller's pattern. getValueFromJson parses into an untyped map and looks up a top-level key.
 */
package com.welvitor.yct.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 
 * json序列化和反序列工具类
 */
public class JsonUtils {
	private static Gson gson = null;

	static {
		// gson is assigned only here, before any method runs, so the null checks below always
		// pass.
		if (gson == null) {
			gson = new Gson();
		}
	}

	private JsonUtils() {

	}

	public static String toJson(Object object) {
		String gsonString = null;
		if (gson != null) {
			gsonString = gson.toJson(object);
		}
		return gsonString;
	}

	/**
	 * 转成json 循环引用的类型不能使用
	 * 
	 * @param object
	 * @param dateFormate
	 * @return
	 */
	public static String toJsonWithDateFormat(Object object, String dateFormate) {
		String gsonString = null;

		// A hierarchy adapter also covers Date subclasses, not just Date.
		Gson dateGson = new GsonBuilder().registerTypeHierarchyAdapter(Date.class,
				new DateSerializer(dateFormate)).setDateFormat(dateFormate)
				.create();

		if (dateGson != null) {
			gsonString = dateGson.toJson(object);
		}

		return gsonString;
	}

	public static List<?> fromJsonList(String json) {
		List<?> list = null;
		if (gson != null) {
			Type type = new ListTypeToken().getType();
			// Untyped results follow Gson defaults: numbers come back as Double and objects as
			// maps.
			list = gson.fromJson(json, type);
		}
		return list;
	}

	public static List<?> fromJsonListWithType(String json, Type type) {
		if (gson != null) {
			return gson.fromJson(json, type);
		}
		return null;
	}

	public static Map<?, ?> fromJsonMap(String json) {
		Map<?, ?> map = null;
		if (gson != null) {
			Type type = new MapTypeToken().getType();
			map = gson.fromJson(json, type);
		}
		return map;
	}

	public static <T> T fromJson(String json, Class<T> type) {
		T object=null;
		if (gson != null) {
			return gson.fromJson(json, type);
		}
		return object;
	}

	public static <T> T fromJsonWithDateFormat(String json, Class<T> type,
			String dateFormate) {

		// registerTypeAdapter matches Date exactly, unlike the hierarchy adapter used for output.
		Gson dateGson = new GsonBuilder().registerTypeAdapter(Date.class,
				new DateDeserializer(dateFormate)).setDateFormat(dateFormate)
				.create();

		if (dateGson != null) {
			return dateGson.fromJson(json, type);
		}
		return null;
	}

	public static Object getValueFromJson(String json, String key) {
		Object value = null;
		Map<?, ?> map = fromJsonMap(json);
		// Only top-level keys are found; a missing key or empty object gives null.
		if (map != null && map.size() > 0) {
			value = map.get(key);
		}
		return value;
	}
}
