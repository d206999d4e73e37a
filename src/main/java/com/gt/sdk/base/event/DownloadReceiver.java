/*
 * Turns five download and install broadcast actions into DownloadListener callbacks for one ad.
 * The intent filter is built lazily and cached for registration. A broadcast reaches the listener
 * only while a listener is set and the base class's matches accepts the intent. release clears the
 * listener, so broadcasts that arrive later are dropped.
 */
package com.gt.sdk.base.event;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.gt.sdk.share.common.utils.Preconditions;

public class DownloadReceiver extends BaseAdReceiver {

    /**
     * Set by the constructor and cleared by release; onReceive returns early while it is null.
     */
    DownloadEvents.DownloadListener listener;
    IntentFilter filter;

    @Override
    public IntentFilter getFilter() {
        // Built on the first call and reused, so every call returns the same filter instance.
        if (filter == null) {
            filter = new IntentFilter();
            filter.addAction("action.ad.download.start");
            filter.addAction("action.ad.download.pause");
            filter.addAction("action.ad.download.end");
            filter.addAction("action.ad.install.start");
            filter.addAction("action.ad.install.end");
        }
        return filter;
    }

    @Override
    public void release(BroadcastReceiver receiver) {
        // The base release runs first, then the listener is dropped.
        super.release(receiver);
        listener = null;
    }


    public DownloadReceiver(DownloadEvents.DownloadListener listener, String ad_mark) {
        super(ad_mark);
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Preconditions.NoThrow.checkNotNull(context);
        Preconditions.NoThrow.checkNotNull(intent);

        if (listener == null) {
            return;
        }
        // Broadcasts that the base class's matches rejects are ignored, even if their action is in
        // the filter.
        if (!matches(intent)) {
            return;
        }

        final String action = intent.getAction();
        // Success needs the "result" extra to be present and empty: a missing extra yields null,
        // so equalsIgnoreCase returns false, and any non-empty text such as "fail" is also false.
        final boolean isSuccess = "".equalsIgnoreCase(intent.getStringExtra("result"));
        // Falls back to -1 when the intent has no "downloadId" extra.
        final long id = intent.getLongExtra("downloadId", -1);

        // The install callbacks receive no download id; any other action falls through with no
        // callback.
        switch (action) {
            case "action.ad.download.start":
                listener.onDownloadStart(isSuccess, id);
                break;
            case "action.ad.download.pause":
                listener.onDownloadPause(isSuccess, id);
                break;
            case "action.ad.download.end":
                listener.onDownloadFinish(isSuccess, id);
                break;
            case "action.ad.install.start":
                listener.onInstallStart(isSuccess);
                break;
            case "action.ad.install.end":
                listener.onInstallFinish(isSuccess);
                break;
        }
    }
}
