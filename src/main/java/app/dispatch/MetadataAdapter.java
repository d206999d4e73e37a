/*
 * Stateless MetadataOutput that forwards each Metadata to
 * DefaultRendererCapabilitiesList.Factory.a when kind is 0, and to DownloadHelper.f for any other
 * kind.
 */
package app.dispatch;

import androidx.media3.common.Metadata;
import androidx.media3.exoplayer.DefaultRendererCapabilitiesList;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.offline.DownloadHelper;

public final class MetadataAdapter implements MetadataOutput {
  public final int kind;

  public MetadataAdapter(int kind) {
    this.kind = kind;
  }

  @Override
  public final void onMetadata(Metadata metadata) {
    switch (kind) {
      case 0:
        DefaultRendererCapabilitiesList.Factory.a(metadata);
        return;
      default:
        DownloadHelper.f(metadata);
        return;
    }
  }
}
