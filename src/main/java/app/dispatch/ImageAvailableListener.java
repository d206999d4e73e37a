/*
 * Stateless listener that hands each image-available callback from an ImageReaderProxy to a static
 * ImageCapture method. It has no fields, so one instance can serve any number of readers.
 */
package app.dispatch;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.ImageReaderProxy;

public final class ImageAvailableListener implements ImageReaderProxy.OnImageAvailableListener {
    public ImageAvailableListener() {
    }

    @Override
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        ImageCapture.b(imageReaderProxy);
    }
}
