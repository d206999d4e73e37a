/*
 * Binds the views of the wallet fragment layout to typed fields, so callers reach them without
 * repeated id lookups. Callers either call inflate, which inflates fragment_wallet and passes the
 * new root to bind, or call bind directly on a root that is already inflated. bind looks up each
 * required view by id in a fixed order. On the first view that is absent it throws a
 * NullPointerException naming that id. Only when every view is found does it build the binding.
 * The included title area is exposed as its own LayoutTitleBinding rather than as a raw view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratec.app.R;

public final class FragmentWalletBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWallet;

  /**
   * Built by bind from the view found under layout_title, so the views inside the include are
   * reached through this field rather than directly.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llRecord;

  /**
   * Filled from the id ll_record_, not ll_record; llRecord uses ll_record.
   */
  @NonNull
  public final LinearLayout llRecord1;

  @NonNull
  public final LinearLayout llRecordRed;

  @NonNull
  public final LinearLayout llRecordTake;

  @NonNull
  public final LinearLayout llRemain;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final RecyclerView rvRed;

  @NonNull
  public final RecyclerView rvTake;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvClearTitle;

  @NonNull
  public final TextView tvCremain;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvCurrentTitle;

  @NonNull
  public final TextView tvRecordRed;

  /**
   * Held as a plain View, so any view type under tv_record_red_line satisfies the lookup, and
   * using TextView methods would need a cast.
   */
  @NonNull
  public final View tvRecordRedLine;

  @NonNull
  public final TextView tvRecordTake;

  @NonNull
  public final View tvRecordTakeLine;

  @NonNull
  public final TextView tvRemainTitle;

  @NonNull
  public final TextView tvTake;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawTitle;

  @NonNull
  public final View vDivider;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private FragmentWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWallet, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull LinearLayout ll, @NonNull LinearLayout llClear, @NonNull LinearLayout llRecord,
      @NonNull LinearLayout llRecord1, @NonNull LinearLayout llRecordRed,
      @NonNull LinearLayout llRecordTake, @NonNull LinearLayout llRemain,
      @NonNull LinearLayout llWithdraw, @NonNull RecyclerView rvRed, @NonNull RecyclerView rvTake,
      @NonNull TextView tvClear, @NonNull TextView tvClearTitle, @NonNull TextView tvCremain,
      @NonNull TextView tvCurrent, @NonNull TextView tvCurrentTitle, @NonNull TextView tvRecordRed,
      @NonNull View tvRecordRedLine, @NonNull TextView tvRecordTake,
      @NonNull View tvRecordTakeLine, @NonNull TextView tvRemainTitle, @NonNull TextView tvTake,
      @NonNull TextView tvTip, @NonNull TextView tvWithdraw, @NonNull TextView tvWithdrawTitle,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.clWallet = clWallet;
    this.layoutTitle = layoutTitle;
    this.ll = ll;
    this.llClear = llClear;
    this.llRecord = llRecord;
    this.llRecord1 = llRecord1;
    this.llRecordRed = llRecordRed;
    this.llRecordTake = llRecordTake;
    this.llRemain = llRemain;
    this.llWithdraw = llWithdraw;
    this.rvRed = rvRed;
    this.rvTake = rvTake;
    this.tvClear = tvClear;
    this.tvClearTitle = tvClearTitle;
    this.tvCremain = tvCremain;
    this.tvCurrent = tvCurrent;
    this.tvCurrentTitle = tvCurrentTitle;
    this.tvRecordRed = tvRecordRed;
    this.tvRecordRedLine = tvRecordRedLine;
    this.tvRecordTake = tvRecordTake;
    this.tvRecordTakeLine = tvRecordTakeLine;
    this.tvRemainTitle = tvRemainTitle;
    this.tvTake = tvTake;
    this.tvTip = tvTip;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawTitle = tvWithdrawTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same ConstraintLayout that bind received, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so layout_
    // attributes on the root are dropped and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. attachToRoot
    // stays false so inflate returns the new root rather than the parent, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the fragment_wallet ids, whether it was inflated here or
   * elsewhere.
   */
  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Any break out of this labeled block skips the constructor and falls through to the throw
    // below. When several views are missing, the lookup order decides which id is reported.
    missingId: {
      id = R.AppNavIds.cl_wallet;
      // findChildViewById is generic, so if the view under this id is not a ConstraintLayout, the
      // assignment throws ClassCastException rather than returning null.
      ConstraintLayout clWallet = ViewBindings.findChildViewById(rootView, id);
      if (clWallet == null) {
        break missingId;
      }

      id = R.AppNavIds.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title view is first found as a plain View and then wrapped by its own binding, which
      // resolves the views inside the include.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.AppNavIds.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.AppNavIds.ll_clear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.AppNavIds.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      // The id ll_record_ feeds the field llRecord1.
      id = R.AppNavIds.ll_record_;
      LinearLayout llRecord1 = ViewBindings.findChildViewById(rootView, id);
      if (llRecord1 == null) {
        break missingId;
      }

      id = R.AppNavIds.ll_record_red;
      LinearLayout llRecordRed = ViewBindings.findChildViewById(rootView, id);
      if (llRecordRed == null) {
        break missingId;
      }

      id = R.AppNavIds.ll_record_take;
      LinearLayout llRecordTake = ViewBindings.findChildViewById(rootView, id);
      if (llRecordTake == null) {
        break missingId;
      }

      id = R.AppNavIds.ll_remain;
      LinearLayout llRemain = ViewBindings.findChildViewById(rootView, id);
      if (llRemain == null) {
        break missingId;
      }

      id = R.AppNavIds.ll_withdraw;
      LinearLayout llWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llWithdraw == null) {
        break missingId;
      }

      id = R.AppNavIds.rv_red;
      RecyclerView rvRed = ViewBindings.findChildViewById(rootView, id);
      if (rvRed == null) {
        break missingId;
      }

      id = R.AppNavIds.rv_take;
      RecyclerView rvTake = ViewBindings.findChildViewById(rootView, id);
      if (rvTake == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_clear_title;
      TextView tvClearTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClearTitle == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_cremain;
      TextView tvCremain = ViewBindings.findChildViewById(rootView, id);
      if (tvCremain == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_current_title;
      TextView tvCurrentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTitle == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_record_red;
      TextView tvRecordRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordRed == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_record_red_line;
      View tvRecordRedLine = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordRedLine == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_record_take;
      TextView tvRecordTake = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTake == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_record_take_line;
      View tvRecordTakeLine = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTakeLine == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_remain_title;
      TextView tvRemainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTitle == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_take;
      TextView tvTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTake == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.AppNavIds.tv_withdraw_title;
      TextView tvWithdrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTitle == null) {
        break missingId;
      }

      id = R.AppNavIds.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only if all lookups succeeded. The cast throws ClassCastException when rootView is
      // not a ConstraintLayout.
      return new FragmentWalletBinding((ConstraintLayout) rootView, clWallet, binding_layoutTitle,
          ll, llClear, llRecord, llRecord1, llRecordRed, llRecordTake, llRemain, llWithdraw, rvRed,
          rvTake, tvClear, tvClearTitle, tvCremain, tvCurrent, tvCurrentTitle, tvRecordRed,
          tvRecordRedLine, tvRecordTake, tvRecordTakeLine, tvRemainTitle, tvTake, tvTip, tvWithdraw,
          tvWithdrawTitle, vDivider);
    }
    // The name has the form package:type/entry, so the message reads like "Missing required view
    // with ID: com.quaratec.app:id/tv_tip".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
