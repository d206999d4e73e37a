/*
 * CameraX AsyncFunction that chains a step onto a future according to kind. Kinds 0 and 1 treat
 * the stored source as a ListenableFuture and hand it to VirtualCameraControl together with the
 * incoming capture pipeline or Void result. Any other kind treats the source as a Kotlin Function1
 * and passes it, with the raw input, to ProcessCameraProvider.a.
 */
package app.dispatch;

import androidx.camera.core.imagecapture.CameraCapturePipeline;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.streamsharing.VirtualCameraControl;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.functions.Function1;

public final class VirtualCameraAsyncFunction implements AsyncFunction {
  public final int kind;
  public final Object source;

  public VirtualCameraAsyncFunction(Object source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final ListenableFuture apply(Object input) {
    switch (kind) {
      case 0:
        return VirtualCameraControl.c((ListenableFuture) source, (CameraCapturePipeline) input);
      case 1:
        return VirtualCameraControl.b((ListenableFuture) source, (Void) input);
      default:
        return ProcessCameraProvider.a((Function1) source, input);
    }
  }
}
