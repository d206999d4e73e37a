package com.quaratec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaratec.app.R;
import com.quaratec.app.view.ColorDotView;
import com.quaratec.app.view.ColorLevelView;

/**
 * Holds the views of item_recycler_view_nutrition; the layout id given to ViewDataBinding picks the concrete binding.
 */
public abstract class ItemRecyclerViewNutritionBinding extends ViewDataBinding {
  /**
   * Two of the six views are app classes rather than framework widgets, and the layout must
   * declare matching types.
   */
  @NonNull
  public final ColorLevelView clvNutritionLevel;

  /**
   * This field is typed ColorDotView despite its name, so the layout must declare that class here.
   */
  @NonNull
  public final ColorDotView ivTipImg;

  @NonNull
  public final ImageView ivTitleImg;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDes;

  /**
   * Each view is stored once in a final field; _localFieldCount is the number of observable fields
   * the subclass watches.
   */
  public ItemRecyclerViewNutritionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorLevelView clvNutritionLevel,
      ColorDotView ivTipImg,
      ImageView ivTitleImg,
      TextView tvTipTitle,
      TextView tvTitle,
      TextView tvTitleDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clvNutritionLevel = clvNutritionLevel;
    this.ivTipImg = ivTipImg;
    this.ivTitleImg = ivTitleImg;
    this.tvTipTitle = tvTipTitle;
    this.tvTitle = tvTitle;
    this.tvTitleDes = tvTitleDes;
  }

  @NonNull
  public static ItemRecyclerViewNutritionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerViewNutritionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent, so the root layout params go unresolved.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRecyclerViewNutritionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerViewNutritionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The layout id picks the concrete binding class.
    return ViewDataBinding.<ItemRecyclerViewNutritionBinding>inflateInternal(inflater, R.layout.item_recycler_view_nutrition, root, attachToRoot, bindingComponent);
  }

  public static ItemRecyclerViewNutritionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerViewNutritionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast succeeds only when view is the root of an inflated item_recycler_view_nutrition.
    return (ItemRecyclerViewNutritionBinding)bind(bindingComponent, view, R.layout.item_recycler_view_nutrition);
  }
}
