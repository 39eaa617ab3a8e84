/*
 * Gson adapter that reads a JSON string into a Date using the pattern given at construction.
 * deserialize delegates to parseDate, which builds a new SimpleDateFormat for each call. A parse
 * failure is rethrown as JsonParseException, so Gson aborts the whole conversion.
 */
package com.welvitor.yct.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

final class DateDeserializer implements JsonDeserializer<Date> {
    final String dateFormat;

    DateDeserializer(String dateFormat) {
        super();
        this.dateFormat = dateFormat;
    }

    @Override
    public Date deserialize(JsonElement element, Type type,
            JsonDeserializationContext context) throws JsonParseException {
        return parseDate(element, type, context);
    }

    public Date parseDate(JsonElement element, Type type,
            JsonDeserializationContext context) throws JsonParseException {
        // A fresh formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat(this.dateFormat);
        String dateStr = element.getAsString();

        Date date = null;
        try {
            date = format.parse(dateStr);
        } catch (ParseException e) {
            throw new JsonParseException(e);
        }
        return date;
    }

}
