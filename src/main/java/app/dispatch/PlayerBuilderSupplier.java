/*
 * Guava Supplier that feeds the held Context to one of nine static builder helpers on each get.
 * Kinds 0 to 2 use DefaultPreloadManager.Builder and kinds from 3 onward use ExoPlayer.Builder.
 * Nothing is cached between calls.
 */
package app.dispatch;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

import com.google.common.base.Supplier;

public final class PlayerBuilderSupplier implements Supplier {
  public final int kind;
  public final Context context;

  public PlayerBuilderSupplier(Context context, int kind) {
    this.kind = kind;
    this.context = context;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        return DefaultPreloadManager.Builder.d(context);
      case 1:
        return DefaultPreloadManager.Builder.b(context);
      case 2:
        return DefaultPreloadManager.Builder.e(context);
      case 3:
        return ExoPlayer.Builder.b(context);
      case 4:
        return ExoPlayer.Builder.e(context);
      case 5:
        return ExoPlayer.Builder.d(context);
      case 6:
        return ExoPlayer.Builder.u(context);
      case 7:
        return ExoPlayer.Builder.l(context);
      // Kind 8 and every unlisted value end here, including negatives, so an out-of-range kind
      // never throws.
      default:
        return ExoPlayer.Builder.k(context);
    }
  }
}
