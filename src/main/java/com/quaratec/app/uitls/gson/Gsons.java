package com.quaratec.app.uitls.gson;

/**
 * JSON to objects with the app's Gson.
 */
public class Gsons {

    public static <T> T deserialization(Class<T> cls, String json) {
        // A null or empty json gives null. Malformed JSON throws JsonSyntaxException.
        return GsonUtil.gson.fromJson(json, cls);
    }
}
