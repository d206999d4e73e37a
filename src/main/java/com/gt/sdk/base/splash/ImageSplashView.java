/*
 * Shows a splash ad's still or animated image. The constructor sizes a single AnimatedImageView
 * from the ad's declared image width and height. bindUnit later loads the cached file at the ad's
 * source path into that view. GIF files go to the view as raw bytes and start animating, while
 * other accepted types are decoded to a Bitmap. A play event is reported only after content has
 * been handed to the view, and resume and pause forward to the same image view.
 */
package com.gt.sdk.base.splash;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.gt.sdk.base.report.AdEventReporter;
import com.gt.sdk.base.models.BaseAdUnit;
import com.gt.sdk.base.models.rtb.Image;
import com.gt.sdk.base.view.gif.AnimatedImageView;
import com.gt.sdk.share.common.utils.FileUtil;
import com.gt.sdk.share.common.utils.ImageTypeUtil;
import com.gt.sdk.share.logger.AdLog;

import java.util.Arrays;
import java.util.List;

public class ImageSplashView extends SplashView {

    private final AnimatedImageView imageView;

    public ImageSplashView(Context context, BaseAdUnit baseAdUnit) {
        super(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        imageView = new AnimatedImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Image image = baseAdUnit.getImage();
        if (image != null) {
            Integer w = image.w;
            Integer h = image.h;
            // Missing, zero or negative sizes keep the full-screen default.
            if (w != null && h != null && w > 0 && h > 0) {
                // Landscape images, e.g. 1080x608, take the full width with wrapped height and
                // FIT_CENTER so they keep their aspect ratio. Portrait or square ones, e.g.
                // 1080x1920, stretch to fill the screen with the FIT_XY set above.
                if (w > h) {
                    params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } else {
                    params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                }
            }
        }
        this.addView(imageView, params);
    }

    @Override
    public boolean bindUnit(BaseAdUnit baseAdUnit) {
        if (baseAdUnit == null || baseAdUnit.getAdSourceFilePath() == null) {
            AdLog.e("adUnit or splashFilePath is null");
            return false;
        }

        String filePath = baseAdUnit.getAdSourceFilePath();
        List<String> allowedFileType = Arrays.asList("git", "jpeg", "jpg", "png", "bmp", "webp", "tif");
        String fileType = ImageTypeUtil.getFileType(filePath);
        // The type comes from ImageTypeUtil; an empty result means it could not be determined, so
        // binding fails before any file is read.
        if (TextUtils.isEmpty(fileType))
            return false;
        // GIF frames are decoded by the animated view itself from the whole file's bytes rather
        // than through BitmapFactory.
        if (fileType.equals("gif")) {
            byte[] data = FileUtil.readBytes(filePath);
            imageView.setBytes(data);
            imageView.startAnimation();
            AdEventReporter.report(getContext(), baseAdUnit.getUuid(), "action.splash.play");
            return true;
        } else if (allowedFileType.contains(fileType)) {
            Bitmap bitmap;
            // decodeFile returns null when the file can't be decoded, which falls through to false
            // with no play event reported.
            bitmap = BitmapFactory.decodeFile(filePath);
            if (bitmap != null) {
                AdEventReporter.report(getContext(), baseAdUnit.getUuid(), "action.splash.play");
                imageView.setImageBitmap(bitmap);
                return true;
            }
        }
        return false;
    }

    @Override
    public void resume() {
        super.resume();
        if (imageView != null)
            imageView.resumeAnimation();
    }

    @Override
    public void pause() {
        super.pause();
        if (imageView != null)
            imageView.startAnimation();
    }
}
