/*
 * Static pass-throughs to Android platform APIs for ContentInfo builders, window rounded corners
 * and camera multi-resolution stream info. Callers get one place to invoke these APIs without
 * touching the platform types inline. The platform types used here exist only from API level 31,
 * so callers must check the SDK level before invoking any of them.
 */
package app.dispatch;

import android.content.ClipData;
import android.hardware.camera2.params.MultiResolutionStreamInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

/**
 * Abstract with only static members, so it is never meant to be instantiated.
 */
public abstract class ContentInfoCompat2 {
    /**
     * Deliberately empty, and calling it has no effect.
     */
    public static void noOpVoid() {
    }

    public static void setBuilderFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    /**
     * Width and height go straight to the platform constructor, and the string is the physical
     * camera id it expects.
     */
    public static MultiResolutionStreamInfo createMultiResolutionStreamInfo(int width, int height, String name) {
        return new MultiResolutionStreamInfo(width, height, name);
    }

    /**
     * The clip and the source value are fixed at creation. The remaining setters below can then
     * adjust flags, link Uri and extras before build.
     */
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    /**
     * Copies another ContentInfo's fields into a new builder, so the original stays unchanged
     * while the builder is edited.
     */
    public static ContentInfo.Builder newContentInfoBuilderFrom(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }

    /**
     * Position 0 is the platform's top-left corner constant. The result may be null when the
     * display reports no rounding there.
     */
    public static RoundedCorner getTopLeftCorner(WindowInsets insets) {
        return insets.getRoundedCorner(0);
    }

    /**
     * Empty, so calling it has no effect.
     */
    public static void noOpStub() {
    }

    public static void setBuilderSource(ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }

    /**
     * Position 1 is the platform's top-right corner constant, and the result can likewise be null.
     */
    public static RoundedCorner getTopRightCorner(WindowInsets insets) {
        return insets.getRoundedCorner(1);
    }

    public static void setBuilderClip(ContentInfo.Builder builder, ClipData clip) {
        builder.setClip(clip);
    }

    public static void setBuilderLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setBuilderExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
