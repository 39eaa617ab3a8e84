/*
 * Gson adapter that writes a Date as a JSON string in the pattern given at construction, building
 * a new SimpleDateFormat for each value. serialize simply delegates to formatDate.
 */
package com.welvitor.yct.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;

final class DateSerializer implements JsonSerializer<Date> {

	final String dateFormat;

	DateSerializer(String dateFormat) {
		super();
		this.dateFormat = dateFormat;
	}

	@Override
	public JsonElement serialize(Date date, Type type, JsonSerializationContext context) {
		return formatDate(date, type, context);
	}

	public JsonElement formatDate(Date date, Type type, JsonSerializationContext context) {
		// Uses the default locale and time zone.
		SimpleDateFormat format = new SimpleDateFormat(this.dateFormat);
		return new JsonPrimitive(format.format(date));
	}
}
