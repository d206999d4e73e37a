/*
 * ListenerSet event with two shapes, fixed by which constructor is used. One gives an event time,
 * a MediaItem and an int to an AnalyticsListener through DefaultAnalyticsCollector.m0. The other
 * gives an int and two Player.PositionInfo values to a Player.Listener through SimpleBasePlayer.F.
 */
package app.dispatch;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class PositionChangeInvoker implements ListenerSet.Event {
    public final int kind;
    public final int reason;
    public final Object subject;
    public final Object detail;
    /**
     * Always sets kind 1, so invoke takes the default branch; subject is the first PositionInfo
     * and detail the second.
     */
    public PositionChangeInvoker(final Player.PositionInfo subject, final Player.PositionInfo detail, final int reason) {
        this.kind = 1;
        this.reason = reason;
        this.subject = subject;
        this.detail = detail;
    }

    /**
     * Always sets kind 0, so the listener later passed to invoke must be an AnalyticsListener.
     */
    public PositionChangeInvoker(final AnalyticsListener.EventTime eventTime, final MediaItem detail, final int reason) {
        this.kind = 0;
        this.subject = eventTime;
        this.detail = detail;
        this.reason = reason;
    }

    @Override
    public final void invoke(final Object o) {
        switch (this.kind) {
            case 0:{
            final int n = this.reason;
            final AnalyticsListener analyticsListener = (AnalyticsListener)o;
            DefaultAnalyticsCollector.m0((AnalyticsListener.EventTime)this.subject, (MediaItem)this.detail, n, analyticsListener);
            break;
        }
            default:{
            final Player.PositionInfo positionInfo = (Player.PositionInfo)this.detail;
            final Player.Listener listener = (Player.Listener)o;
            // The order differs from the constructor: reason goes first here, then subject and
            // detail.
            SimpleBasePlayer.F(this.reason, (Player.PositionInfo)this.subject, positionInfo, listener);
            break;
        }
        }
    }
}
