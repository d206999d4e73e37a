/*
 * Maps one input to a camera-related object through an operation chosen by kind: it builds a
 * DefaultSurfaceProcessor from a DynamicRange, or passes a List or a VideoEncoderConfig to a
 * static helper on ImageCapture, RequestMonitor or VideoEncoderInfoImpl.
 */
package app.dispatch;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.internal.compat.workaround.RequestMonitor;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.video.internal.encoder.VideoEncoderInfoImpl;

/** {@link Function} that maps its input to a camera object, chosen by kind. */
public final class ProcessorFactory implements Function {
  public final int kind;

  public ProcessorFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(Object key) {
    switch (kind) {
      case 0:
      // Kind 0 is the only case that constructs an object directly, so each call makes a new
      // processor.
      return new DefaultSurfaceProcessor(((androidx.camera.core.DynamicRange) key)); 
      case 1:
      return ImageCapture.a(((java.util.List) key)); 
      case 2:
      return RequestMonitor.b(((java.util.List) key)); 
      default:
      return VideoEncoderInfoImpl.a(((androidx.camera.video.internal.encoder.VideoEncoderConfig) key)); 
    }
  }
}
