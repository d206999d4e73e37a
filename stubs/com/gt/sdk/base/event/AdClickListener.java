// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's click handler
// `base.event.AdClickListener` (base of an ad unit's config). A plain stand-in with only the members that
// the SDK parts in the tree call.
package com.gt.sdk.base.event;

import android.app.Activity;

import com.gt.sdk.base.models.BaseAdUnit;
import com.gt.sdk.base.view.DownloadDialog;

/**
 * Handles taps on an ad. The stand-in opens no landing page and starts no download; the
 * four-elements (privacy) page is the SDK's own DownloadDialog.
 */
public class AdClickListener {
    protected final BaseAdUnit adUnit;
    private DownloadDialog downloadDialog;

    public AdClickListener(BaseAdUnit adUnit) {
        this.adUnit = adUnit;
    }

    public boolean shouldOpenInApp() {
        return false;
    }

    public void initDownloadDialog(Activity activity, BaseAdUnit adUnit, DownloadDialog.DownloadListener listener) {
        if (downloadDialog != null) {
            downloadDialog.release();
        }
        downloadDialog = new DownloadDialog(activity, adUnit);
        downloadDialog.setListener(listener);
    }

    public void showDownloadDialog() {
        if (downloadDialog != null) {
            downloadDialog.show();
        }
    }

    /** The stand-in has no landing page or download to open. */
    public void performClick(BaseAdUnit adUnit) {
    }

    /** The stand-in sends no reports. */
    public void reportLandPageShow(BaseAdUnit adUnit) {
    }

    /** The stand-in sends no reports. */
    public void reportLandPageClose(BaseAdUnit adUnit) {
    }

    public interface ClickCallback {
        void onClick(boolean isApp);
    }
}
