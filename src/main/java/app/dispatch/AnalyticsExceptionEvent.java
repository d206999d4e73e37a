/*
 * Carries an event time and an exception as a ListenerSet.Event. When a listener set invokes it
 * with one listener, that object is cast to AnalyticsListener. It is then passed with both stored
 * values to one of four static DefaultAnalyticsCollector methods, picked by the method code.
 */
package app.dispatch;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsExceptionEvent implements ListenerSet.Event {
   public final Exception error;
   // selects which of the targets below is called
   public final int $method;
   public final AnalyticsListener.EventTime time;

   public AnalyticsExceptionEvent(AnalyticsListener.EventTime time, Exception error, int method) {
      this.$method = method;
      this.time = time;
      this.error = error;
   }

   @Override
   public final void invoke(Object event) {
      Exception exception;
      AnalyticsListener listener;
      // Codes 0, 1 and 2 each map to their own target; 3 and any other value, negative or out of
      // range, reach the default branch.
      switch(this.$method) {
      case 0:
         exception = this.error;
         listener = (AnalyticsListener)event;
         DefaultAnalyticsCollector.k(this.time, exception, listener);
         return;
      case 1:
         exception = this.error;
         listener = (AnalyticsListener)event;
         DefaultAnalyticsCollector.d0(this.time, exception, listener);
         return;
      case 2:
         exception = this.error;
         listener = (AnalyticsListener)event;
         DefaultAnalyticsCollector.Y(this.time, exception, listener);
         return;
      default:
         exception = this.error;
         listener = (AnalyticsListener)event;
         DefaultAnalyticsCollector.l0(this.time, exception, listener);
      }
   }
}
