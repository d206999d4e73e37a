/*
 * Sends one ad request after checking three preconditions in order: the request queue exists, a
 * request URL is configured, and that URL's host is reachable. The first failed check is reported
 * through onError with an SDK error code, and the method returns. When all checks pass, it
 * enqueues an AdRequest built from the URL, request info and callback, so the outcome comes later
 * and not from this method. Any exception thrown along the way, including one from a malformed
 * URL, is logged and reported as a network error.
 */
package com.gt.sdk.base.network;

import android.text.TextUtils;

import com.gt.sdk.api.AdError;
import com.gt.sdk.base.ad.AcTypeConfig;
import com.gt.sdk.base.event.AdRequestInfo;
import com.gt.sdk.base.models.BaseAdUnit;
import com.gt.sdk.share.common.network.AdsRequestUtil;
import com.gt.sdk.share.common.network.Networking;
import com.gt.sdk.share.logger.AdLog;

import java.net.URL;
import java.util.List;

public class AdRequestSender {

    /**
     * Every error path in this class hands back the original AdRequestInfo and passes null for
     * details.
     */
    public interface RequestCallback2 {

        void onError(int errCode, String err, String details,
                     AdRequestInfo adRequestInfo);

        void onSuccess(List<BaseAdUnit> adList, AdRequestInfo adRequestInfo);

    }

    /**
     * A null listener is allowed; failure branches then just return without a callback.
     */
    public static void sendRequest(AdRequestInfo adRequestInfo, RequestCallback2 listener) {

        if (Networking.getAdRequestQueue() == null) {
            if (listener != null) {
                listener.onError(AdError.ERROR_AD_NETWORK.getErrorCode(), "request queue is null",
                        null, adRequestInfo);
            }
            return;
        }

        try {

            final String requestUrl = AcTypeConfig.getInstance().getRequestUrl();
            if (TextUtils.isEmpty(requestUrl)) {
                if (listener != null) {
                    listener.onError(AdError.ERROR_AD_BAD_REQUEST.getErrorCode(),
                            AdError.ERROR_AD_BAD_REQUEST.getMessage(),
                            null,
                            adRequestInfo);
                }
                return;
            }

            // Reachability is checked for the configured host only; an invalid URL string makes
            // new URL throw, and that lands in the catch block as a network error.
            final boolean connected = AdsRequestUtil.isConnection(new URL(requestUrl).getHost());
            if (!connected) {
                if (listener != null) {
                    listener.onError(AdError.ERROR_AD_NETWORK.getErrorCode(),
                            "network is disconnection", null, adRequestInfo);
                }
                return;
            }

            AdRequest adRequest = new AdRequest(requestUrl, adRequestInfo, listener);
            // The listener travels inside the AdRequest, so any later success or error originates
            // there.
            Networking.getAdRequestQueue().add(adRequest);

        } catch (Throwable th) {
            AdLog.e(th.getMessage());
            if (listener != null) {
                listener.onError(AdError.ERROR_AD_NETWORK.getErrorCode(),
                        th.getMessage(), null, adRequestInfo);
            }
        }
    }

}
