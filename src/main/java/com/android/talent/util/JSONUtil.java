package com.android.talent.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Reads one top-level key of a JSON object text: a string comes back unquoted, an object or array
 * as its JSON text; an absent key, a null or text that is no JSON object gives null.
 */
public class JSONUtil {

    private static JsonElement get(String json, String key) {
        try {
            JsonElement root = JsonParser.parseString(json);
            if (!root.isJsonObject()) {
                return null;
            }
            JsonElement value = ((JsonObject) root).get(key);
            return value == null || value.isJsonNull() ? null : value;
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String getValueToString(String json, String key) {
        JsonElement value = get(json, key);
        if (value == null) {
            return null;
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /**
     * 0 when the key is absent or no number.
     */
    public static int getValueToInt(String json, String key) {
        JsonElement value = get(json, key);
        try {
            return value == null ? 0 : value.getAsInt();
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
