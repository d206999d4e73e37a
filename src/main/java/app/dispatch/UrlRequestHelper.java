/*
 * Static helpers that configure Android's android.net.http UrlRequest.Builder and acknowledge
 * upload reads. Callers set method, headers, upload source and executor behaviour through one
 * place. The builder must be configured with these calls before its request is built and started.
 */
package app.dispatch;

import android.net.http.UploadDataProvider;
import android.net.http.UploadDataSink;
import android.net.http.UrlRequest;

import java.util.concurrent.Executor;

public abstract class UrlRequestHelper {
    public static void setRequestMethod(UrlRequest.Builder builder, String method) {
        builder.setHttpMethod(method);
    }

    /**
     * Header name fixed to Range, so the value must be a full Range expression such as
     * bytes=0-1023.
     */
    public static void addRangeHeader(UrlRequest.Builder builder, String value) {
        builder.addHeader("Range", value);
    }

    /**
     * Marks the executors used by this request as direct, permitting callbacks to run inline.
     * Returns the same builder for chaining.
     */
    public static UrlRequest.Builder allowDirectExecutor(UrlRequest.Builder builder) {
        return builder.setDirectExecutorAllowed(true);
    }

    /**
     * Reports the pending upload read as complete with the final-chunk flag false. The flag must
     * stay false for non-chunked uploads.
     */
    public static void finishUploadRead(UploadDataSink uploadDataSink) {
        uploadDataSink.onReadSucceeded(false);
    }

    /**
     * The provider's callbacks run on the supplied executor.
     */
    public static void setUploadProvider(UrlRequest.Builder builder, UploadDataProvider uploadDataProvider, Executor executor) {
        builder.setUploadDataProvider(uploadDataProvider, executor);
    }

    public static void addUserAgentHeader(UrlRequest.Builder builder, String value) {
        builder.addHeader("User-Agent", value);
    }

    /**
     * General form of the two fixed-name helpers above, for any header name.
     */
    public static void addHeader(UrlRequest.Builder builder, String name, String value) {
        builder.addHeader(name, value);
    }
}
