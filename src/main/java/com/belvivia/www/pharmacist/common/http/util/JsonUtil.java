/*
 * Turns JSON text into generic maps using one shared Gson instance.
 */
package com.belvivia.www.pharmacist.common.http.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Map;

/**
 * json 解析为 Map
 */
public class JsonUtil {

    /**
     * One Gson instance is shared, since Gson is thread-safe once built.
     */
    private static final Gson GSON = new Gson();

    /**
     * json 对象解析为 key-value
     */
    public static Map<String, Object> parseKeyAndValueToMap(String json) {
        // Numbers come back as Double, for example 1 becomes 1.0, and nested objects become maps.
        // Null or empty input returns null.
        return GSON.fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
    }

    /**
     * json 数组解析为 key-value 列表
     */
    public static ArrayList<Map<String, String>> parseKeyAndValueToMapList(String json) {
        // Each array element must be a flat object; a nested object or array as a value fails to
        // parse.
        return GSON.fromJson(json, new TypeToken<ArrayList<Map<String, String>>>() {
        }.getType());
    }
}
