/*
 * Captures the generic List<?> type so Gson can parse a JSON array untyped.
 */
package com.welvitor.yct.util;

import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ListTypeToken extends TypeToken<List<?>> {

}
