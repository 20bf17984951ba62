// Stands in for AppLovin's JsonUtils: puts that log a JSONException instead of throwing it.
package com.applovin.impl.sdk.utils;

import android.util.Log;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    public static void putString(JSONObject json, String key, String value) {
        put(json, key, value);
    }

    public static void putJSONObject(JSONObject json, String key, JSONObject value) {
        put(json, key, value);
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            Log.e("JsonUtils", "Failed to put " + key, e);
        }
    }
}
