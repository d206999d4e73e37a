/*
 * Bundles one-method forwarders for twenty-three unrelated callback interfaces into a single class
 * that holds one target object and a kind. Each interface method casts target to the type its
 * delegate expects and passes its own arguments on. An instance is therefore usable only through
 * the interface that matches its target. Only attachCompleter, invoke, onRefresh and run branch on
 * kind; every other method ignores it.
 */
package app.dispatch;

import android.graphics.Canvas;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.os.Bundle;
import android.util.Size;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.resolutionselector.ResolutionFilter;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.view.CameraController;
import androidx.camera.view.PreviewView;
import androidx.camera.view.RotationProvider;
import androidx.camera.view.impl.ZoomGestureDetector;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingSeiMessageQueue;
import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.ProgressiveDownloader;
import androidx.media3.exoplayer.scheduler.RequirementsWatcher;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import autovalue.shaded.com.google$.escapevelocity.$Template;

import com.seldenix.ssp.ad.activity.NMRewardVideoActivity;
import com.seldenix.ssp.ad.api.LandPageListener;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.quaratec.app.ui.mine.AvatarFragment;
import com.quaratec.app.ui.mine.CollectFragment;
import com.quaratec.app.ui.mine.HistoryFragment;

import java.io.Reader;
import java.util.List;

import kotlin.jvm.functions.Function2;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;

