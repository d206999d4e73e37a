/*
 * Packages a decoder-related analytics notification as a ListenerSet.Event so that it can be
 * delivered to each AnalyticsListener handed to invoke. The notification is made of an event time,
 * a Format and a DecoderReuseEvaluation. Kind 0 forwards these with the listener to
 * DefaultAnalyticsCollector.V, and every other kind forwards them to w.
 */
package app.dispatch;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatcher implements ListenerSet.Event {
    /**
     * Kind is fixed at construction. Any value other than 0, including negatives, takes the
     * default branch, so an unexpected kind still dispatches rather than failing.
     */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final Format format;
    public final DecoderReuseEvaluation evaluation;

    public AnalyticsEventDispatcher(AnalyticsListener.EventTime eventTime, Format format,
                                   DecoderReuseEvaluation evaluation, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.format = format;
        this.evaluation = evaluation;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                DecoderReuseEvaluation evaluationRef = this.evaluation;
                DefaultAnalyticsCollector.V(this.eventTime, format, evaluationRef,
                        (AnalyticsListener) listener);
                return;
            default:
                DecoderReuseEvaluation evaluationRef2 = this.evaluation;
                DefaultAnalyticsCollector.w(this.eventTime, format, evaluationRef2,
                        (AnalyticsListener) listener);
                return;
        }
    }
}
