package com.quaratec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaratec.app.R;

/**
 * Holds the views of item_recycler_view_collect; the layout id given to ViewDataBinding picks the concrete binding.
 */
public abstract class ItemRecyclerViewCollectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDetailGrade;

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
   * The base class keeps the component and root; each view goes into a final field, so a binding
   * never points at a different view later.
   */
  public ItemRecyclerViewCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDetailGrade,
      ImageView ivDetailGradeZero,
      ImageView ivImg,
      ImageView ivImgSet,
      LinearLayout ll,
      TextView tvDetailCode,
      TextView tvDetailGradeName,
      TextView tvDetailName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetailGrade = ivDetailGrade;
    this.ivDetailGradeZero = ivDetailGradeZero;
    this.ivImg = ivImg;
    this.ivImgSet = ivImgSet;
    this.ll = ll;
    this.tvDetailCode = tvDetailCode;
    this.tvDetailGradeName = tvDetailGradeName;
    this.tvDetailName = tvDetailName;
  }

  @NonNull
  public static ItemRecyclerViewCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerViewCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, layout_width and layout_height on the inflated root are ignored until a
    // parent gives it params.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRecyclerViewCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the parent with attachToRoot false to resolve params without adding the view; true adds
    // it to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerViewCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The layout id decides which concrete binding is built.
    return ViewDataBinding.<ItemRecyclerViewCollectBinding>inflateInternal(inflater, R.layout.item_recycler_view_collect, root, attachToRoot, bindingComponent);
  }

  public static ItemRecyclerViewCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerViewCollectBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast fails unless view is the root of an inflated item_recycler_view_collect.
    return (ItemRecyclerViewCollectBinding)bind(bindingComponent, view, R.layout.item_recycler_view_collect);
  }
}
