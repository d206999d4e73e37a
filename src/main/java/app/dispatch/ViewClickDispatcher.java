/*
 * Sends a click to one of two static handlers that take only the clicked view, with kind 0
 * choosing the first and any other value the second.
 */
package app.dispatch;

/** {@link android.view.View.OnClickListener} for click actions that only take the view. */
public final class ViewClickDispatcher implements android.view.View.OnClickListener {
  public final int kind;

  public ViewClickDispatcher(int kind) {
    this.kind = kind;
  }

  @Override
  public final void onClick(android.view.View view) {
    switch (kind) {
      case 0:
      com.quaratec.app.ui.home.AdditiveShowFragment.AdditiveTwoViewHolder.onItemClick(view); return;
      default:
      com.quaratec.app.ui.home.DetailFragment.AdditiveTwoViewHolder.onEmptyClick(view); return;
    }
  }
}