/** Shared implementation of many callback types; kind selects the branch where one type has several uses. */
public final class MultiCallbackHandler implements
	$Template.ResourceOpener,
	CallbackToFutureAdapter.Resolver,
	ActivityResultCallback,
	ListenerSet.Event,
	AccessibilityViewCommand,
	CameraCharacteristicsProvider,
	RotationProvider.Listener,
	SwipeRefreshLayout.OnRefreshListener,
	DefaultTrackSelector.TrackInfo.Factory,
	RequirementsWatcher.Listener,
	NodeVisitor,
	BinarySearchSeeker.SeekTimestampConverter,
	FragmentResultListener,
	ReorderingSeiMessageQueue.SeiConsumer,
	ImageAnalysis.Analyzer,
	ResolutionFilter,
	InputConnectionCompat.OnCommitContentListener,
	CanvasCompat.CanvasOperation,
	LandPageListener,
	NavigationBarView.OnItemSelectedListener,
	ZoomGestureDetector.OnZoomGestureListener,
	CacheWriter.ProgressListener,
	ProgressiveMediaExtractor.Factory {
    /**
     * Checked only in attachCompleter (1, 6, 9, 10), invoke (3), onRefresh (11) and run (23). Any
     * value missing from a switch takes that switch's default branch.
     */
    public final int kind;
    /**
     * Single untyped target shared by all methods; its runtime type decides which methods can run
     * without ClassCastException.
     */
    public final Object target;

    public MultiCallbackHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void analyze(ImageProxy image) {
        // Target is cast to ImageAnalysis.Analyzer and passed, with each frame, to
        // ImageAnalysis.c.
        ImageAnalysis.c((ImageAnalysis.Analyzer) this.target, image);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Object audioSource;
        switch (this.kind) {
            case 1:
                audioSource = this.target;
                return AudioSource.a((AudioSource) audioSource, completer);
            case 6:
                audioSource = this.target;
                return Camera2CameraControlImpl.g((Camera2CameraControlImpl) audioSource, completer);
            case 9:
                audioSource = this.target;
                return CameraRepository.b((CameraRepository) audioSource, completer);
            case 10:
                final CameraX cameraX = (CameraX) this.target;
                return CameraX.d(completer, cameraX);
            default:
                audioSource = this.target;
                return LiveDataObservable.a((LiveDataObservable) audioSource, completer);
        }
    }

    @Override
    public void consume(long seiTimeUs, ParsableByteArray seiBuffer) {
        // Each SEI payload and its timestamp in microseconds go, with the FragmentedMp4Extractor
        // target, to FragmentedMp4Extractor.a.
        FragmentedMp4Extractor.a((FragmentedMp4Extractor) this.target, seiTimeUs, seiBuffer);
    }

    @Override
    public List create(int rendererIndex, TrackGroup group, int[] supportedTrackTypes) {
        // Target holds the selector Parameters; the renderer index, group and support array pass
        // unchanged to DefaultTrackSelector.a.
        return DefaultTrackSelector.a((DefaultTrackSelector.Parameters) this.target, rendererIndex, group, supportedTrackTypes);
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Target is an ExtractorsFactory, and ProgressiveMediaSource.Factory.a produces the
        // extractor from it and the player id.
        return ProgressiveMediaSource.Factory.a((ExtractorsFactory) this.target, playerId);
    }

    @Override
    public List filter(List candidates, int limit) {
        // Target is the Size given to ImageAnalysis.d along with the candidate list and limit; the
        // returned list is whatever that method produces.
        return ImageAnalysis.d((Size) this.target, candidates, limit);
    }

    @Override
    public Object get(CameraCharacteristics.Key key) {
        // Reads the characteristic straight from the CameraCharacteristicsCompat target rather
        // than through a static helper.
        return ((CameraCharacteristicsCompat) this.target).get(key);
    }

    @Override
    public void head(Node node, int depth) {
        // Target is the StringBuilder passed, with each visited node and its depth, to Element.b.
        Element.b((StringBuilder) this.target, node, depth);
    }

    @Override
    public void invoke(Object event) {
        // Kind 3 pairs a MediaSource target with the listener through BasePreloadManager.a. Any
        // other kind assumes target is a PreloadException and uses BasePreloadManager.e.
        switch (this.kind) {
            case 3:
                BasePreloadManager.a((MediaSource) this.target, (BasePreloadManager.Listener) event);
                return;
            default:
                BasePreloadManager.e((PreloadException) this.target, (BasePreloadManager.Listener) event);
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // The result is cast to Uri, so a result of another type throws ClassCastException, while
        // null passes through to AvatarFragment.onImagePicked.
        AvatarFragment.onImagePicked((AvatarFragment) this.target, (Uri) result);
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat imeFile, int flags, Bundle opts) {
        // Target is the View receiving the content, and the boolean from InputConnectionCompat.a
        // becomes the commit result.
        return InputConnectionCompat.a((View) this.target, imeFile, flags, opts);
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        // Target is a Kotlin Function2, passed with the request key and bundle to FragmentKt.a.
        final Function2 resultListener = (Function2) this.target;
        FragmentKt.a(resultListener, requestKey, bundle);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Returns whatever NavigationUI.e reports for the selected item on the NavController
        // target.
        return NavigationUI.e((NavController) this.target, menuItem);
    }

    @Override
    public void onPageCLose() {
        NMRewardVideoActivity.H((NMRewardVideoActivity) this.target);
    }

    @Override
    public void onProgress(long contentLength, long bytesCached, long newBytesCached) {
        // All three byte counts pass untouched to ProgressiveDownloader.a; no arithmetic is done
        // here.
        ProgressiveDownloader.a((ProgressiveDownloader) this.target, contentLength, bytesCached, newBytesCached);
    }

    @Override
    public void onRefresh() {
        // Kind 11 refreshes a CollectFragment target, and every other kind assumes a
        // HistoryFragment target.
        switch (this.kind) {
            case 11:
                CollectFragment.onRefresh((CollectFragment) this.target);
                return;
            default:
                HistoryFragment.onRefresh((HistoryFragment) this.target);
        }
    }

    @Override
    public void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher,
                                          int requirements) {
        // Target is the DownloadManager; the watcher and its requirement flags pass to
        // DownloadManager.a.
        DownloadManager.a((DownloadManager) this.target, requirementsWatcher, requirements);
    }

    @Override
    public void onRotationChanged(int rotation) {
        // The rotation value is forwarded as received, with the CameraController target, to
        // CameraController.b.
        CameraController.b((CameraController) this.target, rotation);
    }

    @Override
    public boolean onZoomEvent(ZoomGestureDetector.ZoomEvent zoomEvent) {
        // The boolean from PreviewView.a is returned unchanged to the zoom detector.
        return PreviewView.a((PreviewView) this.target, zoomEvent);
    }

    @Override
    public Reader openResource(String resourceName) {
        // Target is a Reader, given with the requested resource name to $Template.a; the Reader
        // returned comes from that call.
        return $Template.a((Reader) this.target, resourceName);
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        // The boolean from BottomSheetDragHandleView.a becomes the accessibility command's result.
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.target, view, commandArguments);
    }

    @Override
    public void run(Canvas canvas) {
        // Kind 23 draws on the canvas through MaskableFrameLayout.b, and any other kind through
        // NavigationView.a.
        switch (this.kind) {
            case 23:
                MaskableFrameLayout.b((MaskableFrameLayout) this.target, canvas);
                return;
            default:
                NavigationView.a((NavigationView) this.target, canvas);
        }
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
        // Converts the microsecond time with the FlacStreamMetadata target's getSampleNumber, so
        // the seeker compares sample numbers rather than times.
        return ((FlacStreamMetadata) this.target).getSampleNumber(timeUs);
    }
}
