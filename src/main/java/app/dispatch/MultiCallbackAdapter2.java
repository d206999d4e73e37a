/*
 * One class stands in for nine callback interfaces from CameraX, Media3, fragments, navigation and
 * Material. Each callback forwards the stored target and payload to a static handler. Only
 * attachCompleter, the single-argument invoke and create branch on kind; the other six methods
 * ignore it, so an instance must be registered only under the interface its kind was built for.
 * Every handler casts target and payload to concrete types, so a mismatched kind or argument shows
 * up as a ClassCastException when the callback fires, not at construction.
 */
package app.dispatch;

import android.animation.Animator;
import android.content.Context;
import android.view.MenuItem;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageProcessor;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.VideoCapture;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

// kind selects which callback body runs; target and payload are the captured arguments it forwards.
public final class MultiCallbackAdapter2 implements CallbackToFutureAdapter.Resolver, Config.OptionMatcher, ListenerSet.Event, ListenerSet.IterationFinishedEvent, CancellationSignal.OnCancelListener, SurfaceRequest.TransformationInfoListener, DefaultTrackSelector.TrackInfo.Factory, Consumer, NavigationView.OnNavigationItemSelectedListener {
    /**
     * The explicit cases are 0, 2, 3, 5 to 11, 15, 17, 20 and 21; any other value reaches the
     * default branch of whichever switch runs.
     */
    public final int kind;
    /**
     * Second captured argument; its required type depends on kind and on which interface method is
     * called.
     */
    public final Object payload;
    /**
     * First captured argument, usually the receiver or event time passed first to the handler.
     * Kind 20 is the exception: here it holds the CameraX, and the provider sits in payload.
     */
    public final Object target;

    /**
     * General constructor. Nothing is checked here, so the caller must pair kind with matching
     * target and payload types.
     */
    public MultiCallbackAdapter2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Convenience constructor for kind 20 that swaps the argument order: cameraX becomes target
     * and the provider becomes payload, matching the casts in attachCompleter case 20.
     */
    public MultiCallbackAdapter2(ProcessCameraProvider processCameraProvider, CameraX cameraX) {
        this(20, (Object) cameraX, (Object) processCameraProvider);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Kinds 0, 17, 20 and 21 are explicit. Any other kind, for example 18 or 19, runs the
        // VideoCapture branch, which needs a VideoCapture target and a SessionConfig.Builder
        // payload.
        switch (this.kind) {
            case 0:
                return CameraX.c((CameraX) this.target, (Context) this.payload, completer);
            case 17:
                return InternalImageProcessor.a((InternalImageProcessor) this.target, (ImageProcessor.Request) this.payload, completer);
            case 20:
                return ProcessCameraProvider.c((ProcessCameraProvider) this.payload, (CameraX) this.target, completer);
            case 21:
                return SurfaceRequest.g((SurfaceRequest) this.target, (AtomicReference) this.payload, completer);
            default:
                return VideoCapture.f((VideoCapture) this.target, (SessionConfig.Builder) this.payload, completer);
        }
    }

    @Override // androidx.camera.core.SurfaceRequest.TransformationInfoListener
    public final void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        // Ignores kind: target must be a DefaultSurfaceProcessor and payload the SurfaceRequest
        // whose transformation info changed.
        Object obj = this.target;
        DefaultSurfaceProcessor.f((DefaultSurfaceProcessor) obj, (SurfaceRequest) this.payload, transformationInfo);
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        // Ignores kind. The consumed object is the listener; the dispatcher and load data come
        // from target and payload.
        Object dispatcher = this.target;
        MediaSourceEventListener.EventDispatcher.d((MediaSourceEventListener.EventDispatcher) dispatcher, (MediaLoadData) this.payload, (MediaSourceEventListener) obj);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Target is always cast to an event time, and the listener comes from the call; payload's
        // type follows kind, so kind 7 expects Tracks. Kind 4, 12 or any other unlisted value
        // reaches the default branch and needs TrackSelectionParameters.
        switch (this.kind) {
            case 2:
                DefaultAnalyticsCollector.H((AnalyticsListener.EventTime) this.target, (PlaybackParameters) this.payload, (AnalyticsListener) obj);
                return;
            case 3:
                DefaultAnalyticsCollector.c0((AnalyticsListener.EventTime) this.target, (Player.Commands) this.payload, (AnalyticsListener) obj);
                return;
            case 5:
                DefaultAnalyticsCollector.h((AnalyticsListener.EventTime) this.target, (AudioAttributes) this.payload, (AnalyticsListener) obj);
                return;
            case 6:
                DefaultAnalyticsCollector.D((AnalyticsListener.EventTime) this.target, (Metadata) this.payload, (AnalyticsListener) obj);
                return;
            case 7:
                DefaultAnalyticsCollector.u((AnalyticsListener.EventTime) this.target, (Tracks) this.payload, (AnalyticsListener) obj);
                return;
            case 8:
                DefaultAnalyticsCollector.L((AnalyticsListener.EventTime) this.target, (List) this.payload, (AnalyticsListener) obj);
                return;
            case 9:
                DefaultAnalyticsCollector.v((AnalyticsListener.EventTime) this.target, (DeviceInfo) this.payload, (AnalyticsListener) obj);
                return;
            case 10:
                DefaultAnalyticsCollector.o((AnalyticsListener.EventTime) this.target, (VideoSize) this.payload, (AnalyticsListener) obj);
                return;
            case 11:
                DefaultAnalyticsCollector.k0((AnalyticsListener.EventTime) this.target, (CueGroup) this.payload, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.a((AnalyticsListener.EventTime) this.target, (TrackSelectionParameters) this.payload, (AnalyticsListener) obj);
                return;
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        // Ignores kind. It receives the listener and the FlagSet, so target must be the collector
        // and payload the Player.
        DefaultAnalyticsCollector.z((DefaultAnalyticsCollector) this.target, (Player) this.payload, (AnalyticsListener) obj, flagSet);
    }

    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final List create(int i, TrackGroup trackGroup, int[] formatSupport) {
        // Kind 15 treats payload as an int array and calls d; any other kind treats it as a String
        // and calls b. Both use Parameters as target.
        switch (this.kind) {
            case 15:
                return DefaultTrackSelector.d((DefaultTrackSelector.Parameters) this.target, (int[]) this.payload, i, trackGroup, formatSupport);
            default:
                return DefaultTrackSelector.b((DefaultTrackSelector.Parameters) this.target, (String) this.payload, i, trackGroup, formatSupport);
        }
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        // Ignores kind; payload is the operation and target the Animator, both passed to the
        // controller's static e.
        SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.payload;
        DefaultSpecialEffectsController.e((Animator) this.target, operation);
    }

    @Override // com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // Ignores kind and returns the handler's boolean unchanged as the selection result.
        return NavigationUI.a((NavController) this.target, (NavigationView) this.payload, menuItem);
    }

    @Override // androidx.camera.core.impl.Config.OptionMatcher
    public final boolean onOptionMatched(Config.Option option) {
        // Ignores kind; target is the options builder and payload the Config being iterated, and
        // the handler's boolean is returned as the match result.
        return CaptureRequestOptions.Builder.a((CaptureRequestOptions.Builder) this.target, (Config) this.payload, option);
    }
}
