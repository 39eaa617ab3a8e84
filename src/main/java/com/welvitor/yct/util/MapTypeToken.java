/*
 * Captures the generic Map<?, ?> type so Gson can parse a JSON object untyped.
 */
package com.welvitor.yct.util;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

final class MapTypeToken extends TypeToken<Map<?, ?>> {

}
