/*
 * Runnable carrying a target, a second object and an int, and running one of five static helpers
 * chosen by kind. The int and the second object are passed on unchanged, but each helper expects
 * its own argument order and types.
 */
package app.dispatch;

import androidx.camera.camera2.internal.ExposureControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.profileinstaller.DeviceProfileWriter;

import java.util.concurrent.CopyOnWriteArraySet;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final int eventFlag;
    public final Object target;
    public final Object value;

    /**
     * Both constructors set the same four fields and both take kind last. They differ only in
     * whether the int comes before or after the second object.
     */
    public MultiTaskRunnable(Object obj, int i, Object obj2, int i2) {
        this.kind = i2;
        this.target = obj;
        this.eventFlag = i;
        this.value = obj2;
    }

    public MultiTaskRunnable(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.value = obj2;
        this.eventFlag = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DeviceProfileWriter.a((DeviceProfileWriter) this.target, this.eventFlag, this.value);
                return;
            case 1:
                // For kind 1, target is the EventDispatcher, and the listener in value is passed
                // before the int.
                DrmSessionEventListener drmSessionEventListener = (DrmSessionEventListener) this.value;
                int i = this.eventFlag;
                DrmSessionEventListener.EventDispatcher.c((DrmSessionEventListener.EventDispatcher) this.target, drmSessionEventListener, i);
                return;
            case 2:
                // For kind 2 the int goes first, ahead of the ExposureControl and the completer.
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.value;
                ExposureControl.a(this.eventFlag, (ExposureControl) this.target, completer);
                return;
            // For kind 3, target must be a CopyOnWriteArraySet and value a ListenerSet.Event.
            case 3:
                ListenerSet.a((CopyOnWriteArraySet) this.target, this.eventFlag, (ListenerSet.Event) this.value);
                return;
            // kind 4 and any other value require value to be a String. A null value still passes
            // the cast.
            default:
                com.seldenix.ssp.ad.q.a.a((com.seldenix.ssp.ad.q.a) this.target, this.eventFlag, (String) this.value);
                return;
        }
    }
}
