// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's native-ad media view
// `nativead.VideoMediaView` (its obfuscated members as the tree calls them). A plain stand-in with only the
// members that the SDK parts in the tree call.
package com.gt.sdk.base.nativead;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.gt.sdk.base.models.BaseAdUnit;

/** The media area of a native ad. The stand-in has no video player, so it has no controller. */
public class VideoMediaView extends FrameLayout {
    private BaseAdUnit adUnit;

    public VideoMediaView(Context context) {
        super(context);
    }

    public BaseAdUnit getAdUnit() {
        return adUnit;
    }

    public VideoPlaybackController getVideoAdController() {
        return null;
    }

    /** Binds the ad of the host. */
    public void a(NativeAdHost host) {
        adUnit = host.getAdUnit();
    }

    /** Offers a tap to the media view; true when it took it, which it never does here. */
    public boolean a(MotionEvent event) {
        return false;
    }

    /** Destroy. */
    public void c() {
        adUnit = null;
    }
}
