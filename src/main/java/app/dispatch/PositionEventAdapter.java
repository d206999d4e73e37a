/*
 * A listener event that holds a position change: the event time, a reason code, and the old and
 * new PositionInfo. When the ListenerSet invokes it for a listener, all four values go to
 * DefaultAnalyticsCollector.O along with that listener.
 */
package app.dispatch;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class PositionEventAdapter implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int reason;
    public final Player.PositionInfo oldPosition;
    public final Player.PositionInfo newPosition;

    /**
     * The constructor takes the reason last, but O receives it second, before the two positions.
     */
    public PositionEventAdapter(AnalyticsListener.EventTime eventTime, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
        this.eventTime = eventTime;
        this.reason = i;
        this.oldPosition = positionInfo;
        this.newPosition = positionInfo2;
    }

    @Override
    public final void invoke(Object listener) {
        DefaultAnalyticsCollector.O(this.eventTime, this.reason, this.oldPosition, this.newPosition, (AnalyticsListener) listener);
    }
}
