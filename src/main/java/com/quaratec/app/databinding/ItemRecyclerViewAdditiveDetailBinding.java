package com.quaratec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaratec.app.R;
import com.quaratec.app.view.CustomFalseRecyclerView;

/**
 * Holds the views of item_recycler_view_additive_detail; the layout id given to ViewDataBinding picks the concrete binding.
 */
public abstract class ItemRecyclerViewAdditiveDetailBinding extends ViewDataBinding {
  @NonNull
  public final View ivAdditiveNameImg;

  @NonNull
  public final CustomFalseRecyclerView rvAdditiveLabelName;

  @NonNull
  public final TextView tvAdditiveGradeName;

  /**
   * Arguments arrive from slots 1 to 3 in this order. Each field is final and assigned only here.
   */
  public ItemRecyclerViewAdditiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivAdditiveNameImg,
      CustomFalseRecyclerView rvAdditiveLabelName,
      TextView tvAdditiveGradeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdditiveNameImg = ivAdditiveNameImg;
    this.rvAdditiveLabelName = rvAdditiveLabelName;
    this.tvAdditiveGradeName = tvAdditiveGradeName;
  }

  @NonNull
  public static ItemRecyclerViewAdditiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the result is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerViewAdditiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRecyclerViewAdditiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, attachToRoot is ignored and no parent layout params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerViewAdditiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // This layout id selects the concrete binding, and inflateInternal both inflates and binds.
    return ViewDataBinding.<ItemRecyclerViewAdditiveDetailBinding>inflateInternal(inflater, R.layout.item_recycler_view_additive_detail, root, attachToRoot, bindingComponent);
  }

  public static ItemRecyclerViewAdditiveDetailBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_recycler_view_additive_detail layout; any
    // other view cannot yield this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerViewAdditiveDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemRecyclerViewAdditiveDetailBinding)bind(bindingComponent, view, R.layout.item_recycler_view_additive_detail);
  }
}
