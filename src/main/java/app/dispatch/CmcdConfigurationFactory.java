/*
 * Stateless CMCD configuration factory that hands each MediaItem to CmcdConfiguration.Factory.a
 * and returns its result unchanged.
 */
package app.dispatch;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;

public final class CmcdConfigurationFactory implements CmcdConfiguration.Factory {
  @Override
  public final CmcdConfiguration createCmcdConfiguration(MediaItem mediaItem) {
    return CmcdConfiguration.Factory.a(mediaItem);
  }
}
