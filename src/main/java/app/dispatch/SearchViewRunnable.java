/*
 * Runnable that acts on the held SearchView when run: static helpers d and e for kinds 0 and 1,
 * show() for kind 2, and a focus-and-keyboard request for any other kind.
 */
package app.dispatch;

import com.google.android.material.search.SearchView;

public final class SearchViewRunnable implements Runnable {
  public final int kind;
  public final SearchView searchView;

  public SearchViewRunnable(SearchView searchView, int kind) {
    this.kind = kind;
    this.searchView = searchView;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        SearchView.d(searchView);
        return;
      case 1:
        SearchView.e(searchView);
        return;
      case 2:
        searchView.show();
        return;
      default:
        searchView.requestFocusAndShowKeyboardIfNeeded();
        return;
    }
  }
}
