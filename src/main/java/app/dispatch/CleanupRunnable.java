/*
 * Runs one of thirty actions on a captured target each time run() is called, with the action
 * picked by the kind fixed at construction. The target is stored as a plain Object and cast inside
 * each branch, so the caller must pair each kind with a target of the matching type. Kinds 0, 2,
 * 3, 6, 12 and 28 close a stream, camera device or surface output directly. The other kinds call a
 * method on the target or pass it to a static method. Nothing is reset after run(), so running the
 * same instance again repeats its action.
 */
package app.dispatch;

public final class CleanupRunnable implements Runnable {
    // Selects which action run() performs on the target.
    public final int kind;
    /**
     * The object run() acts on, whose required type depends on kind: kind 0 needs a Stream, kind
     * 12 a CameraDevice, kind 20 a ComponentActivity.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, which is the reverse of the field order.
     */
    public CleanupRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case does its own cast, so a wrong pairing of kind and target goes unnoticed at
        // construction and throws ClassCastException only when run() executes.
        switch (this.kind) {
            case 0:
                ((java.util.stream.Stream) this.target).close();
                break;
            case 1:
                // Kinds 1, 4 and 5 take an array of primitive streams rather than a single stream,
                // so the target must be an IntStream[] here, a LongStream[] for kind 4 and a
                // DoubleStream[] for kind 5.
                autovalue.shaded.com.google$.common.collect.$Streams.i((java.util.stream.IntStream[]) this.target);
                break;
            case 2:
                ((java.util.stream.IntStream) this.target).close();
                break;
            case 3:
                ((java.util.stream.LongStream) this.target).close();
                break;
            case 4:
                autovalue.shaded.com.google$.common.collect.$Streams.h((java.util.stream.LongStream[]) this.target);
                break;
            case 5:
                autovalue.shaded.com.google$.common.collect.$Streams.f((java.util.stream.DoubleStream[]) this.target);
                break;
            case 6:
                ((java.util.stream.DoubleStream) this.target).close();
                break;
            case 7:
                androidx.core.app.ActivityCompat.a((android.app.Activity) this.target);
                break;
            case 8:
                com.quaratec.app.ui.home.AdditiveDetailFragment.AdditiveDetailAliasAdapter.ViewHolder.roundBackground((com.quaratec.app.ui.home.AdditiveDetailFragment.AdditiveDetailAliasAdapter.ViewHolder) this.target);
                break;
            case 9:
                com.google.android.material.bottomappbar.BottomAppBar.a((android.view.View) this.target);
                break;
            case 10:
                androidx.camera.camera2.interop.Camera2CameraControl.d((androidx.camera.camera2.interop.Camera2CameraControl) this.target);
                break;
            case 11:
                ((androidx.camera.camera2.internal.Camera2CameraControlImpl) this.target).updateSessionConfigSynchronous();
                break;
            case 12:
                ((android.hardware.camera2.CameraDevice) this.target).close();
                break;
            case 13:
                ((androidx.camera.core.ImageCapture.ScreenFlash) this.target).clear();
                break;
            case 14:
                ((androidx.camera.core.impl.CameraStateRegistry.OnOpenAvailableListener) this.target).onOpenAvailable();
                break;
            case 15:
                ((androidx.camera.core.impl.CameraStateRegistry.OnConfigureAvailableListener) this.target).onConfigureAvailable();
                break;
            case 16:
                androidx.constraintlayout.helper.widget.Carousel.a((androidx.constraintlayout.helper.widget.Carousel) this.target);
                break;
            case 17:
                com.google.android.material.carousel.CarouselLayoutManager.a((com.google.android.material.carousel.CarouselLayoutManager) this.target);
                break;
            case 18:
                com.google.common.util.concurrent.ClosingFuture.a((java.lang.AutoCloseable) this.target);
                break;
            case 19:
                // This case casts the target to the fragment itself, not to a view holder, before
                // passing it to the static method on the nested holder class.
                com.quaratec.app.ui.mine.CollectFragment.CollectAdapter.CollectViewHolder.updateCountText((com.quaratec.app.ui.mine.CollectFragment) this.target);
                break;
            case 20:
                ((androidx.activity.ComponentActivity) this.target).invalidateMenu();
                break;
            case 21:
                androidx.activity.ComponentDialog.a((androidx.activity.ComponentDialog) this.target);
                break;
            case 22:
                com.google.android.material.datepicker.DateSelector.a((android.widget.EditText) this.target);
                break;
            case 23:
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.Q((androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector) this.target);
                break;
            case 24:
                androidx.media3.exoplayer.audio.DefaultAudioSink.b((androidx.media3.exoplayer.audio.DefaultAudioSink) this.target);
                break;
            case 25:
                androidx.media3.exoplayer.source.preload.DefaultPreloadManager.h((androidx.media3.exoplayer.source.preload.DefaultPreloadManager) this.target);
                break;
            case 26:
                androidx.fragment.app.DefaultSpecialEffectsController.g((java.util.ArrayList) this.target);
                break;
            case 27:
                androidx.camera.core.processing.DefaultSurfaceProcessor.c((androidx.camera.core.processing.DefaultSurfaceProcessor) this.target);
                break;
            case 28:
                ((androidx.camera.core.SurfaceOutput) this.target).close();
                break;
            // Kind 29 comes here, and so does any value outside 0 to 28, negatives included, so in
            // every such case the target must be a DefaultTimeBar.
            default:
                androidx.media3.ui.DefaultTimeBar.b((androidx.media3.ui.DefaultTimeBar) this.target);
                break;
        }
    }
}
