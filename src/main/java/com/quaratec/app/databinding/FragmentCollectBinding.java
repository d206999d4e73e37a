/*
 * Gives typed access to the collect screen's views: a nested title-dot layout, two linear layouts,
 * a recycler view inside a swipe-refresh layout, and four text views. The inflate overloads build
 * the tree from R.layout.fragment_collect and hand it to bind. bind finds every child by id, wraps
 * the nested layout in its own binding, and only then constructs this object. If any view is
 * absent, bind throws instead of returning a partly filled binding, so every public field is
 * non-null once an instance exists.
 */
package com.quaratec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built over the layout_title child rather than the raw view, so its own
   * children are reached through this object.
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
  public final TextView tvCollectCancelCount;

  @NonNull
  public final TextView tvCollectCancelImg;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvCollectImg;

  private FragmentCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleDotBinding layoutTitle, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvCollectCancelCount,
      @NonNull TextView tvCollectCancelImg, @NonNull TextView tvCollectCount,
      @NonNull TextView tvCollectImg) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llCancel = llCancel;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCollectCancelCount = tvCollectCancelCount;
    this.tvCollectCancelImg = tvCollectCancelImg;
    this.tvCollectCount = tvCollectCount;
    this.tvCollectImg = tvCollectImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the explicit addView attaches the root when
    // requested, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // Lookups run in this fixed order and the block exits at the first null. When several views
    // are missing, only the earliest one in the sequence is reported.
    missingId: {
      id = R.AppNavIds.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before the later lookups run.
      // Anything LayoutTitleDotBinding.bind throws therefore surfaces ahead of a missing-view
      // error for the ids below.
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

      id = R.AppNavIds.tv_collect_cancel_count;
      TextView tvCollectCancelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCancelCount == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_collect_cancel_img;
      TextView tvCollectCancelImg = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCancelImg == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_collect_count;
      TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_collect_img;
      TextView tvCollectImg = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectImg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, and only after every child was found.
      return new FragmentCollectBinding((ConstraintLayout) rootView, binding_layoutTitle, llCancel,
          llTitle, recyclerView, swipeRefreshLayout, tvCollectCancelCount, tvCollectCancelImg,
          tvCollectCount, tvCollectImg);
    }
    // getResourceName turns the integer kept in id into a readable name for the message. It throws
    // Resources.NotFoundException if that id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
