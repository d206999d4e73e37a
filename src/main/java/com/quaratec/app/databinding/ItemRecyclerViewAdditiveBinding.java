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
import androidx.recyclerview.widget.RecyclerView;
import com.quaratec.app.R;

/**
 * Holds the views of item_recycler_view_additive; the layout id given to ViewDataBinding picks the concrete binding.
 */
public abstract class ItemRecyclerViewAdditiveBinding extends ViewDataBinding {
  /**
   * These three are typed as plain View, so the code can rely only on View methods for them.
   */
  @NonNull
  public final View ivAdditiveGradeImg;

  @NonNull
  public final View ivAdditiveGradeSizeImg;

  @NonNull
  public final ImageView ivAdditiveGradeSwitch;

  @NonNull
  public final View ivAdditiveGradeSwitchLine;

  @NonNull
  public final LinearLayout llGradeSize;

  @NonNull
  public final RecyclerView rvAdditiveDetail;

  @NonNull
  public final TextView tvAdditiveGradeName;

  @NonNull
  public final TextView tvAdditiveGradeSizeName;

  @NonNull
  public final TextView tvAdditiveGradeTip;

  /**
   * Nine views follow, in the slot order 1 to 9 that ItemRecyclerViewAdditiveBindingImpl casts.
   */
  public ItemRecyclerViewAdditiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivAdditiveGradeImg,
      View ivAdditiveGradeSizeImg,
      ImageView ivAdditiveGradeSwitch,
      View ivAdditiveGradeSwitchLine,
      LinearLayout llGradeSize,
      RecyclerView rvAdditiveDetail,
      TextView tvAdditiveGradeName,
      TextView tvAdditiveGradeSizeName,
      TextView tvAdditiveGradeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdditiveGradeImg = ivAdditiveGradeImg;
    this.ivAdditiveGradeSizeImg = ivAdditiveGradeSizeImg;
    this.ivAdditiveGradeSwitch = ivAdditiveGradeSwitch;
    this.ivAdditiveGradeSwitchLine = ivAdditiveGradeSwitchLine;
    this.llGradeSize = llGradeSize;
    this.rvAdditiveDetail = rvAdditiveDetail;
    this.tvAdditiveGradeName = tvAdditiveGradeName;
    this.tvAdditiveGradeSizeName = tvAdditiveGradeSizeName;
    this.tvAdditiveGradeTip = tvAdditiveGradeTip;
  }

  @NonNull
  public static ItemRecyclerViewAdditiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerViewAdditiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent the item root's own layout params are not applied.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRecyclerViewAdditiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the RecyclerView as root with attachToRoot false so the item gets proper layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerViewAdditiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The layout id selects the concrete binding; the result is cast to this type.
    return ViewDataBinding.<ItemRecyclerViewAdditiveBinding>inflateInternal(inflater, R.layout.item_recycler_view_additive, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of an item_recycler_view_additive layout.
   */
  public static ItemRecyclerViewAdditiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerViewAdditiveBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id must match the one used by inflate for the cast to hold.
    return (ItemRecyclerViewAdditiveBinding)bind(bindingComponent, view, R.layout.item_recycler_view_additive);
  }
}
