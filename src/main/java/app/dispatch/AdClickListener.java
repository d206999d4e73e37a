/*
 * Routes a view click to one of two static handlers on a download progress view, passing both that
 * stored target and the clicked view.
 */
package app.dispatch;

/** {@link android.view.View.OnClickListener} that delegates clicks. */
public final class AdClickListener implements android.view.View.OnClickListener {
  public final int kind;
  public final com.seldenix.ssp.ad.progress.DownloadProgressView clickTarget;

  public AdClickListener(com.seldenix.ssp.ad.progress.DownloadProgressView clickTarget, int kind) {
    this.kind = kind;
    this.clickTarget = clickTarget;
  }

  @Override
  public final void onClick(android.view.View view) {
    switch (kind) {
      case 0:
      com.seldenix.ssp.ad.progress.DownloadProgressView.dispatchClick(clickTarget, view); return;
      // Only kind 0 selects the first handler; every other value, negative ones included, selects
      // the confirmed variant.
      default:
      com.seldenix.ssp.ad.progress.DownloadProgressView.dispatchClickConfirmed(clickTarget, view); return;
    }
  }
}
