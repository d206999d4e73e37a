/*
 * Close listener holding two ImageProxy references. When the watched image closes, it calls one of
 * two ImageProcessingUtil methods with both stored images and the image just closed.
 */
package app.dispatch;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageProcessingUtil;
import androidx.camera.core.ImageProxy;

public final class ImageCloseListener implements ForwardingImageProxy.OnImageCloseListener {
    public final int kind;
    public final ImageProxy image1;
    public final ImageProxy image2;

    /**
     * Parameter order is the two images, then kind. kind 0 selects method b, and every other value
     * selects method a.
     */
    public ImageCloseListener(ImageProxy imageProxy, ImageProxy imageProxy2, int i) {
        this.kind = i;
        this.image1 = imageProxy;
        this.image2 = imageProxy2;
    }

    @Override
    public final void onImageClose(ImageProxy imageProxy) {
        switch (this.kind) {
            case 0:
                ImageProcessingUtil.b(this.image1, this.image2, imageProxy);
                return;
            default:
                ImageProcessingUtil.a(this.image1, this.image2, imageProxy);
                return;
        }
    }
}
