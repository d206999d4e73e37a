// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's image loader
// `share.common.utils.ImageManager` (done with Glide). A plain stand-in with only the members that the SDK
// parts in the tree call.
package com.gt.sdk.share.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ImageManager {
    private final RequestManager requests;

    private ImageManager(Context context) {
        this.requests = Glide.with(context);
    }

    public static ImageManager with(Context context) {
        return new ImageManager(context);
    }

    public RequestBuilder<Drawable> load(String url) {
        return requests.load(url);
    }

    public void getBitmap(String url, BitmapLoadedListener listener) {
        requests.asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                listener.onBitmapLoaded(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                listener.onBitmapLoadFailed();
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    public interface BitmapLoadedListener {
        void onBitmapLoaded(Bitmap bitmap);

        void onBitmapLoadFailed();
    }
}
