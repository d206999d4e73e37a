// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's native-ad visibility view
// `nativead.AdVisibilityView`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.base.nativead;

import android.content.Context;
import android.view.View;

import com.gt.sdk.base.models.BaseAdUnit;

/**
 * A 0x0 view placed in a native ad's container. The stand-in measures no exposure: it tells its
 * listener only when the container is attached to and detached from the window.
 */
public class AdVisibilityView extends View {
    private AdVisibilityListener listener;

    public AdVisibilityView(Context context) {
        super(context);
    }

    public void setAdVisibilityStatusChangeListener(AdVisibilityListener listener) {
        this.listener = listener;
    }

    /** Starts the check for the given minimum visible percent and time; the stand-in checks neither. */
    public void a(int minVisiblePercent, int minVisibleMillis) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) {
            listener.onAdViewVisible();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (listener != null) {
            listener.onAdViewDetached();
        }
        super.onDetachedFromWindow();
    }

    public interface AdVisibilityListener {
        void onVisibilityChanged(BaseAdUnit adUnit);

        void onAdViewShown();

        void onImpressionPause();

        void onAdViewDetached();

        void onAdViewVisible();

        void onAdExposureChanged(boolean exposed);

        void onAdUnitAttached(BaseAdUnit adUnit);

        void onAdUnitDetached(BaseAdUnit adUnit);

        void onAdUnitError(BaseAdUnit adUnit, String message);

        void onAdStarted();

        void onAdStopped();
    }
}
