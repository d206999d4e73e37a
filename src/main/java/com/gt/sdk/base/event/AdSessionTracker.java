/*
 * Routes ad lifecycle events for a unit to two outputs: tracker URLs sent through TrackingHelper,
 * and event-log entries sent through AdEventReporter as an action and location pair. trackEvent
 * maps each known track name to one or both of these outputs. Some track names are sent as
 * trackers only under the same name, and some are reported under a different action. bindSession
 * stores this tracker on the unit. Each public method returns true, so callers never learn whether
 * sending worked.
 */
package com.gt.sdk.base.event;

import com.gt.sdk.base.models.BaseAdUnit;
import com.gt.sdk.base.network.TrackingHelper;
import com.gt.sdk.base.report.AdEventReporter;
import com.gt.sdk.share.logger.AdLog;

public class AdSessionTracker implements SessionManager {
    @Override
    public boolean bindSession(BaseAdUnit unit) {
        // The result is always true, even if the unit already had a session manager.
        unit.setSessionManager(this);
        return true;
    }

    @Override
    public boolean onUnitClose(BaseAdUnit unit) {
        // Reports the same pair as the "close" case of trackEvent and, like it, sends no tracker
        // URLs.
        reportEvent(unit, "close", "show");
        return true;
    }

    @Override
    public boolean trackEvent(BaseAdUnit unit, String track) {
        try {
            // A null track throws NullPointerException on this String switch; the catch below logs
            // it and the method still returns true.
            switch (track) {
                case "show":
                    // 广告展示上报
                    TrackingHelper.sendTrackers(unit, "show");
                    // 事件日志：广告展示事件
                    reportEvent(unit, "show", "open");
                    break;
                case "click":
                    TrackingHelper.sendTrackers(unit, "click");
                    reportEvent(unit, "click", "show");
                    break;
                case "win":
                    TrackingHelper.sendTrackers(unit, "win");
                    // Win and loss are both reported with location "respond".
                    reportEvent(unit, "win", "respond");
                    break;
                case "loss":
                    TrackingHelper.sendTrackers(unit, "loss");
                    // The tracker key stays "loss" while the logged action is "lose".
                    reportEvent(unit, "lose", "respond");
                    break;
                case "open_deeplink_start":
                    TrackingHelper.sendTrackers(unit, "open_deeplink_start");
                    // Deeplink events call the three-argument report directly with an empty
                    // location and no callback, instead of going through reportEvent.
                    AdEventReporter.report("open_deeplink_start"
                            , "", unit);
                    break;
                case "open_deeplink_success":
                    TrackingHelper.sendTrackers(unit, "open_deeplink_success");
                    AdEventReporter.report("open_deeplink_success"
                            , "", unit);
                    break;
                case "open_deeplink_fail":
                    TrackingHelper.sendTrackers(unit, "open_deeplink_fail");
                    AdEventReporter.report("open_deeplink_fail"
                            , "", unit);
                    break;
                case "video_play_start":
                    TrackingHelper.sendTrackers(unit, "video_play_start");
                    // The video progress events report with a null location.
                    reportEvent(unit, "video_play_start", null);
                    break;
                case "video_play_end":
                    TrackingHelper.sendTrackers(unit, "video_play_end");
                    reportEvent(unit, "video_play_end", null);
                    break;
                case "play_one_quarters":
                    TrackingHelper.sendTrackers(unit, "play_one_quarters");
                    reportEvent(unit, "play_one_quarters", null);
                    break;
                case "play_two_quarters":
                    TrackingHelper.sendTrackers(unit, "play_two_quarters");
                    reportEvent(unit, "play_two_quarters", null);
                    break;
                case "play_three_quarters":
                    TrackingHelper.sendTrackers(unit, "play_three_quarters");
                    reportEvent(unit, "play_three_quarters", null);
                    break;
                case "player_valid":
                    TrackingHelper.sendTrackers(unit, "player_valid");
                    reportEvent(unit, "player_valid", null);
                    break;
                case "skip":
                    // Skip, close and the four-element cases only write an event log; no tracker
                    // URLs are sent.
                    reportEvent(unit, "skip", "show");
                    break;
                case "close":
                    reportEvent(unit, "close", "show");
                    break;
                case "fourElements_show":
                    // Both four-element tracks share the action "four_elements"; only the location
                    // tells show from close.
                    reportEvent(unit, "four_elements", "show");
                    break;
                case "fourElements_close":
                    reportEvent(unit, "four_elements", "close");
                    break;
                default:
                    // Unknown track names send and report nothing but still return true.
                    return true;
            }
        } catch (Throwable throwable) {
            // Only the message is logged, which may be null; the failure does not reach the
            // caller.
            AdLog.e(throwable.getMessage());
        }
        return true;
    }

    /**
     * Wraps the four-argument report with a callback that ignores its result.
     */
    private void reportEvent(BaseAdUnit unit, String ad_action, String ad_location) {
        AdEventReporter.report(ad_action, ad_location, unit, new AdEventReporter.ReportCallback() {
            @Override
            public void onReport(Object o) {
            }
        });

    }
}
