/*
 * Runs after a global layout pass of the view tree and hands a recycler view and its layout
 * manager to one of two static helpers chosen by kind, with kind 0 picking the first and any other
 * value the second.
 */
package app.dispatch;

/** {@link android.view.ViewTreeObserver.OnGlobalLayoutListener} that adjusts a recycler view after layout. */
public final class LayoutListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
  public final int kind;
  public final com.quaratec.app.view.CustomFalseRecyclerView recyclerView;
  public final com.quaratec.app.view.WrapContentRight2LeftLayoutManager layoutManager;

  public LayoutListener(com.quaratec.app.view.CustomFalseRecyclerView recyclerView, com.quaratec.app.view.WrapContentRight2LeftLayoutManager layoutManager, int kind) {
    this.kind = kind;
    this.recyclerView = recyclerView;
    this.layoutManager = layoutManager;
  }

  @Override
  public final void onGlobalLayout() {
    // A global layout listener fires on every layout pass while registered, so the chosen helper
    // runs repeatedly; nothing here removes the listener from the observer.
    switch (kind) {
      case 0:
      com.quaratec.app.ui.home.AdditiveShowFragment.AdditiveTwoViewHolder.updateRecyclerHeight(recyclerView, layoutManager); return;
      default:
      com.quaratec.app.ui.home.DetailFragment.AdditiveTwoViewHolder.adjustHeight(recyclerView, layoutManager); return;
    }
  }
}
