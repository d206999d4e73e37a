package com.quaratec.app.uitls;

import android.content.Context;
import android.content.SharedPreferences;

import com.quaratec.app.provider.GetProvider;

/**
 * One SharedPreferences file, on the application context.
 */
public class SPUtils {
    private final SharedPreferences sp;

    private SPUtils(String name) {
        sp = GetProvider.get().getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Each call makes a new wrapper, but the platform hands back the same SharedPreferences for a
     * name, so instances with one name share data.
     */
    public static SPUtils getInstance(String name) {
        return new SPUtils(name);
    }

    public String getString(String key) {
        // A missing key reads as "".
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        // A missing key reads as false.
        return sp.getBoolean(key, false);
    }

    public void put(String key, String value) {
        // apply writes to disk in the background. Reads through the same preferences see the new
        // value at once.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
