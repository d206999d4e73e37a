/*
 * Packages a deferred call as a Runnable. The constructor stores a case number and three objects,
 * and run later switches on that number to pick one static method, casting the stored objects to
 * its parameter types. Nothing is checked when the object is built, so a mismatch between case
 * number and stored types shows up only as a ClassCastException when run executes. Every field is
 * final and run changes none of them, so each run of the same instance repeats the same call.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProcessor;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.FragmentTransitionImpl;
import androidx.fragment.app.SpecialEffectsController;
import androidx.media3.common.Format;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import autovalue.shaded.com.google$.escapevelocity.$EvaluationContext;

import com.seldenix.ssp.ad.activity.AppInfoViewActivity;
import com.seldenix.ssp.ad.manager.SAAppListManager;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.quaratec.app.ui.mine.HistoryFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/** Runs one of several deferred calls, chosen by caseIndex, on the target with two arguments. */
public final class DispatchRunnable implements Runnable {

    /**
     * The first argument of most calls, but its type varies by case: a List in case 7, a
     * FragmentTransitionImpl in case 8, futures in cases 20 and 21, and an AtomicBoolean in case
     * 22.
     */
    public final Object target;
    public final int caseIndex;
    /**
     * Most cases pass target, arg1 and arg2 in that order; case 1 instead passes arg2 before arg1.
     */
    public final Object arg1;
    public final Object arg2;

    /**
     * caseIndex selects the branch in run. Values 0 to 22 each have their own call, and any other
     * value, including 23 or a negative one, reaches the default.
     */
    public DispatchRunnable(int caseIndex, Object target, Object arg1, Object arg2) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Fixes the case at 1 and stores webView in arg2 and content in arg1, the slots case 1 casts
     * in run. AppInfoViewActivity.d therefore receives the activity, the WebView and then the
     * string.
     */
    public DispatchRunnable(AppInfoViewActivity activity, WebView webView, String content) {
        this.caseIndex = 1;
        this.target = activity;
        this.arg2 = webView;
        this.arg1 = content;
    }

    @Override
    public void run() {
        // No case falls through, since each ends in break; the cast in each branch is the only
        // type check.
        switch (caseIndex) {
            case 0:
                $EvaluationContext.PlainEvaluationContext.b(($EvaluationContext.PlainEvaluationContext) target, (String) arg1, arg2);
            break;
            case 1:
                AppInfoViewActivity.d((AppInfoViewActivity) target, (WebView) arg2, (String) arg1);
            break;
            case 2:
                // Case 2 and the default take the same Format and DecoderReuseEvaluation arguments
                // but different dispatcher types in target. The index must match the dispatcher
                // kind, or the target cast fails.
                AudioRendererEventListener.EventDispatcher.h((AudioRendererEventListener.EventDispatcher) target, (Format) arg1, (DecoderReuseEvaluation) arg2);
            break;
            case 3:
                AudioSource.b((AudioSource) target, (Executor) arg1, (AudioSource.AudioSourceCallback) arg2);
            break;
            case 4:
                BasePreloadManager.d((BasePreloadManager) target, (PreloadException) arg1, (MediaSource) arg2);
            break;
            case 5:
                BufferedAudioStream.e((BufferedAudioStream) target, (AudioStream.AudioStreamCallback) arg1, (Executor) arg2);
            break;
            case 6:
                Camera2CameraControlImpl.h((Camera2CameraControlImpl) target, (Executor) arg1, (CameraCaptureCallback) arg2);
            break;
            case 7:
                // Here the List comes first and the controller last, the reverse of most cases,
                // where the owning object is target.
                DefaultSpecialEffectsController.c((List) target, (SpecialEffectsController.Operation) arg1, (DefaultSpecialEffectsController) arg2);
            break;
            case 8:
                DefaultSpecialEffectsController.i((FragmentTransitionImpl) target, (View) arg1, (Rect) arg2);
            break;
            case 9:
                DefaultSurfaceProcessor.m((DefaultSurfaceProcessor) target, (Runnable) arg1, (Runnable) arg2);
            break;
            case 10:
                DrmSessionEventListener.EventDispatcher.e((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) arg1, (Exception) arg2);
            break;
            case 11:
                DualSurfaceProcessor.a((DualSurfaceProcessor) target, (Runnable) arg1, (Runnable) arg2);
            break;
            case 12:
                EncoderImpl.o((EncoderImpl) target, (ArrayList) arg1, (Runnable) arg2);
            break;
            case 13:
                // Passes the fragment, its adapter and a view holder to the holder type's
                // updateItem.
                HistoryFragment.HistoryAdapter.HistoryViewHolder.updateItem((HistoryFragment) target, (HistoryFragment.HistoryAdapter) arg1, (HistoryFragment.HistoryAdapter.HistoryViewHolder) arg2);
            break;
            case 14:
                ImageCapture.d((ImageCapture) target, (Executor) arg1, (ImageCapture.OnImageCapturedCallback) arg2);
            break;
            case 15:
                InternalImageProcessor.b((InternalImageProcessor) target, (ImageProcessor.Request) arg1, (CallbackToFutureAdapter.Completer) arg2);
            break;
            case 16:
                Recorder.e((Recorder) target, (SurfaceRequest) arg1, (Timebase) arg2);
            break;
            case 17:
                SAAppListManager.a((SAAppListManager) target, (String) arg1, (Context) arg2);
            break;
            case 18:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) target, (ImmutableMap) arg1, (Timeline) arg2);
            break;
            case 19:
                SurfaceProcessorNode.a((SurfaceProcessorNode) target, (SurfaceEdge) arg1, (Map.Entry) arg2);
            break;
            case 20:
                Util.c((ListenableFuture) target, (SettableFuture) arg1, (AsyncFunction) arg2);
            break;
            case 21:
                // arg2 is passed uncast as a plain Object.
                Util.a((SettableFuture) target, (Runnable) arg1, arg2);
            break;
            case 22:
                // The target here is an AtomicBoolean rather than an owning object.
                VideoCapture.e((AtomicBoolean) target, (SessionConfig.Builder) arg1, (CameraCaptureCallback) arg2);
            break;
            default:
                VideoRendererEventListener.EventDispatcher.h((VideoRendererEventListener.EventDispatcher) target, (Format) arg1, (DecoderReuseEvaluation) arg2);
            break;
        }
    }
}
