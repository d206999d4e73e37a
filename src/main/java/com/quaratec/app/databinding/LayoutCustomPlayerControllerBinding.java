/*
 * Declares the typed view fields and static factories for the data-binding form of the
 * layout_custom_player_controller layout, whose fields a generated subclass fills. Each inflate
 * overload reaches ViewDataBinding.inflateInternal and each bind overload reaches
 * ViewDataBinding.bind, both with this layout ID, using DataBindingUtil's default component unless
 * a component is passed explicitly.
 */
package com.quaratec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.DefaultTimeBar;

import com.quaratec.app.R;

public abstract class LayoutCustomPlayerControllerBinding extends ViewDataBinding {
  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final Guideline glBottom;

  /**
   * _localFieldCount goes to ViewDataBinding for its observable-field tracking; the five views are
   * stored as given, with no null check here.
   */
  public LayoutCustomPlayerControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView exoDuration, ImageButton exoPlayPause, TextView exoPosition,
      DefaultTimeBar exoProgress, Guideline glBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoDuration = exoDuration;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.glBottom = glBottom;
  }

  @NonNull
  public static LayoutCustomPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated (inflater, component) overload, which inflates with no parent
    // and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCustomPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed here as
    // this class.
    return ViewDataBinding.<LayoutCustomPlayerControllerBinding>inflateInternal(inflater, R.layout.layout_custom_player_controller, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCustomPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomPlayerControllerBinding>inflateInternal(inflater, R.layout.layout_custom_player_controller, null, false, component);
  }

  public static LayoutCustomPlayerControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomPlayerControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast down to this class.
    return (LayoutCustomPlayerControllerBinding)bind(component, view, R.layout.layout_custom_player_controller);
  }
}
