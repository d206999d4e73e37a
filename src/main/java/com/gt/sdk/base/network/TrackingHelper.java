/*
 * Fires an ad's tracking URLs for a named event. The event name is looked up on the ad unit to get
 * its trackers, and each tracker goes through the single-tracker path. That path sends only
 * URL-type trackers and skips ones already tracked unless forced. Ad macros in the URL are
 * expanded and written back onto the tracker before TrackManager sends it. Each result is reported
 * through AdEventReporter when requested, then passed to an optional caller listener.
 */
package com.gt.sdk.base.network;

import android.text.TextUtils;

import com.gt.sdk.base.event.EventTracker;
import com.gt.sdk.base.report.AdEventReporter;
import com.gt.sdk.base.models.BaseAdUnit;
import com.gt.sdk.share.common.track.AdTracker;
import com.gt.sdk.share.common.track.TrackManager;
import com.gt.sdk.share.network.NetworkResponse;
import com.gt.sdk.share.network.VolleyError;

import java.util.List;

public class TrackingHelper {

    public static void sendTrackers(BaseAdUnit ad, String track) {
        sendTrackers(ad, track, false);
    }

    /**
     * A null or empty event name, a null ad, or an ad with no tracker list for the event all
     * return without sending.
     */
    public static void sendTrackers(BaseAdUnit ad, String track, boolean forceSend) {
        if (track == null || ad == null || TextUtils.isEmpty(track)) {
            return;
        }
        List<EventTracker> trackers = ad.getAdTracker(track);
        if (trackers == null) {
            return;
        }
        for (EventTracker tracker : trackers) {
            sendTracker(tracker, ad, forceSend);
        }
    }

    /**
     * Uses the defaults: multi-threaded send, automatic result reporting, and no extra listener.
     */
    public static void sendTracker(final AdTracker adTracker, final BaseAdUnit ad, boolean forceSend) {
        sendTracker(adTracker, ad, forceSend, true, true, null);
    }

    public static void sendTracker(final AdTracker adTracker, final BaseAdUnit ad,
                                   boolean forceSend, boolean multiThread, final boolean isAutoResp,
                                   final TrackManager.Listener listener) {
        // Trackers of any other message type are ignored by this helper.
        if (adTracker == null || adTracker.getMessageType() != AdTracker.MessageType.TRACKING_URL) {
            return;
        }

        // 当前的tracker 已经被调用过 并且不是强制的情况下不在此调用
        if (adTracker.isTracked() && !forceSend) {
            return;
        }

        String url = adTracker.getUrl();

        if (ad != null) {
            url = ad.getMacroCommon().macroProcess(url);
        }

        // The expanded URL replaces the tracker's own, and finalUrl keeps it for the reports
        // below; with a null ad the URL is used unexpanded.
        adTracker.setUrl(url);
        final String finalUrl = url;
        TrackManager.sendTracking(adTracker, null, forceSend, multiThread, new TrackManager.Listener() {
            @Override
            public void onErrorResponse(AdTracker tracker, VolleyError error) {
                // When isAutoResp is false, nothing is reported here and the caller's listener
                // alone sees the result.
                if (isAutoResp) {
                    AdEventReporter.reportError(tracker, finalUrl, ad, error);
                }
                if (listener != null) {
                    listener.onErrorResponse(tracker, error);
                }
            }

            @Override
            public void onSuccess(AdTracker tracker, NetworkResponse response) {
                if (isAutoResp) {
                    AdEventReporter.reportSuccess(tracker, finalUrl, ad, response, null);
                }
                if (listener != null) {
                    listener.onSuccess(tracker, response);
                }
            }
        });

    }

}
