/*
 * ListenerSet event carrying an event time, a LoadEventInfo and a MediaLoadData, which invoke
 * hands to one of three static DefaultAnalyticsCollector methods along with the listener. All four
 * values are fixed at construction, so invoking the same instance for several listeners gives each
 * the same data.
 */
package app.dispatch;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class LoadEventInvoker implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime time;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData mediaData;
    public LoadEventInvoker(final AnalyticsListener.EventTime time, final LoadEventInfo loadInfo, final MediaLoadData mediaData, final int kind) {
        this.kind = kind;
        this.time = time;
        this.loadInfo = loadInfo;
        this.mediaData = mediaData;
    }

    @Override
    public final void invoke(final Object o) {
        // Argument order is event time, load info, media data, then the listener cast to
        // AnalyticsListener. kind 0 calls s0 and 1 calls s; any other value, for example 2 or 7,
        // calls Z.
        switch (this.kind) {
            case 0:{
            final MediaLoadData mediaData = this.mediaData;
            final AnalyticsListener analyticsListener = (AnalyticsListener)o;
            DefaultAnalyticsCollector.s0(this.time, this.loadInfo, mediaData, analyticsListener);
            break;
        }
            case 1:{
            final MediaLoadData mediaData2 = this.mediaData;
            final AnalyticsListener analyticsListener2 = (AnalyticsListener)o;
            DefaultAnalyticsCollector.s(this.time, this.loadInfo, mediaData2, analyticsListener2);
            break;
        }
            default:{
            final MediaLoadData mediaData3 = this.mediaData;
            final AnalyticsListener analyticsListener3 = (AnalyticsListener)o;
            DefaultAnalyticsCollector.Z(this.time, this.loadInfo, mediaData3, analyticsListener3);
            break;
        }
        }
    }
}
