/*
 * Wraps the inflated introduce screen and hands each required child view to callers as a typed
 * field. Callers either inflate the layout through an inflate overload or pass an existing view to
 * bind, and both paths end in bind. bind looks up every child by id in a fixed order, fails fast
 * on the first one absent, and only then calls the private constructor, so every instance holds
 * non-null references. The root is treated as a ConstraintLayout twice, as the root and as the
 * container field, and the title area is exposed as a nested LayoutTitleBinding built from its
 * view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratec.app.R;

public final class FragmentIntroduceBinding implements ViewBinding {
  /**
   * Holds the view given to bind and is what getRoot returns; here it is the same object as
   * container, because bind casts the root itself rather than looking up a child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind fills it by casting the root, so it refers to the root layout and not to
   * a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView ivA;

  @NonNull
  public final TextView ivAText;

  @NonNull
  public final TextView ivB;

  @NonNull
  public final TextView ivBText;

  @NonNull
  public final TextView ivBn;

  @NonNull
  public final TextView ivBnText;

  @NonNull
  public final TextView ivC;

  @NonNull
  public final TextView ivCText;

  @NonNull
  public final TextView ivD;

  @NonNull
  public final TextView ivDText;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  /**
   * Stored as a nested binding, not a raw view, so callers reach the title's own children through
   * its fields.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llBg01;

  @NonNull
  public final LinearLayout llBg02;

  @NonNull
  public final TextView tvBg02;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep11;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep21;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep31;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way in, and bind calls it only after every lookup has
   * succeeded, which is what makes the NonNull fields hold.
   */
  private FragmentIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView ivA, @NonNull TextView ivAText,
      @NonNull TextView ivB, @NonNull TextView ivBText, @NonNull TextView ivBn,
      @NonNull TextView ivBnText, @NonNull TextView ivC, @NonNull TextView ivCText,
      @NonNull TextView ivD, @NonNull TextView ivDText, @NonNull ImageView ivStep1,
      @NonNull ImageView ivStep2, @NonNull ImageView ivStep3,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llBg01,
      @NonNull LinearLayout llBg02, @NonNull TextView tvBg02, @NonNull TextView tvClick,
      @NonNull TextView tvStep1, @NonNull TextView tvStep11, @NonNull TextView tvStep2,
      @NonNull TextView tvStep21, @NonNull TextView tvStep3, @NonNull TextView tvStep31,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivA = ivA;
    this.ivAText = ivAText;
    this.ivB = ivB;
    this.ivBText = ivBText;
    this.ivBn = ivBn;
    this.ivBnText = ivBnText;
    this.ivC = ivC;
    this.ivCText = ivCText;
    this.ivD = ivD;
    this.ivDText = ivDText;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.layoutTitle = layoutTitle;
    this.llBg01 = llBg01;
    this.llBg02 = llBg02;
    this.tvBg02 = tvBg02;
    this.tvClick = tvClick;
    this.tvStep1 = tvStep1;
    this.tvStep11 = tvStep11;
    this.tvStep2 = tvStep2;
    this.tvStep21 = tvStep21;
    this.tvStep3 = tvStep3;
    this.tvStep31 = tvStep31;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no parent to build the root's layout parameters from, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters from it, but attaching is
    // done below instead; attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as any view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static FragmentIntroduceBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the last value set survives a break and always names
    // the lookup that failed.
    int id;
    missingId: {
      // Done before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Each step sets id, looks it up and breaks on null; the order decides what is reported, so
      // if both iv_a and tv_title are absent the message names iv_a.
      id = R.AppNavIds.iv_a;
      // The return type is taken from the assignment, so a view with this id but of another widget
      // class throws ClassCastException here.
      TextView ivA = ViewBindings.findChildViewById(rootView, id);
      if (ivA == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_a_text;
      TextView ivAText = ViewBindings.findChildViewById(rootView, id);
      if (ivAText == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_b;
      TextView ivB = ViewBindings.findChildViewById(rootView, id);
      if (ivB == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_b_text;
      TextView ivBText = ViewBindings.findChildViewById(rootView, id);
      if (ivBText == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_bn;
      TextView ivBn = ViewBindings.findChildViewById(rootView, id);
      if (ivBn == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_bn_text;
      TextView ivBnText = ViewBindings.findChildViewById(rootView, id);
      if (ivBnText == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_c;
      TextView ivC = ViewBindings.findChildViewById(rootView, id);
      if (ivC == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_c_text;
      TextView ivCText = ViewBindings.findChildViewById(rootView, id);
      if (ivCText == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_d;
      TextView ivD = ViewBindings.findChildViewById(rootView, id);
      if (ivD == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_d_text;
      TextView ivDText = ViewBindings.findChildViewById(rootView, id);
      if (ivDText == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_step1;
      ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_step2;
      ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.AppNavIds.iv_step3;
      ImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.AppNavIds.layout_title;
      // Looked up as a plain View because it is only the entry point for the nested binding built
      // next.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Any exception the nested bind throws for the title's own children propagates out of this
      // method unchanged.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.AppNavIds.ll_bg_01;
      LinearLayout llBg01 = ViewBindings.findChildViewById(rootView, id);
      if (llBg01 == null) {
        break missingId;
      }

      id = R.AppNavIds.ll_bg_02;
      LinearLayout llBg02 = ViewBindings.findChildViewById(rootView, id);
      if (llBg02 == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_bg_02;
      TextView tvBg02 = ViewBindings.findChildViewById(rootView, id);
      if (tvBg02 == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_click;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_step1_1;
      TextView tvStep11 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep11 == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_step2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_step2_1;
      TextView tvStep21 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep21 == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_step3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_step3_1;
      TextView tvStep31 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep31 == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 25 lookups found a view; the root is cast again here and is the same
      // object as container.
      return new FragmentIntroduceBinding((ConstraintLayout) rootView, container, ivA, ivAText, ivB,
          ivBText, ivBn, ivBnText, ivC, ivCText, ivD, ivDText, ivStep1, ivStep2, ivStep3,
          binding_layoutTitle, llBg01, llBg02, tvBg02, tvClick, tvStep1, tvStep11, tvStep2, tvStep21,
          tvStep3, tvStep31, tvTitle);
    }
    // The numeric id is turned into its resource name for the message; an id unknown to the
    // resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view is reported as a NullPointerException whose message carries
    // that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
