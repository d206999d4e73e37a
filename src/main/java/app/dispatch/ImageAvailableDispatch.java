/*
 * A listener adapter that runs on each new image. It forwards the stored reader, the stored
 * downstream listener and the reader that reported the image to a static method of the stored
 * reader's class. variant must match the actual type of imageReader: 0 expects a
 * NoMetadataImageReader and any other value expects a SafeCloseImageReaderProxy. A mismatch throws
 * ClassCastException on the first image.
 */
package app.dispatch;

import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.imagecapture.NoMetadataImageReader;
import androidx.camera.core.impl.ImageReaderProxy;

public final class ImageAvailableDispatch implements ImageReaderProxy.OnImageAvailableListener {
    // Selects which reader type onImageAvailable() forwards to.
    public final int variant;
    public final ImageReaderProxy.OnImageAvailableListener listener;
    public final ImageReaderProxy imageReader;

    public ImageAvailableDispatch(ImageReaderProxy imageReaderProxy, ImageReaderProxy.OnImageAvailableListener onImageAvailableListener, int variant) {
        this.variant = variant;
        this.imageReader = imageReaderProxy;
        this.listener = onImageAvailableListener;
    }

    @Override
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        switch (this.variant) {
            case 0:
                NoMetadataImageReader.a((NoMetadataImageReader) this.imageReader, this.listener, imageReaderProxy);
                return;
            default:
                SafeCloseImageReaderProxy.a((SafeCloseImageReaderProxy) this.imageReader, this.listener, imageReaderProxy);
                return;
        }
    }
}
