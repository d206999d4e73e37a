// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the public error type `api.AdError`.
// A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.api;

/**
 * One shared instance per kind of error; setMessage/setErrorMessage change that shared instance,
 * as the callers expect.
 */
public final class AdError {
    public static final AdError ERROR_AD_REQUEST = new AdError(1, "ad request failed");
    public static final AdError ERROR_AD_NETWORK = new AdError(2, "network error");
    public static final AdError ERROR_AD_BAD_REQUEST = new AdError(3, "bad ad request");
    public static final AdError ERROR_AD_LOAD_TIMEOUT = new AdError(4, "ad load timed out");
    public static final AdError ERROR_AD_INFORMATION_LOSE = new AdError(5, "ad information incomplete");
    public static final AdError ERROR_AD_FILE_DOWNLOAD = new AdError(6, "ad file download failed");
    public static final AdError ERROR_AD_PLAY = new AdError(7, "ad play failed");
    public static final AdError ERROR_AD_ACTIVITY_IS_NULL = new AdError(8, "activity is null");
    public static final AdError ERROR_AD_CONTAINER_IS_NULL = new AdError(9, "ad container is null");
    public static final AdError ERROR_AD_CONTAINER_NOT_VIEW_GROUP = new AdError(10, "ad container is not a ViewGroup");
    public static final AdError ERROR_AD_UN_SUPPORT_ORIENTATION = new AdError(11, "orientation not supported");

    private static final AdError[] ALL = {ERROR_AD_REQUEST, ERROR_AD_NETWORK, ERROR_AD_BAD_REQUEST,
            ERROR_AD_LOAD_TIMEOUT, ERROR_AD_INFORMATION_LOSE, ERROR_AD_FILE_DOWNLOAD, ERROR_AD_PLAY,
            ERROR_AD_ACTIVITY_IS_NULL, ERROR_AD_CONTAINER_IS_NULL, ERROR_AD_CONTAINER_NOT_VIEW_GROUP,
            ERROR_AD_UN_SUPPORT_ORIENTATION};

    private int errorCode;
    private String message;

    private AdError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    /** The known error with this code, or null. */
    public static AdError getAdError(int errorCode) {
        for (AdError error : ALL) {
            if (error.errorCode == errorCode) {
                return error;
            }
        }
        return null;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setErrorMessage(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
