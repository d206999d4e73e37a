/*
 * Gives typed access to the views of the fragment_history layout, including a nested
 * LayoutTitleDotBinding for the view with ID layout_title. The inflate overloads inflate the
 * layout and pass the root to bind. bind finds eleven views by ID in a fixed order and throws a
 * NullPointerException naming the first one missing. Otherwise it builds the binding, whose
 * getRoot is the root cast to ConstraintLayout.
 */
package com.quaratec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratec.app.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHistoryCancelAll;

  /**
   * Holds a binding object rather than a raw view; bind builds it from the view found under ID
   * layout_title.
   */
  @NonNull
  public final LayoutTitleDotBinding layoutTitle;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvHistoryCancelAll;

  @NonNull
  public final TextView tvHistoryCancelCount;

  @NonNull
  public final TextView tvHistoryCancelImg;

  @NonNull
  public final TextView tvHistoryCount;

  @NonNull
  public final TextView tvHistoryImg;

  private FragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHistoryCancelAll, @NonNull LayoutTitleDotBinding layoutTitle,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvHistoryCancelAll, @NonNull TextView tvHistoryCancelCount,
      @NonNull TextView tvHistoryCancelImg, @NonNull TextView tvHistoryCount,
      @NonNull TextView tvHistoryImg) {
    this.rootView = rootView;
    this.ivHistoryCancelAll = ivHistoryCancelAll;
    this.layoutTitle = layoutTitle;
    this.llCancel = llCancel;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvHistoryCancelAll = tvHistoryCancelAll;
    this.tvHistoryCancelCount = tvHistoryCancelCount;
    this.tvHistoryCancelImg = tvHistoryCancelImg;
    this.tvHistoryCount = tvHistoryCount;
    this.tvHistoryImg = tvHistoryImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no container layout
   * parameters; the caller adds getRoot to a hierarchy.
   */
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root itself; attaching, when
    // requested, is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so the error path below can name whichever
    // view was absent.
    int id;
    missingId: {
      id = R.AppNavIds.iv_history_cancel_all;
      ImageView ivHistoryCancelAll = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryCancelAll == null) {
        break missingId;
      }

      id = R.AppNavIds.layout_title;
      // Kept as a plain View because it is not stored directly but handed to
      // LayoutTitleDotBinding.bind.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything the nested bind throws leaves this method
      // directly, bypassing the message below, before ll_cancel and later IDs are checked.
      LayoutTitleDotBinding binding_layoutTitle = LayoutTitleDotBinding.bind(layoutTitle);

      id = R.AppNavIds.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.AppNavIds.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.AppNavIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.AppNavIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_history_cancel_all;
      TextView tvHistoryCancelAll = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryCancelAll == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_history_cancel_count;
      TextView tvHistoryCancelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryCancelCount == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_history_cancel_img;
      TextView tvHistoryCancelImg = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryCancelImg == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_history_count;
      TextView tvHistoryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryCount == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_history_img;
      TextView tvHistoryImg = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryImg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the layoutTitle argument is the nested binding,
      // not the view found under layout_title.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, ivHistoryCancelAll,
          binding_layoutTitle, llCancel, llTitle, recyclerView, swipeRefreshLayout,
          tvHistoryCancelAll, tvHistoryCancelCount, tvHistoryCancelImg, tvHistoryCount,
          tvHistoryImg);
    }
    // If ll_title is the first absent view, id still equals R.AppNavIds.ll_title here, so its full
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
