/*
 * Packs an analytics event time, a window index, a start time and a duration into a
 * ListenerSet.Event so one bundle can be delivered to each AnalyticsListener in a set. When
 * invoked with a listener object, it casts that object to AnalyticsListener. It then forwards the
 * four stored values and the listener to one of two static DefaultAnalyticsCollector methods,
 * chosen by the method code.
 */
package app.dispatch;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker2 implements ListenerSet.Event {
   // selects which of the targets below is called
   public final int $method;
   public final long durationMs;
   public final long startTimeMs;
   public final AnalyticsListener.EventTime time;
   public final int windowIndex;

   public AnalyticsEventInvoker2(AnalyticsListener.EventTime time, int windowIndex, long startTimeMs, long durationMs, int method) {
      this.$method = method;
      this.time = time;
      this.windowIndex = windowIndex;
      this.startTimeMs = startTimeMs;
      this.durationMs = durationMs;
   }

   @Override
   public final void invoke(Object event) {
      long duration;
      AnalyticsListener listener;
      // Only code 0 picks the first target; every other value, including negative ones, falls to
      // the default branch.
      switch(this.$method) {
      case 0:
         duration = this.durationMs;
         listener = (AnalyticsListener)event;
         DefaultAnalyticsCollector.c(this.time, this.windowIndex, this.startTimeMs, duration, listener);
         break;
      default:
         duration = this.durationMs;
         listener = (AnalyticsListener)event;
         DefaultAnalyticsCollector.q(this.time, this.windowIndex, this.startTimeMs, duration, listener);
      }

   }
}
