/*
 * Static one-line wrappers around platform media-metrics, OutcomeReceiver and
 * AttachedSurfaceControl calls, so callers reach these APIs through plain static methods.
 */
package app.dispatch;

import android.media.metrics.TrackChangeEvent;
import android.os.OutcomeReceiver;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

public abstract class OutcomeSurfaceHelpers {
    public static void applyActiveTrackState(TrackChangeEvent.Builder builder) {
        builder.setTrackState(1);
    }

    /**
     * This is only a cast: a delegate that is not an OutcomeReceiver throws ClassCastException
     * here.
     */
    public static OutcomeReceiver asOutcomeReceiver(Object delegate) {
        return (OutcomeReceiver) delegate;
    }

    public static void applyTrackChangeReason(TrackChangeEvent.Builder builder, int reason) {
        builder.setTrackChangeReason(reason);
    }

    public static void applyTransactionOnDraw(AttachedSurfaceControl attachedSurfaceControl, SurfaceControl.Transaction transaction) {
        attachedSurfaceControl.applyTransactionOnDraw(transaction);
    }
}
