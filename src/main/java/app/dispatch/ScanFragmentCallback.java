/*
 * Callback for a ScanFragment that serves as both an image analyzer and an activity-result
 * callback, routing each event to a static handler on the fragment.
 */
package app.dispatch;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.quaratec.app.ui.home.ScanFragment;

public final class ScanFragmentCallback implements ActivityResultCallback, ImageAnalysis.Analyzer {
    public final int mode;
    public final ScanFragment fragment;

    public ScanFragmentCallback(ScanFragment scanFragment, int i) {
        this.mode = i;
        this.fragment = scanFragment;
    }

    @Override // androidx.camera.core.ImageAnalysis.Analyzer
    public final void analyze(ImageProxy imageProxy) {
        // Ignores mode, so any instance used as an analyzer sends every frame to
        // analyzeImageProxy.
        ScanFragment.analyzeImageProxy(this.fragment, imageProxy);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // The result type depends on mode: mode 1 expects a Uri, while 0 and every other value
        // expect an ActivityResult. Registering with a launcher that delivers the other type
        // throws ClassCastException here.
        switch (this.mode) {
            case 0:
                ScanFragment.onPicAdResult(this.fragment, (ActivityResult) result);
                return;
            case 1:
                ScanFragment.onPickImageResult(this.fragment, (Uri) result);
                return;
            default:
                ScanFragment.onScanAdResult(this.fragment, (ActivityResult) result);
                return;
        }
    }
}
