// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK entry point `GtAdSdk`. A
// plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk;

import android.content.Context;

/**
 * The SDK's shared instance. Nothing in the program initialises the GT SDK, so it holds no app id
 * and no context.
 */
public final class GtAdSdk {
    private static final GtAdSdk SHARED = new GtAdSdk();

    private String appId;
    private Context context;

    private GtAdSdk() {
    }

    public static GtAdSdk sharedAds() {
        return SHARED;
    }

    /** The version of the SDK these parts belong to. */
    public static String getVersion() {
        return "1.0.0";
    }

    public String getAppId() {
        return appId;
    }

    public Context getContext() {
        return context;
    }
}
