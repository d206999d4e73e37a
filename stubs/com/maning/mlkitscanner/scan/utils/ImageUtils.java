// Stand-in for MNMLKitScanner (com.maning.mlkitscanner, a JitPack library, not served): loads a
// picked image, scaled down to at most about 1600 px on its longer side.
package com.maning.mlkitscanner.scan.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import java.io.InputStream;

public class ImageUtils {
    private static final int MAX_SIDE = 1600;

    public static Bitmap getBitmap(Context context, Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            Log.e("ImageUtils", "getBitmap " + uri, e);
            return null;
        }
    }
}
