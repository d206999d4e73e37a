/*
 * Packs one of 28 deferred actions into a single Runnable: the kind fixed at construction picks
 * which call run() makes, and value is the only argument that call receives. Each branch casts
 * value to the type that branch expects, so a value of the wrong type fails with
 * ClassCastException only when run() executes, not when the object is built. The fields are final
 * and run() keeps no state of its own, so one instance always repeats the same action.
 */
package app.dispatch;

import androidx.activity.FullyDrawnReporter;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.SilentAudioStream;
import androidx.camera.video.internal.encoder.Encoder;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieTask;
import com.seldenix.ssp.ad.api.NMNativeADEventListener;
import com.seldenix.ssp.ad.t.d$5;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.common.util.concurrent.ListenableFuture;
import com.quaratec.app.ui.login.SplashFragment;
import com.quaratec.app.ui.mine.HistoryFragment;

/**
 * Lets one class replace many single-purpose Runnables; callers choose the behaviour by passing
 * the matching kind and argument together.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(); valid specific values are 0 to 26, and every other value
     * reaches the default branch.
     */
    public final int kind;
    /**
     * Held as Object because its real type depends on kind, for example a ListenableFuture for
     * kind 0 or an Encoder for kind 16.
     */
    public final Object value;

    /**
     * Argument order is value first, then kind. kind is not range-checked, so a value such as 40
     * or -1 silently selects the default branch.
     */
    public ActionRunnable(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final void run() {
        // Each case makes exactly one call and returns at once, so nothing falls through into the
        // next case.
        switch (this.kind) {
            case 0:
                DeferrableSurfaces.b((ListenableFuture) this.value);
                return;
            case 1:
                DownloadHelper.g((DownloadHelper) this.value);
                return;
            case 2:
                DualSurfaceProcessor.d((DualSurfaceProcessor) this.value);
                return;
            case 3:
                DualSurfaceProcessorNode.a((DualSurfaceProcessorNode) this.value);
                return;
            case 4:
                Fragment.a((Fragment) this.value);
                return;
            case 5:
                FullyDrawnReporter.a((FullyDrawnReporter) this.value);
                return;
            // value must be a HistoryFragment, even though the method is declared on the adapter's
            // nested view holder type.
            case 6:
                HistoryFragment.HistoryAdapter.HistoryViewHolder.updateCount((HistoryFragment) this.value);
                return;
            case 7:
                LottieTask.a((LottieTask) this.value);
                return;
            case 8:
                MaterialTimePicker.b((MaterialTimePicker) this.value);
                return;
            // This case and kinds 12, 13, 17 and 25 call a method on value itself; the others pass
            // value to a static method of another class.
            case 9:
                ((MaterialBackOrchestrator) this.value).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            case 10:
                PlaybackVideoGraphWrapper.b((PlaybackVideoGraphWrapper) this.value);
                return;
            case 11:
                PlayerControlView.b((PlayerControlView) this.value);
                return;
            case 12:
                ((PlayerView) this.value).invalidate();
                return;
            case 13:
                ((Preview) this.value).notifyReset();
                return;
            case 14:
                ProcessCameraProvider.b((ProcessCameraProvider) this.value);
                return;
            case 15:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) this.value);
                return;
            // Here value must be the Encoder, not a Recorder, because the Recorder method takes
            // the encoder as its argument.
            case 16:
                Recorder.j((Encoder) this.value);
                return;
            case 17:
                ((ImageCapture.ScreenFlashListener) this.value).onCompleted();
                return;
            case 18:
                SearchBar.b((SearchBar) this.value);
                return;
            case 19:
                SilentAudioStream.a((AudioStream.AudioStreamCallback) this.value);
                return;
            case 20:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView) this.value);
                return;
            // The only case that calls a method of the app's own splash screen; value must be that
            // SplashFragment.
            case 21:
                SplashFragment.navigateToScan((SplashFragment) this.value);
                return;
            case 22:
                SurfaceProcessorNode.c((SurfaceProcessorNode) this.value);
                return;
            case 23:
                TextInputLayout.a((TextInputLayout) this.value);
                return;
            case 24:
                VideoCapture.d((VideoCapture) this.value);
                return;
            case 25:
                ((SafeCloseImageReaderProxy) this.value).safeClose();
                return;
            // The class is named by its full package because no import in this file covers it.
            case 26:
                com.seldenix.ssp.ad.t.d.A((com.seldenix.ssp.ad.t.d) this.value);
                return;
            // Reached by kind 27 and by every value not listed above, including negatives; value
            // must then be an NMNativeADEventListener.
            default:
                d$5.b((NMNativeADEventListener) this.value);
                return;
        }
    }
}
