/*
 * Click listener that hands the held SearchView and the clicked view to SearchView.j for kind 0,
 * SearchView.f for kind 1 and SearchView.a for any other kind.
 */
package app.dispatch;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
  public final int kind;
  public final SearchView searchView;

  public SearchViewClickListener(SearchView searchView, int kind) {
    this.kind = kind;
    this.searchView = searchView;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        SearchView.j(searchView, view);
        return;
      case 1:
        SearchView.f(searchView, view);
        return;
      default:
        SearchView.a(searchView, view);
        return;
    }
  }
}
