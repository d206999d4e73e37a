package com.quaratec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaratec.app.R;

/**
 * Handles to the views of layout_title_transparent.
 */
public final class LayoutTitleTransparentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutTitleTransparentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ConstraintLayout llTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching, so the root still takes the parent's layout
    // params. It is then added by hand. parent must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_title_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleTransparentBinding bind(@NonNull View rootView) {
    int id = 0;
    // Each lookup stores its id before searching, so a missing view is reported by its own id.
    missingId: {
      id = R.AppNavIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      // llTitle is the root itself, not a child. The root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      ConstraintLayout llTitle = (ConstraintLayout) rootView;
      id = R.AppNavIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      return new LayoutTitleTransparentBinding((ConstraintLayout) rootView, ivBack, llTitle, tvTitle);
    }
    // id still holds the last id looked up, which is the one whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
