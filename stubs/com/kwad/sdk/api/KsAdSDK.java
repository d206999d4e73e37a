// Stand-in for the SDK entry `api.KsAdSDK` of the closed Kuaishou ad SDK (com.kwad), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.kwad.sdk.api;

public final class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
