// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's event reporting
// `AdEventReporter` (named in `base.report`, `base.event` and `base.util`). A plain stand-in with only the
// members that the SDK parts in the tree call.
package com.gt.sdk.base.report;

import android.content.Context;

import com.gt.sdk.api.AdError;
import com.gt.sdk.base.event.AdRequestInfo;
import com.gt.sdk.base.models.BaseAdUnit;
import com.gt.sdk.share.common.track.AdTracker;
import com.gt.sdk.share.network.NetworkResponse;
import com.gt.sdk.share.network.VolleyError;

import java.util.Map;

/**
 * Reports ad events: analytics points to the SDK's server, ad broadcasts within the SDK and the
 * outcome of tracking URLs. The stand-in has no server and no listeners, so it sends nothing.
 */
public final class AdEventReporter {
    private AdEventReporter() {
    }

    public static void trackRequest(String action, String location, AdRequestInfo requestInfo) {
    }

    public static void report(String action, String location, BaseAdUnit adUnit, AdRequestInfo requestInfo, Map<String, Object> extras) {
    }

    public static void reportError(String action, String location, AdError error, AdRequestInfo requestInfo, BaseAdUnit adUnit) {
    }

    public static void report(String action, String location, BaseAdUnit adUnit) {
    }

    public static void report(String action, String location, BaseAdUnit adUnit, ReportCallback callback) {
    }

    public static void report(Context context, String uuid, String action) {
    }

    public static void report(Context context, String uuid, Map<String, Object> extras, String action) {
    }

    public static void reportError(AdTracker tracker, String url, BaseAdUnit adUnit, VolleyError error) {
    }

    public static void reportSuccess(AdTracker tracker, String url, BaseAdUnit adUnit, NetworkResponse response, Object extra) {
    }

    public interface ReportCallback {
        void onReport(Object result);
    }
}
