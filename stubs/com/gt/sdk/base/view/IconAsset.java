// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's built-in icons
// `view.IconAsset`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.base.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public enum IconAsset {
    CLOSE;

    /** A 48x48 white cross on a translucent dark disc. */
    public Bitmap getBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0x80000000);
        canvas.drawCircle(24, 24, 24, paint);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4);
        canvas.drawLine(15, 15, 33, 33, paint);
        canvas.drawLine(33, 15, 15, 33, paint);
        return bitmap;
    }
}
