package com.cyririx.lib.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads single fields of a JSON object text.
 */
public class JsonUtil {

    private static volatile JsonUtil instance;

    public static JsonUtil get() {
        if (instance == null) {
            synchronized (JsonUtil.class) {
                if (instance == null) {
                    instance = new JsonUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 0 when the field is missing or not a number; throws when json is not an object.
     */
    public int getInt(String json, String key) throws JSONException {
        return new JSONObject(json).optInt(key);
    }

    /**
     * Null when the field is missing or not an object; throws when json is not an object.
     */
    public JSONObject getObject(String json, String key) throws JSONException {
        return new JSONObject(json).optJSONObject(key);
    }
}
