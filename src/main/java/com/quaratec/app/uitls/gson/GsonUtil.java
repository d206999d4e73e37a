package com.quaratec.app.uitls.gson;

import com.google.gson.Gson;

/**
 * The app's one Gson instance.
 */
public class GsonUtil {
    /**
     * Gson is thread-safe, so this one instance serves every caller.
     */
    public static final Gson gson = new Gson();

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }
}
