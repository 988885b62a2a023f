/*
 * Static helpers the SDK uses to copy values between org.json objects and Java maps, tag values
 * with their type before they go out in events, cap string length, and make ids and UTC
 * timestamps. No method keeps state, and the methods that take a JSONObject return an empty result
 * for a null one.
 */
package io.selvedex.sdk.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommonUtils {
    /**
     * Longest string value kept in event and user-property values.
     */
    public static final int MAX_VALUE_LENGTH = 1024;

    public enum FIX_TYPE {
        /**
         * Each value is written as text behind its type, e.g. 3 as "long:3" and "a" as "string:a".
         */
        PREFIX
    }

    private CommonUtils() {
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * org.json reads a JSON null as the text "null"; this turns it back into null.
     */
    public static String convertNullStringToNull(String s) {
        return "null".equals(s) ? null : s;
    }

    public static Object replaceWithJSONNull(Object o) {
        // org.json's put with a null value removes the key. Putting JSONObject.NULL instead keeps
        // the key present with a JSON null.
        return o == null ? JSONObject.NULL : o;
    }

    /**
     * A null object gives null; values are kept as org.json holds them.
     */
    public static Map<String, Object> getMapFromJSONObject(JSONObject object) {
        if (object == null) return null;
        // LinkedHashMap keeps the order that keys() gave. Nested objects stay JSONObjects.
        Map<String, Object> map = new LinkedHashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, object.opt(key));
        }
        return map;
    }

    /**
     * Builds a new object and leaves the input untouched. A key whose put throws is left out of
     * the result.
     */
    public static JSONObject parseValueWithDataType(JSONObject object, FIX_TYPE type) {
        JSONObject result = new JSONObject();
        if (object == null) return result;
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                result.put(key, typed(object.opt(key), type));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static Map<String, Object> parseValueWithDataType(Map<String, Object> values, FIX_TYPE type) {
        // A HashMap, so, unlike the JSONObject overload, key order is not kept.
        Map<String, Object> result = new HashMap<>();
        if (values == null) return result;
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            result.put(entry.getKey(), typed(entry.getValue(), type));
        }
        return result;
    }

    private static Object typed(Object value, FIX_TYPE type) {
        // A null type or a null value comes back unchanged.
        if (type != FIX_TYPE.PREFIX || value == null) return value;
        if (value instanceof String) return "string:" + value;
        if (value instanceof Boolean) return "boolean:" + value;
        // Every whole-number type is tagged long, for example Integer 7 becomes "long:7". Float
        // 1.5f becomes "double:1.5".
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return "long:" + value;
        }
        if (value instanceof Float || value instanceof Double) return "double:" + value;
        // JSON null, nested objects and arrays are kept as they are.
        return value;
    }

    /**
     * Cuts string values to MAX_VALUE_LENGTH characters; other values are kept.
     */
    public static JSONObject truncate(JSONObject object) {
        JSONObject result = new JSONObject();
        if (object == null) return result;
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = object.opt(key);
            // Length is counted in Java chars. A 1500-char value keeps its first 1024 chars.
            // Strings inside nested objects are not cut.
            if (value instanceof String && ((String) value).length() > MAX_VALUE_LENGTH) {
                value = ((String) value).substring(0, MAX_VALUE_LENGTH);
            }
            try {
                result.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * A random id led by the current time in hex, so ids sort by creation.
     */
    public static String randomUUIDWithCurrentTime() {
        return Long.toHexString(System.currentTimeMillis()) + "-" + UUID.randomUUID();
    }

    /**
     * The current time in UTC as yyyy-MM-dd'T'HH:mm:ss.SSS'Z', the form the upload's auth time
     * reads back.
     */
    public static String getCurrentUTCInDBFormat() {
        // A new SimpleDateFormat on each call, since one instance is not safe to share across
        // threads. Locale.US keeps the digits ASCII.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
