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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaratec.app.R;

/**
 * Holds the views of item_recycler_view_history; the layout id given to ViewDataBinding picks the concrete binding.
 */
public abstract class ItemRecyclerViewHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDetailGrade;

  @NonNull
  public final ImageView ivDetailGrade;

  @NonNull
  public final ImageView ivDetailGradeDel;

  @NonNull
  public final ImageView ivDetailGradeZero;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImgSet;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvDetailCode;

  @NonNull
  public final TextView tvDetailGradeName;

  @NonNull
  public final TextView tvDetailName;

  /**
   * Parameters are in name order, and the subclass must follow it when passing views;
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  public ItemRecyclerViewHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDetailGrade,
      ImageView ivDetailGrade,
      ImageView ivDetailGradeDel,
      ImageView ivDetailGradeZero,
      ImageView ivImg,
      ImageView ivImgSet,
      LinearLayout ll,
      TextView tvDetailCode,
      TextView tvDetailGradeName,
      TextView tvDetailName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetailGrade = clDetailGrade;
    this.ivDetailGrade = ivDetailGrade;
    this.ivDetailGradeDel = ivDetailGradeDel;
    this.ivDetailGradeZero = ivDetailGradeZero;
    this.ivImg = ivImg;
    this.ivImgSet = ivImgSet;
    this.ll = ll;
    this.tvDetailCode = tvDetailCode;
    this.tvDetailGradeName = tvDetailGradeName;
    this.tvDetailName = tvDetailName;
  }

  @NonNull
  public static ItemRecyclerViewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which stays null unless one is set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The result is detached: nothing is added to a parent, and the root layout params are not
    // read against one.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRecyclerViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root immediately; with false the caller adds it
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflating item_recycler_view_history is what produces the concrete binding for this type.
    return ViewDataBinding.<ItemRecyclerViewHistoryBinding>inflateInternal(inflater, R.layout.item_recycler_view_history, root, attachToRoot, bindingComponent);
  }

  public static ItemRecyclerViewHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerViewHistoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast needs view to be the root of an inflated item_recycler_view_history.
    return (ItemRecyclerViewHistoryBinding)bind(bindingComponent, view, R.layout.item_recycler_view_history);
  }
}
