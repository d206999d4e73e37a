/*
 * Stateless TextOutput that passes each CueGroup to DefaultRendererCapabilitiesList.Factory.b for
 * kind 0, and to DownloadHelper.a for any other kind.
 */
package app.dispatch;

import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.DefaultRendererCapabilitiesList;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.text.TextOutput;

public final class TextOutputAdapter implements TextOutput {
  public final int kind;

  public TextOutputAdapter(int kind) {
    this.kind = kind;
  }

  @Override
  public final void onCues(CueGroup cueGroup) {
    switch (kind) {
      case 0:
        DefaultRendererCapabilitiesList.Factory.b(cueGroup);
        return;
      // Any nonzero kind lands here, not just 1.
      default:
        DownloadHelper.a(cueGroup);
        return;
    }
  }
}
