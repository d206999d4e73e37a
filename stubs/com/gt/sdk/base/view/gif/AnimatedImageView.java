// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's GIF view
// `view.gif.AnimatedImageView`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.base.view.gif;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.IOException;
import java.nio.ByteBuffer;

/** An ImageView that shows GIF bytes through the platform's animated image decoder. */
public class AnimatedImageView extends ImageView {
    public AnimatedImageView(Context context) {
        super(context);
    }

    public void setBytes(byte[] bytes) {
        if (bytes == null) {
            setImageDrawable(null);
            return;
        }
        try {
            setImageDrawable(ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(bytes))));
        } catch (IOException e) {
            setImageDrawable(null);
        }
    }

    public void startAnimation() {
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    public void resumeAnimation() {
        startAnimation();
    }
}
