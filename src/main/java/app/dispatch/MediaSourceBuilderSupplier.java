/*
 * Guava Supplier that passes the held MediaSource.Factory to one of five static builder helpers on
 * each get. Kind 0 uses the preload manager's helper, kinds 1 through 3 use ExoPlayer builder
 * helpers, and kind 4 or any other kind uses ExoPlayer.Builder.h. Nothing is cached, so every get
 * calls through again.
 */
package app.dispatch;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

import com.google.common.base.Supplier;

public final class MediaSourceBuilderSupplier implements Supplier {
  public final int kind;
  public final MediaSource.Factory factory;

  public MediaSourceBuilderSupplier(MediaSource.Factory factory, int kind) {
    this.kind = kind;
    this.factory = factory;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        return DefaultPreloadManager.Builder.c(factory);
      case 1:
        return ExoPlayer.Builder.j(factory);
      case 2:
        return ExoPlayer.Builder.p(factory);
      case 3:
        return ExoPlayer.Builder.c(factory);
      default:
        return ExoPlayer.Builder.h(factory);
    }
  }
}
