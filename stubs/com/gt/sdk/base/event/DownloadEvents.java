// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's listener interfaces
// `base.event.DownloadEvents`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.base.event;

import android.app.Activity;

import com.gt.sdk.base.models.BaseAdUnit;

public final class DownloadEvents {
    private DownloadEvents() {
    }

    /** What happens to a shown ad. */
    public interface AdListener {
        void onShow(BaseAdUnit adUnit);

        void onShowError(BaseAdUnit adUnit, String message);

        void onAdClick(BaseAdUnit adUnit);

        void onAdClose(BaseAdUnit adUnit);
    }

    /** The landing page and the host activity of a shown ad. */
    public interface InteractionListener {
        void onLandPageShow();

        void onLandPageClose();

        void onActivityReady(Activity activity);

        void onActivityClosed(Activity activity);
    }

    public interface Listener {
    }

    public interface Tracker {
    }

    public interface DownloadListener {
        void onDownloadStart(boolean success, long downloadId);

        void onDownloadPause(boolean success, long downloadId);

        void onDownloadFinish(boolean success, long downloadId);

        void onInstallStart(boolean success);

        void onInstallFinish(boolean success);
    }
}
