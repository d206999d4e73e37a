/*
 * Builds error report points: the AdError factory creates an entry tagged with the error point
 * type and the given category, storing the numeric code as text and the message only when one is
 * present.
 */
package com.gt.sdk.base.models.point;

import android.text.TextUtils;

public final class PointAdError extends PointAd {
    private String error_code;
    private String error_message;

    /**
     * The code is stored as its decimal text, so 404 becomes "404"; a null or empty message leaves
     * error_message null.
     */
    public static PointAdError AdError(String category, String scene, int code, String message) {
        PointAdError pointAdError = new PointAdError();
        pointAdError.setAc_type(PointType.GT_ERROR);
        pointAdError.setCategory(category);

        pointAdError.setError_code(String.valueOf(code));
        if (!TextUtils.isEmpty(message)) {
            pointAdError.setError_message(message);
        }
        return pointAdError;
    }

    public String getError_code() {
        return error_code;
    }

    public String getError_message() {
        return error_message;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public void setError_message(String error_message) {
        this.error_message = error_message;
    }
}
