package com.quaratec.app.provider;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.quaratec.app.MyApp;

/**
 * Hands out the application context (and its colours) to code that has no Context of its own.
 */
public class GetProvider {
    /**
     * One shared instance holds no state. Each call reads the context from MyApp again.
     */
    private static final GetProvider INSTANCE = new GetProvider();

    public static GetProvider get() {
        return INSTANCE;
    }

    @NonNull
    public Context getContext() {
        return MyApp.Companion.getMyApp();
    }

    public int getColor(@ColorRes int id) {
        // id must be a colour resource. The colour is resolved against getContext().
        return ContextCompat.getColor(getContext(), id);
    }
}
