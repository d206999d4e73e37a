// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's tracking sender
// `share.common.track.TrackManager`. A plain stand-in with only the members that the SDK parts in the tree
// call.
package com.gt.sdk.share.common.track;

import com.gt.sdk.share.network.NetworkResponse;
import com.gt.sdk.share.network.VolleyError;

/** Fires tracking URLs. The stand-in has no network queue, so it fires none and calls no listener. */
public final class TrackManager {
    private TrackManager() {
    }

    public static void sendTracking(AdTracker tracker, String requestId, boolean forceSend, boolean multiThread, Listener listener) {
    }

    public interface Listener {
        void onErrorResponse(AdTracker tracker, VolleyError error);

        void onSuccess(AdTracker tracker, NetworkResponse response);
    }
}
