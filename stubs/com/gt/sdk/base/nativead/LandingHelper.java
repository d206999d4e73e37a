// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's landing-page listener
// registry `nativead.LandingHelper`. A plain stand-in with only the members that the SDK parts in the tree
// call.
package com.gt.sdk.base.nativead;

import java.util.HashMap;
import java.util.Map;

/** Keeps the landing listener of each shown native ad by the ad's uuid while it is attached. */
public final class LandingHelper {
    private static final Map<String, LandingHelper> ATTACHED = new HashMap<>();

    private final NativeLandingAd.LandingListener listener;
    private final String uuid;

    public LandingHelper(NativeLandingAd.LandingListener listener, String uuid) {
        this.listener = listener;
        this.uuid = uuid;
    }

    public void attach(LandingHelper helper) {
        ATTACHED.put(helper.uuid, helper);
    }

    public void detach(LandingHelper helper) {
        ATTACHED.remove(helper.uuid);
    }
}
