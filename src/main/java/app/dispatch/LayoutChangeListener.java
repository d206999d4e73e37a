/*
 * Layout-change listener that passes all nine callback arguments unchanged to a static handler on
 * the captured target, chosen by mode.
 */
package app.dispatch;

import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.media3.ui.PlayerControlView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int mode;
    public final Object target;

    public LayoutChangeListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // The target is cast according to mode: 0 needs a CarouselLayoutManager, 1 a
        // PlayerControlView, and any other value a PreviewView. A wrong pairing throws
        // ClassCastException on the first layout change.
        switch (this.mode) {
            case 0:
                CarouselLayoutManager.b((CarouselLayoutManager) this.target, view, i, i2, i3, i4, i5, i6, i7, i8);
                return;
            case 1:
                PlayerControlView.a((PlayerControlView) this.target, view, i, i2, i3, i4, i5, i6, i7, i8);
                return;
            default:
                PreviewView.b((PreviewView) this.target, view, i, i2, i3, i4, i5, i6, i7, i8);
                return;
        }
    }
}
