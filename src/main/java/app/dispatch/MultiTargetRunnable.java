/*
 * Runs one of thirty static two-argument calls chosen by kind, casting the stored target and
 * argument to the types that call declares. The calls cover CameraX capture and video, Media3
 * playback and preloading, location delivery, font loading, window layout, Guava cache listeners
 * and a scan screen callback. Because both fields are plain Object, their types are not checked at
 * construction. A wrong pairing surfaces as ClassCastException inside run, on whatever thread
 * executes it.
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.location.Location;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.imagecapture.RequestWithCallback;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.video.VideoOutput;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.window.layout.WindowLayoutInfo;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

/**
 * 通过 Lambda / 方法引用实现的函数式接口适配。
 */
public final class MultiTargetRunnable implements Runnable {
    /**
     * Values 0 to 28 each pick one branch; 29 and every value outside that range run the
     * VideoCapture default.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    public MultiTargetRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Both target and arg must be SafeCloseImageReaderProxy instances for this code.
                androidx.camera.core.ImageAnalysis.b((androidx.camera.core.SafeCloseImageReaderProxy) target, (androidx.camera.core.SafeCloseImageReaderProxy) arg);
                return;
            case 1:
                androidx.camera.core.impl.LiveDataObservable.c((androidx.camera.core.impl.LiveDataObservable) target, (CallbackToFutureAdapter.Completer) arg);
                return;
            case 2:
                // target here is the androidx.core Consumer, not the Media3 Consumer used by kind
                // 3.
                Location location = (Location) arg;
                androidx.core.location.LocationManagerCompat.a((Consumer) target, location);
                return;
            case 3:
                // target is the Media3 util Consumer and arg the MediaSourceEventListener;
                // swapping the two fails the cast.
                androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher.a((androidx.media3.common.util.Consumer) target, (MediaSourceEventListener) arg);
                return;
            case 4:
                androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener listener = (ImageReaderProxy.OnImageAvailableListener) arg;
                androidx.camera.core.MetadataImageReader.a((androidx.camera.core.MetadataImageReader) target, listener);
                return;
            case 5:
                com.seldenix.ssp.ad.impl.splash.NMSplashAdImpl.U((com.seldenix.ssp.ad.impl.splash.NMSplashAdImpl) target, (android.content.Context) arg);
                return;
            case 6:
                androidx.media3.common.util.NetworkTypeObserver.a((androidx.media3.common.util.NetworkTypeObserver) target, (androidx.media3.common.util.NetworkTypeObserver.Listener) arg);
                return;
            case 7:
                // arg must be a Guava SettableFuture, not just a ListenableFuture.
                androidx.media3.exoplayer.drm.OfflineLicenseHelper.b((androidx.media3.exoplayer.drm.OfflineLicenseHelper) target, (com.google.common.util.concurrent.SettableFuture) arg);
                return;
            case 8:
                androidx.media3.ui.PlayerView.a((androidx.media3.ui.PlayerView) target, (Bitmap) arg);
                return;
            case 9:
                androidx.media3.exoplayer.source.preload.PreloadMediaSource.f((androidx.media3.exoplayer.source.preload.PreloadMediaSource) target, (androidx.media3.common.Timeline) arg);
                return;
            case 10:
                // Unlike kind 11, the target here is the Preview.SurfaceProvider rather than the
                // Preview, and arg is the SurfaceRequest.
                androidx.camera.core.Preview.c((androidx.camera.core.Preview.SurfaceProvider) target, (androidx.camera.core.SurfaceRequest) arg);
                return;
            case 11:
                CameraInternal internal = (CameraInternal) arg;
                androidx.camera.core.Preview.b((androidx.camera.core.Preview) target, internal);
                return;
            case 12:
                // target is read as the Executor and arg as the Runnable, and both go to the
                // recorder's static helper.
                androidx.camera.video.Recorder.c((Executor) target, (Runnable) arg);
                return;
            case 13:
                VideoOutput.SourceState sourceState = (VideoOutput.SourceState) arg;
                androidx.camera.video.Recorder.g((androidx.camera.video.Recorder) target, sourceState);
                return;
            case 14:
                com.google.common.cache.RemovalListeners.a((com.google.common.cache.RemovalListener) target, (com.google.common.cache.RemovalNotification) arg);
                return;
            case 15:
                Typeface typeface = (Typeface) arg;
                androidx.core.content.res.ResourcesCompat.FontCallback.a((androidx.core.content.res.ResourcesCompat.FontCallback) target, typeface);
                return;
            case 16:
                com.quaratec.app.ui.home.ScanFragment.onCameraProviderReady((com.quaratec.app.ui.home.ScanFragment) target, (ListenableFuture) arg);
                return;
            case 17:
                androidx.window.layout.SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((androidx.window.layout.SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) target, (WindowLayoutInfo) arg);
                return;
            case 18:
                androidx.media3.common.SimpleBasePlayer.p((androidx.media3.common.SimpleBasePlayer) target, (ListenableFuture) arg);
                return;
            case 19:
                SurfaceTexture surfaceTexture = (SurfaceTexture) arg;
                androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView.b((androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView) target, surfaceTexture);
                return;
            case 20:
                // Kinds 20 and 21 share a SurfaceProcessorWithExecutor target and differ only in
                // arg: a SurfaceRequest here, a SurfaceOutput in the next branch.
                androidx.camera.core.processing.SurfaceProcessorWithExecutor.b((androidx.camera.core.processing.SurfaceProcessorWithExecutor) target, (SurfaceRequest) arg);
                return;
            case 21:
                androidx.camera.core.processing.SurfaceProcessorWithExecutor.a((androidx.camera.core.processing.SurfaceProcessorWithExecutor) target, (SurfaceOutput) arg);
                return;
            case 22:
                androidx.camera.core.imagecapture.TakePictureManager.b((androidx.camera.core.imagecapture.TakePictureManager) target, (RequestWithCallback) arg);
                return;
            case 23:
                // Kinds 23 to 26 all act on a TakePictureRequest, with arg an ImageProxy, Bitmap,
                // OutputFileResults or ImageCaptureException in that order.
                androidx.camera.core.imagecapture.TakePictureRequest.c((androidx.camera.core.imagecapture.TakePictureRequest) target, (ImageProxy) arg);
                return;
            case 24:
                androidx.camera.core.imagecapture.TakePictureRequest.d((androidx.camera.core.imagecapture.TakePictureRequest) target, (Bitmap) arg);
                return;
            case 25:
                androidx.camera.core.imagecapture.TakePictureRequest.b((androidx.camera.core.imagecapture.TakePictureRequest) target, (ImageCapture.OutputFileResults) arg);
                return;
            case 26:
                androidx.camera.core.imagecapture.TakePictureRequest.a((androidx.camera.core.imagecapture.TakePictureRequest) target, (ImageCaptureException) arg);
                return;
            case 27:
                // Kind 27 reverses the usual roles: target holds the Runnable and arg the
                // CountDownLatch.
                Runnable runnable = (Runnable) target;
                androidx.camera.core.impl.utils.Threads.a(runnable, (CountDownLatch) arg);
                return;
            case 28:
                androidx.media3.common.util.Util.b((SettableFuture) target, (ListenableFuture) arg);
                return;
            default:
                // The default branch needs a VideoCapture target and a DeferrableSurface arg,
                // whatever kind was given.
                androidx.camera.video.VideoCapture.c((androidx.camera.video.VideoCapture) target, (DeferrableSurface) arg);
                return;
        }
    }
}
