package com.quaratec.app.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * Holds the application context for code that has no Context of its own. The context is captured
 * by {@link Provider}, which the system creates (it is declared in the manifest) before
 * Application.onCreate.
 */
public class GetProvider {
    private static final GetProvider INSTANCE = new GetProvider();
    private Context context;

    public static GetProvider get() {
        return INSTANCE;
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    public int getColor(@ColorRes int id) {
        return ContextCompat.getColor(context, id);
    }

    /** Captures the application context when the app process starts. */
    public static class Provider extends ContentProvider {
        @Override
        public boolean onCreate() {
            INSTANCE.context = getContext().getApplicationContext();
            return true;
        }

        @Nullable
        @Override
        public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                            @Nullable String[] selectionArgs, @Nullable String sortOrder) {
            return null;
        }

        @Nullable
        @Override
        public String getType(@NonNull Uri uri) {
            return null;
        }

        @Nullable
        @Override
        public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
            return null;
        }

        @Override
        public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
                          @Nullable String[] selectionArgs) {
            return 0;
        }
    }
}
