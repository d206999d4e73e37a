// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's device information
// `share.common.ClientMetadata`. A plain stand-in with only the members that the SDK parts in the tree
// call.
package com.gt.sdk.share.common;

import android.content.Context;
import android.content.res.Resources;
import android.location.Location;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.gt.sdk.GtAdSdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Device facts for the SDK. The stand-in reads no identifiers, location or carrier (those answers
 * are null); screen facts come from the system resources and resources by name from the SDK's
 * context.
 */
public final class ClientMetadata {
    private static final ClientMetadata INSTANCE = new ClientMetadata();

    private ClientMetadata() {
    }

    public static ClientMetadata getInstance() {
        return INSTANCE;
    }

    public String getDeviceId() {
        return null;
    }

    public String getDeviceId(int slot) {
        return null;
    }

    public String getAndroidId() {
        return null;
    }

    public String getOAID() {
        return null;
    }

    public Location getLocation() {
        return null;
    }

    public String getNetworkOperatorForUrl() {
        return null;
    }

    public String getNetworkOperatorName() {
        return null;
    }

    public int getOrientationInt() {
        return Resources.getSystem().getConfiguration().orientation;
    }

    public DisplayMetrics getDisplayMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /** The style of that name in the app, or 0. */
    public int getStyleResources(String name) {
        Context context = GtAdSdk.sharedAds().getContext();
        return context.getResources().getIdentifier(name, "style", context.getPackageName());
    }

    /** The string of that name in the app, formatted with args; defaultValue when there is none. */
    public String getStringResources(String name, String defaultValue, Object... args) {
        Context context = GtAdSdk.sharedAds().getContext();
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        if (id == 0) {
            return defaultValue;
        }
        return args.length == 0 ? context.getString(id) : context.getString(id, args);
    }

    public static Map<String, String> getQueryParamMap(Uri uri) {
        Map<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }
}
