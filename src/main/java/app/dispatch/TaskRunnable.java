/*
 * Wraps one of thirty static calls as a Runnable. The constructor stores a case number and two
 * objects, and run casts them to the chosen method's parameter types and makes the call. Types are
 * checked only by those casts, so a wrong pairing of case and objects throws ClassCastException
 * when run executes, not when the task is built. The fields are final, so a task can be run again
 * and repeats the same call.
 */
package app.dispatch;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraX;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.camera.view.CameraController;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.window.embedding.ExtensionEmbeddingBackend;

import autovalue.shaded.com.google$.escapevelocity.$EvaluationContext;

import com.seldenix.ssp.ad.activity.AppInfoViewActivity;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.CameraParametersCallback;
import com.quaratec.app.ui.home.DetailFragment;

import java.io.IOException;
import java.util.ArrayList;

/** Runs one of several deferred calls, chosen by caseIndex, with two arguments. */
public final class TaskRunnable implements Runnable {

    /**
     * Field order differs from constructor order, but every branch reads the fields by name, so
     * only which slot holds which object matters.
     */
    public final Object arg2;
    public final int caseIndex;
    public final Object arg1;

    /**
     * caseIndex 0 to 28 select their own call; 29, anything higher and any negative value all
     * reach the default.
     */
    public TaskRunnable(int caseIndex, Object arg1, Object arg2) {
        this.caseIndex = caseIndex;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Case 29 is not listed in run, so this constructor lands in the default, which casts arg2 to
     * String and arg1 to Violation. The name and the violation are stored in exactly those slots.
     */
    public TaskRunnable(String name, Violation violation) {
        this.caseIndex = 29;
        this.arg2 = name;
        this.arg1 = violation;
    }

    @Override
    public void run() {
        switch (caseIndex) {
            case 0:
                $EvaluationContext.PlainEvaluationContext.a(($EvaluationContext.PlainEvaluationContext) arg1, (String) arg2);
            break;
            case 1:
                AppInfoViewActivity.f((AppInfoViewActivity) arg1, (ImageView) arg2);
            break;
            case 2:
                // Unlike case 1, arg1 here is the WebView itself rather than the activity.
                AppInfoViewActivity.c((WebView) arg1, (String) arg2);
            break;
            case 3:
                AudioRendererEventListener.EventDispatcher.l((AudioRendererEventListener.EventDispatcher) arg1, (String) arg2);
            break;
            case 4:
                AudioSource.d((AudioSource) arg1, (BufferProvider) arg2);
            break;
            case 5:
                // arg1 is the callback and arg2 the error, so this case has no owning object.
                AudioSource.c((AudioSource.AudioSourceCallback) arg1, (Throwable) arg2);
            break;
            case 6:
                AudioSource.f((AudioSource) arg1, (CallbackToFutureAdapter.Completer) arg2);
            break;
            case 7:
                AudioSource.i((AudioSource) arg1, (AudioSource.AudioSourceCallback) arg2);
            break;
            case 8:
                // Takes a Supplier and a Runnable, with no owning object.
                Callables.a((Supplier) arg1, (Runnable) arg2);
            break;
            case 9:
                Camera2CameraControlImpl.c((Camera2CameraControlImpl) arg1, (CallbackToFutureAdapter.Completer) arg2);
            break;
            case 10:
                Camera2CameraControlImpl.e((Camera2CameraControlImpl) arg1, (CameraCaptureCallback) arg2);
            break;
            case 11:
                CameraController.d((CameraController) arg1, (CameraSelector) arg2);
            break;
            case 12:
                CameraInstance.d((CameraInstance) arg1, (CameraParametersCallback) arg2);
            break;
            case 13:
                CameraRepository.a((CameraRepository) arg1, (CameraInternal) arg2);
            break;
            case 14:
                // Passes arg2 before arg1, so arg2 must hold the Completer and arg1 the CameraX.
                CameraX.b((CallbackToFutureAdapter.Completer) arg2, (CameraX) arg1);
            break;
            case 15:
                ConstantObservable.a((ConstantObservable) arg1, (Observable.Observer) arg2);
            break;
            case 16:
                // arg1 is the listener, not a DefaultAudioSink, and arg2 is its track
                // configuration.
                DefaultAudioSink.a((AudioSink.Listener) arg1, (AudioSink.AudioTrackConfig) arg2);
            break;
            case 17:
                DefaultSurfaceProcessor.l((DefaultSurfaceProcessor) arg1, (SurfaceRequest) arg2);
            break;
            case 18:
                DefaultSurfaceProcessor.g((DefaultSurfaceProcessor) arg1, (SurfaceOutput) arg2);
            break;
            case 19:
                // Also passes arg2 first: the String goes before the DeferrableSurface held in
                // arg1.
                DeferrableSurface.c((String) arg2, (DeferrableSurface) arg1);
            break;
            case 20:
                DetailFragment.fillContainer((DetailFragment) arg1, (FrameLayout) arg2);
            break;
            case 21:
                DispatchQueue.a((DispatchQueue) arg1, (Runnable) arg2);
            break;
            case 22:
                DownloadHelper.c((DownloadHelper) arg1, (IOException) arg2);
            break;
            case 23:
                DownloadHelper.e((DownloadHelper) arg1, (DownloadHelper.Callback) arg2);
            break;
            case 24:
                DualSurfaceProcessor.g((DualSurfaceProcessor) arg1, (SurfaceRequest) arg2);
            break;
            case 25:
                DualSurfaceProcessor.f((DualSurfaceProcessor) arg1, (SurfaceOutput) arg2);
            break;
            case 26:
                EncoderImpl.m((EncoderImpl) arg1, (CallbackToFutureAdapter.Completer) arg2);
            break;
            case 27:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) arg1, (ArrayList) arg2);
            break;
            case 28:
                // Case 28 and the default call different FragmentStrictMode methods and use the
                // slots the opposite way. Here arg1 is a Policy and arg2 the Violation, while the
                // default expects the Violation in arg1 and a String in arg2.
                FragmentStrictMode.b((FragmentStrictMode.Policy) arg1, (Violation) arg2);
            break;
            default:
                FragmentStrictMode.a((String) arg2, (Violation) arg1);
            break;
        }
    }
}
