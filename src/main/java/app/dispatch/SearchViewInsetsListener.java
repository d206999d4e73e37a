/*
 * Implements two insets-listener interfaces over one SearchView. The two-argument overload from
 * androidx core goes to SearchView.h. The overload that also receives the view's starting relative
 * padding, from Material's ViewUtils, goes to SearchView.g. Each overload returns whatever insets
 * its target returns.
 */
package app.dispatch;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements ViewUtils.OnApplyWindowInsetsListener, OnApplyWindowInsetsListener {
  public final SearchView searchView;

  @Override
  public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
    return SearchView.h(searchView, view, windowInsetsCompat);
  }

  @Override
  public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
    return SearchView.g(searchView, view, windowInsetsCompat, relativePadding);
  }

  public SearchViewInsetsListener(SearchView searchView) {
    this.searchView = searchView;
  }
}
