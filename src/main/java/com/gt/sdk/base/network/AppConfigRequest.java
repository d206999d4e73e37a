/*
 * Sends the SDK configuration request as a Wire protobuf exchange over POST. The body is encoded
 * at send time from the SDK's current app id and version. The reply bytes are decoded into an
 * SdkConfigResponse, and a decode failure becomes a ParseError. A successful response is cast and
 * handed to the ConfigListener. That listener is also the error listener given to the base
 * request, so it receives failures too.
 */
package com.gt.sdk.base.network;

import com.gt.sdk.GtAdSdk;
import com.gt.sdk.base.log.BaseLogger;
import com.gt.sdk.base.models.config.SdkConfigRequest;
import com.gt.sdk.base.models.config.SdkConfigResponse;
import com.gt.sdk.share.common.network.AdsRequest;
import com.gt.sdk.share.network.DefaultRetryPolicy;
import com.gt.sdk.share.network.NetworkResponse;
import com.gt.sdk.share.network.ParseError;
import com.gt.sdk.share.network.Response;
import com.gt.sdk.share.network.tool.HttpHeaderParser;
import com.squareup.wire.Message;

import java.util.Map;

public class AppConfigRequest extends AdsRequest {

    private final SdkConfigRequest.Builder configBuilder;
    private final ConfigListener listener;

    public interface ConfigListener extends Response.ErrorListener {
        void onConfigResponse(SdkConfigResponse response);
    }

    public ConfigListener getListener() {
        return listener;
    }
    public void notifyListener(SdkConfigResponse response) {
        if (listener != null) {
            listener.onConfigResponse(response);
        }
    }

    public AppConfigRequest(String url, ConfigListener listener) {
        // 1 = POST
        super(url, 1, listener);
        this.listener = listener;
        // 5000 ms initial timeout and 2 retries; the backoff multiplier of 0 keeps the timeout
        // from growing between attempts.
        this.setRetryPolicy(new DefaultRetryPolicy(5000, 2, 0f));
        // Config replies are kept out of the request cache, so a fresh send is not answered from
        // it.
        setShouldCache(false);
        configBuilder = new SdkConfigRequest.Builder();
    }

    @Override
    public void deliverResponse(Object response) {
        // The cast relies on parseNetworkResponse producing only SdkConfigResponse successes; any
        // other object would throw ClassCastException.
        notifyListener((SdkConfigResponse) response);
    }

    /**
     * Builder fields are reset on each call, so a repeated body request encodes the current app id
     * and version. The message is logged before it is encoded.
     */
    @Override
    public byte[] getBody() {
        configBuilder.appId(GtAdSdk.sharedAds().getAppId());
        configBuilder.sdkVersion(GtAdSdk.getVersion());
        Message message = configBuilder.build();
        BaseLogger.log(BaseLogger.TAG, getUrl() + " send config request:" + message);
        return message.encode();
    }

    @Override
    public String getBodyContentType() {
        // The body is raw protobuf bytes, so a generic binary content type is declared.
        return "application/octet-stream";
    }

    @Override
    public Map<String, String> getHeaders() {
        return super.getHeaders();
    }

    @Override
    public Response<SdkConfigResponse> parseNetworkResponse(NetworkResponse response) {
        try {
            // Any Throwable thrown while decoding is caught and returned as a ParseError instead
            // of escaping to the network layer.
            SdkConfigResponse resp = SdkConfigResponse.ADAPTER.decode(response.data);
            return Response.success(resp, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Throwable th) {
            BaseLogger.error(th.getMessage());
            return Response.error(new ParseError(th));
        }
    }
}
