/*
 * One class implements twelve callback interfaces, and each instance holds a single target that
 * the callbacks forward to. Usually the callback passes that target, with its own arguments, to a
 * static method. Only accept() and onActivityResult() read kind, and every other method ignores
 * it, so for those methods the target's type alone decides whether the call works. The target is
 * cast inside each method, so an instance must be handed only to the interface whose method
 * expects that target type; a non-null target of another type throws ClassCastException. Nothing
 * is mutated, so an instance can be invoked repeatedly.
 */
package app.dispatch;

public final class MultiListener implements androidx.media3.exoplayer.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory, androidx.activity.result.ActivityResultCallback, androidx.camera.core.SurfaceRequest.TransformationInfoListener, androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener, com.google.android.material.animation.AnimatableView.Listener, androidx.media3.container.ReorderingSeiMessageQueue.SeiConsumer, androidx.media3.common.util.ListenerSet.IterationFinishedEvent, androidx.core.os.CancellationSignal.OnCancelListener, androidx.media3.common.util.Consumer, androidx.constraintlayout.core.state.Interpolator, okhttp3.EventListener.Factory, com.seldenix.ssp.ad.progress.DownloadProgressView.DownloadListener {
    // Selects which callback body runs where an interface method has several.
    public final int kind;
    /**
     * Its required type depends on the method called: a String for getInterpolation, an Animator
     * for onAnimationEnd, a SubtitleExtractor or an ImmutableList.Builder for accept, and so on.
     */
    public final Object target;

    public MultiListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        // Kind 8 hands each CuesWithTiming to the extractor's static method a. Every other kind
        // appends it to the captured list builder, so cues are collected in the order they arrive.
        switch (this.kind) {
            case 8:
                androidx.media3.extractor.text.SubtitleExtractor.a((androidx.media3.extractor.text.SubtitleExtractor) this.target, (androidx.media3.extractor.text.CuesWithTiming) obj);
                break;
            default:
                ((com.google.common.collect.ImmutableList.Builder) this.target).add((androidx.media3.extractor.text.CuesWithTiming) obj);
                break;
        }
    }

    @Override // androidx.media3.container.ReorderingSeiMessageQueue.SeiConsumer
    public final void consume(long j, androidx.media3.common.util.ParsableByteArray parsableByteArray) {
        androidx.media3.extractor.ts.SeiReader.a((androidx.media3.extractor.ts.SeiReader) this.target, j, parsableByteArray);
    }

    @Override // okhttp3.EventListener.Factory
    public final okhttp3.EventListener create(okhttp3.Call call) {
        // The same captured EventListener is passed along with every new Call, and the factory
        // keeps no per-call state.
        return okhttp3.internal.Util.a((okhttp3.EventListener) this.target, call);
    }

    @Override // androidx.media3.exoplayer.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public final androidx.media3.exoplayer.trackselection.ExoTrackSelection createAdaptiveTrackSelection(androidx.media3.exoplayer.trackselection.ExoTrackSelection.Definition definition) {
        return androidx.media3.exoplayer.trackselection.RandomTrackSelection.Factory.a((androidx.media3.exoplayer.trackselection.RandomTrackSelection.Factory) this.target, definition);
    }

    @Override // com.seldenix.ssp.ad.progress.DownloadProgressView.DownloadListener
    public final void downloadChange(int downloadState) {
        com.seldenix.ssp.ad.progress.DownloadProgressView.updateProgress((com.seldenix.ssp.ad.progress.DownloadProgressView) this.target, downloadState);
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        // Here the target is a String, which is passed with the fraction f to Transition.d, and
        // that method's return value becomes the interpolated value.
        return androidx.constraintlayout.core.state.Transition.d((java.lang.String) this.target, f);
    }

    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, androidx.media3.common.FlagSet flagSet) {
        androidx.media3.common.SimpleBasePlayer.s((androidx.media3.common.SimpleBasePlayer) this.target, (androidx.media3.common.Player.Listener) obj, flagSet);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Kind 1 sends the picked Uri to ReCorrectFragment. Every other value, 0 included, sends
        // it to WithdrawFragment, so the target must be the fragment type that the kind selects.
        switch (this.kind) {
            case 1:
                com.quaratec.app.ui.home.ReCorrectFragment.onImagePicked((com.quaratec.app.ui.home.ReCorrectFragment) this.target, (android.net.Uri) obj);
                break;
            default:
                com.quaratec.app.ui.mine.WithdrawFragment.onWechatImagePicked((com.quaratec.app.ui.mine.WithdrawFragment) this.target, (android.net.Uri) obj);
                break;
        }
    }

    @Override // com.google.android.material.animation.AnimatableView.Listener
    public final void onAnimationEnd() {
        ((android.animation.Animator) this.target).start();
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        androidx.fragment.app.SpecialEffectsController.Operation.a((androidx.fragment.app.SpecialEffectsController.Operation) this.target);
    }

    @Override // androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean z) {
        com.google.android.material.search.SearchBar.a((com.google.android.material.search.SearchBar) this.target, z);
    }

    @Override // androidx.camera.core.SurfaceRequest.TransformationInfoListener
    public final void onTransformationInfoUpdate(androidx.camera.core.SurfaceRequest.TransformationInfo transformationInfo) {
        androidx.camera.video.Recorder.m((androidx.camera.video.Recorder) this.target, transformationInfo);
    }
}
