/*
 * Resolver for CallbackToFutureAdapter. When attachCompleter is called, it passes the completer,
 * the stored AtomicReference and the name to one of three static SurfaceRequest methods. That
 * method's return value goes straight back to the adapter.
 */
package app.dispatch;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceRequestResolver implements CallbackToFutureAdapter.Resolver {
   // selects which of the targets below is called
   public final int $method;
   public final AtomicReference reference;
   public final String name;

   public SurfaceRequestResolver(AtomicReference reference, String name, int method) {
      this.$method = method;
      this.reference = reference;
      this.name = name;
   }

   @Override
   public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
      // Codes 0 and 1 map to their own targets; 2 and any other value use the third.
      switch(this.$method) {
      case 0:
         return SurfaceRequest.b(this.reference, this.name, completer);
      case 1:
         return SurfaceRequest.h(this.reference, this.name, completer);
      default:
         return SurfaceRequest.c(this.reference, this.name, completer);
      }
   }
}
