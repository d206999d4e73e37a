package app.dispatch;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;

import com.example.u.uitls.UtilsKt;
import com.quaratec.app.ui.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Callback adapter that forwards to a target with two captured values. */
public final class DeferredCallback implements
    CallbackToFutureAdapter.Resolver, // CameraX surface processor completer.
    CancellationSignal.OnCancelListener, // Cancellation callback forwarding.
    Consumer, // MediaSourceEventListener accept callback.
    ConfirmDialog.OnDialogClickListener { // Dialog click callback.

    /**
     * What target, value and extra hold depends on which interface method runs. Each method casts
     * them unchecked, so a mismatch fails only when the callback fires.
     */
    public final int mode;
    public final Object target;
    public final Object value;
    public final Object extra;

    public DeferredCallback(int mode, Object target, Object value, Object extra) {
        this.mode = mode;
        this.target = target;
        this.value = value;
        this.extra = extra;
    }

    /**
     * Mode 0 expects a DefaultSurfaceProcessor, and any other mode a DualSurfaceProcessor. Either
     * way value is a DynamicRange and extra a Map. The returned object serves the future as a
     * debug tag.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (mode) {
            case 0:
                return DefaultSurfaceProcessor.i((DefaultSurfaceProcessor) target, (DynamicRange) value, (Map) extra, completer);
            default:
                return DualSurfaceProcessor.i((DualSurfaceProcessor) target, (DynamicRange) value, (Map) extra, completer);
        }
    }

    /**
     * This method ignores mode. target and extra must be Runnables, and value a Transition.
     */
    @Override
    public void onCancel() {
        FragmentTransitionSupport.a((Runnable) target, (Transition) value, (Runnable) extra);
    }

    /**
     * The argument is the listener. target, value and extra must be the dispatcher, period id and
     * load data, in that order.
     */
    @Override
    public void accept(Object object) {
        MediaSourceEventListener listener = (MediaSourceEventListener) object;
        MediaSourceEventListener.EventDispatcher.c((MediaSourceEventListener.EventDispatcher) target, (MediaSource.MediaPeriodId) value, (MediaLoadData) extra, listener);
    }

    /**
     * target must be a FragmentActivity, value an ArrayList and extra a Function1.
     */
    @Override
    public void onClick(DialogFragment fragment) {
        UtilsKt.onDialogConfirm((FragmentActivity) target, (ArrayList) value, (Function1) extra, fragment);
    }
}
