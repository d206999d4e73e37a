// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's image blur `BlurUtil`
// (named in `base.utils` and `base.i`). A plain stand-in with only the members that the SDK parts in the
// tree call.
package com.gt.sdk.base.utils;

import android.content.Context;
import android.graphics.Bitmap;

public final class BlurUtil {
    private BlurUtil() {
    }

    /**
     * Blurs by scaling the bitmap down by radius and back up with filtering; a radius of 25 keeps
     * one pixel of every 25x25 block.
     */
    public static Bitmap blur(Context context, Bitmap bitmap, float radius) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float factor = Math.max(1f, radius);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (width / factor)), Math.max(1, (int) (height / factor)), true);
        return Bitmap.createScaledBitmap(small, width, height, true);
    }
}
