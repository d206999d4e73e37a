/*
 * One class stands in for many single-method callbacks from media3, CameraX, Material components,
 * a wheel picker and constraint layout transitions. Each callback either forwards its arguments to
 * a fixed static call or constructor, or switches on the construction mode. Seven methods switch,
 * where several targets share one signature. The other methods ignore the mode entirely, so the
 * mode matters only for the role the instance is created for.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.view.SurfaceView;

import androidx.camera.video.internal.encoder.Encoder;
import androidx.camera.video.internal.encoder.EncoderConfig;
import androidx.camera.video.internal.encoder.EncoderFactory;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.camera.video.internal.encoder.InvalidConfigException;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.image.BitmapFactoryImageDecoder;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.MediaParserExtractorAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp3.Mp3Extractor;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.quaratec.app.ui.home.ReCorrectFragment;
import com.quaratec.app.ui.mine.AvatarFragment;

import java.lang.reflect.Constructor;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** Lambda target that forwards each interface callback, picked by mode. */
public final class ListenerDispatcher implements
    OnOptionSelectedListener, // Picker option selected.
    ListenerSet.IterationFinishedEvent, // Listener iteration finished event.
    BitmapFactoryImageDecoder.BitmapDecoder, // Bitmap decoder callback.
    CacheKeyFactory, // Cache key factory.
    DebugViewProvider, // Debug preview view provider.
    Consumer, // DRM event dispatcher callbacks and executor shutdown.
    DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, // Extractor constructors.
    TrackSelector.InvalidationListener, // Track selection invalidated.
    TrackSelector.Factory, // Track selector factory.
    DrmSessionManager.DrmSessionReference, // DRM session reference release.
    Id3Decoder.FramePredicate, // ID3 and MP3 frame predicates.
    LoudnessCodecController.LoudnessParameterUpdateListener, // Loudness parameter update.
    ShapeAppearanceModel.CornerSizeUnaryOperator, // Corner size mapping.
    ProgressiveMediaExtractor.Factory, // Media extractor factory.
    EncoderFactory, // CameraX encoder factory.
    ListenerSet.Event, // First rendered frame notification.
    TextInputLayout.LengthCounter, // Text length counter.
    Interpolator { // Transition interpolators.

    /**
     * Values checked: 0 in onOptionSelected, 1 in the two-argument invoke, 6 to 8 in accept, 9 in
     * getConstructor, 11 in onTrackSelectionsInvalidated, 15 in evaluate and 25 to 28 in
     * getInterpolation. Each switching method sends every other value to its default branch.
     */
    public final int mode;

    public ListenerDispatcher(int mode) {
        this.mode = mode;
    }

    /**
     * ListenerSet.Event callback. The cast requires the listener set to hold Player.Listener
     * instances; anything else throws ClassCastException.
     */
    @Override
    public void invoke(Object target) {
        Player.Listener listener = (Player.Listener) target;
        listener.onRenderedFirstFrame();
    }

    /**
     * ListenerSet.IterationFinishedEvent callback, given a listener and a FlagSet. Mode 1 forwards
     * them to BasePreloadManager with a preload manager listener cast. Any other mode forwards
     * them to DefaultAnalyticsCollector with an AnalyticsListener cast.
     */
    @Override
    public void invoke(Object listener, FlagSet flags) {
        switch (mode) {
            case 1:
                BasePreloadManager.f((BasePreloadManager.Listener) listener, flags);
                break;
            default:
                DefaultAnalyticsCollector.o0((AnalyticsListener) listener, flags);
                break;
        }
    }

    /**
     * Mode 0 sends the picked position and item to AvatarFragment.ignoreGenderPick; every other
     * mode sends them to ReCorrectFragment.ignoreTypePick.
     */
    @Override
    public void onOptionSelected(int position, Object item) {
        switch (mode) {
            case 0:
                AvatarFragment.ignoreGenderPick(position, item);
                break;
            default:
                ReCorrectFragment.ignoreTypePick(position, item);
                break;
        }
    }

    /**
     * The interface passes no arguments, so both targets are called bare. Mode 11 goes to
     * DefaultPreloadManager and every other mode to DownloadHelper.
     */
    @Override
    public void onTrackSelectionsInvalidated() {
        switch (mode) {
            case 11:
                DefaultPreloadManager.g();
                break;
            default:
                DownloadHelper.b();
                break;
        }
    }

    /**
     * One Consumer method covers two roles. Modes 6, 7 and 8 treat the target as a DRM event
     * dispatcher and fire keys removed, loaded or restored. Any other mode shuts the target down
     * as an ExecutorService. Pairing a dispatcher with a mode outside 6 to 8 therefore throws
     * ClassCastException.
     */
    @Override
    public void accept(Object target) {
        switch (mode) {
            case 6:
                ((DrmSessionEventListener.EventDispatcher) target).drmKeysRemoved();
                break;
            case 7:
                ((DrmSessionEventListener.EventDispatcher) target).drmKeysLoaded();
                break;
            case 8:
                ((DrmSessionEventListener.EventDispatcher) target).drmKeysRestored();
                break;
            default:
                ((ExecutorService) target).shutdown();
                break;
        }
    }

    /**
     * Mode 9 and the default return constructors from two different DefaultExtractorsFactory
     * lookups.
     */
    @Override
    public Constructor getConstructor() {
        switch (mode) {
            case 9:
                return DefaultExtractorsFactory.b();
            default:
                return DefaultExtractorsFactory.c();
        }
    }

    /**
     * Takes no session argument and calls the static method with none.
     */
    @Override
    public void release() {
        DrmSessionManager.DrmSessionReference.c();
    }

    /**
     * Mode 15 applies the Id3Decoder rule and every other mode the Mp3Extractor rule. Both receive
     * the ID3 major version and the frame ID bytes unchanged.
     */
    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        switch (mode) {
            case 15:
                return Id3Decoder.a(majorVersion, id0, id1, id2, id3);
            default:
                return Mp3Extractor.b(majorVersion, id0, id1, id2, id3);
        }
    }

    @Override
    public Bundle onLoudnessParameterUpdate(Bundle parameters) {
        return LoudnessCodecController.LoudnessParameterUpdateListener.d(parameters);
    }

    @Override
    public CornerSize apply(CornerSize cornerSize) {
        return MaskableFrameLayout.a(cornerSize);
    }

    @Override
    public SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        return DebugViewProvider.a(width, height);
    }

    @Override
    public Bitmap decode(byte[] data, int length) {
        return BitmapFactoryImageDecoder.Factory.a(data, length);
    }

    /**
     * Each call builds a new DefaultTrackSelector for the given context; nothing is cached.
     */
    @Override
    public TrackSelector createTrackSelector(Context context) {
        return new DefaultTrackSelector(context);
    }

    /**
     * Constructs EncoderImpl directly, so an InvalidConfigException thrown by that constructor
     * reaches the caller of createEncoder.
     */
    @Override
    public Encoder createEncoder(Executor executor, EncoderConfig config) throws InvalidConfigException {
        return new EncoderImpl(executor, config);
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return MediaParserExtractorAdapter.a(playerId);
    }

    @Override
    public String buildCacheKey(DataSpec dataSpec) {
        return CacheKeyFactory.b(dataSpec);
    }

    @Override
    public int countLength(Editable text) {
        return TextInputLayout.b(text);
    }

    /**
     * Modes 25 to 28 pick among four Transition interpolation functions; any other mode uses
     * Transition.c.
     */
    @Override
    public float getInterpolation(float value) {
        switch (mode) {
            case 25:
                return Transition.a(value);
            case 26:
                return Transition.h(value);
            case 27:
                return Transition.f(value);
            case 28:
                return Transition.e(value);
            default:
                return Transition.c(value);
        }
    }
}
