/*
 * Routes touch events from a View to one of two static handlers on a shared target, chosen by an
 * integer selector fixed at construction.
 */
package app.dispatch;

import android.view.MotionEvent;
import android.view.View;

public final class AdTouchListener implements View.OnTouchListener {
    public final int kind;
    public final com.seldenix.ssp.ad.k.f target;

    public AdTouchListener(com.seldenix.ssp.ad.k.f target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The handler's boolean is returned unchanged, and Android reads it as whether the touch
        // was consumed. Selector 0 picks b, and every other value picks a.
        switch (this.kind) {
            case 0:
                return com.seldenix.ssp.ad.k.f.b(this.target, view, motionEvent);
            default:
                return com.seldenix.ssp.ad.k.f.a(this.target, view, motionEvent);
        }
    }
}
