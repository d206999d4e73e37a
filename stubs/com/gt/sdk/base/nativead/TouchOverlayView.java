// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's native-ad motion widget
// `nativead.TouchOverlayView` (its obfuscated members as the tree calls them). A plain stand-in with only
// the members that the SDK parts in the tree call.
package com.gt.sdk.base.nativead;

import android.content.Context;
import android.view.View;

/** The motion widget over a native ad. The stand-in has no motion detection, so setup fails. */
public class TouchOverlayView extends View {
    public TouchOverlayView(Context context) {
        super(context);
    }

    /** The stand-in detects no motion, so the listener is never called. */
    public void setMotionActionListener(MotionActionListener listener) {
    }

    /** Sets the widget up for a size and sensitivity; false because there is no motion detection. */
    public boolean a(int size, int sensitivity) {
        return false;
    }

    /** Resume. */
    public void a() {
    }

    /** Pause. */
    public void b() {
    }

    /** Destroy. */
    public void c() {
    }
}
