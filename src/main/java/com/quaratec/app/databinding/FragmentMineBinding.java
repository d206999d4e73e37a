/*
 * Turns the fragment_mine layout into a holder of typed views. The inflate methods build the view
 * tree from the layout resource and pass it to bind. bind looks up each required child by ID in a
 * fixed order and gives the results to the private constructor, which stores them in final fields.
 * The first lookup that comes back empty ends the search, so bind throws a NullPointerException
 * naming that ID instead of returning a partly filled holder. The title area is wrapped by
 * LayoutTitleTransparentBinding.bind, so its own children are reached through layoutTitle.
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

public final class FragmentMineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivEditIcon;
    @NonNull
    public final LayoutTitleTransparentBinding layoutTitle;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout llCollect;
    @NonNull
    public final LinearLayout llFeedback;
    @NonNull
    public final LinearLayout llHistory;
    @NonNull
    public final ConstraintLayout llInfo;
    @NonNull
    public final LinearLayout llLogout;
    @NonNull
    public final LinearLayout llPrivatePolicy;
    @NonNull
    public final LinearLayout llUseDesc;
    @NonNull
    public final LinearLayout llUserPolicy;
    @NonNull
    public final LinearLayout llVersion;
    @NonNull
    public final LinearLayout llWallet;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvProfile;
    @NonNull
    public final TextView tvVersion;

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout parameters from, so the
        // root element's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the inflated root rather than
        // the parent, while parent still supplies layout parameters. Attaching is done by hand
        // with addView, so attachToParent true with a null parent throws NullPointerException
        // there.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws after the root has already been
        // added to parent.
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each field is non-null.
     * The parameter order must match the argument list in bind: many parameters share a type, so a
     * swap would still compile.
     */
    private FragmentMineBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAvatar,
            @NonNull ImageView ivEditIcon,
            @NonNull LayoutTitleTransparentBinding layoutTitle,
            @NonNull LinearLayout ll,
            @NonNull LinearLayout llCollect,
            @NonNull LinearLayout llFeedback,
            @NonNull LinearLayout llHistory,
            @NonNull ConstraintLayout llInfo,
            @NonNull LinearLayout llLogout,
            @NonNull LinearLayout llPrivatePolicy,
            @NonNull LinearLayout llUseDesc,
            @NonNull LinearLayout llUserPolicy,
            @NonNull LinearLayout llVersion,
            @NonNull LinearLayout llWallet,
            @NonNull TextView tvEdit,
            @NonNull TextView tvName,
            @NonNull TextView tvProfile,
            @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivEditIcon = ivEditIcon;
        this.layoutTitle = layoutTitle;
        this.ll = ll;
        this.llCollect = llCollect;
        this.llFeedback = llFeedback;
        this.llHistory = llHistory;
        this.llInfo = llInfo;
        this.llLogout = llLogout;
        this.llPrivatePolicy = llPrivatePolicy;
        this.llUseDesc = llUseDesc;
        this.llUserPolicy = llUserPolicy;
        this.llVersion = llVersion;
        this.llWallet = llWallet;
        this.tvEdit = tvEdit;
        this.tvName = tvName;
        this.tvProfile = tvProfile;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, when the block is left early, it still holds the ID
        // of the view that was not found.
        int id;
        // Each break jumps past the return to the throw below, and the block itself always ends in
        // a return. Example: if iv_avatar is found but iv_edit_icon is not, id equals iv_edit_icon
        // when the break fires, and the message names that resource.
        missingId: {
            id = R.AppNavIds.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.AppNavIds.iv_edit_icon;
            ImageView ivEditIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivEditIcon == null) {
                break missingId;
            }

            id = R.AppNavIds.layout_title;
            View layoutTitleView = ViewBindings.findChildViewById(rootView, id);
            LayoutTitleTransparentBinding layoutTitle;
            if (layoutTitleView != null) {
                // The nested binding is built only when the included view exists; otherwise the
                // else branch breaks with layout_title recorded as the missing ID.
                layoutTitle = LayoutTitleTransparentBinding.bind(layoutTitleView);
            } else {
                break missingId;
            }

            id = R.AppNavIds.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.AppNavIds.ll_collect;
            LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
            if (llCollect == null) {
                break missingId;
            }

            id = R.AppNavIds.ll_feedback;
            LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
            if (llFeedback == null) {
                break missingId;
            }

            id = R.AppNavIds.ll_history;
            LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
            if (llHistory == null) {
                break missingId;
            }

            id = R.AppNavIds.ll_info;
            ConstraintLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.AppNavIds.ll_logout;
            LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
            if (llLogout == null) {
                break missingId;
            }

            id = R.AppNavIds.ll_private_policy;
            LinearLayout llPrivatePolicy = ViewBindings.findChildViewById(rootView, id);
            if (llPrivatePolicy == null) {
                break missingId;
            }

            id = R.AppNavIds.ll_use_desc;
            LinearLayout llUseDesc = ViewBindings.findChildViewById(rootView, id);
            if (llUseDesc == null) {
                break missingId;
            }

            id = R.AppNavIds.ll_user_policy;
            LinearLayout llUserPolicy = ViewBindings.findChildViewById(rootView, id);
            if (llUserPolicy == null) {
                break missingId;
            }

            id = R.AppNavIds.ll_version;
            LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
            if (llVersion == null) {
                break missingId;
            }

            id = R.AppNavIds.ll_wallet;
            LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
            if (llWallet == null) {
                break missingId;
            }

            id = R.AppNavIds.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.AppNavIds.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.AppNavIds.tv_profile;
            TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
            if (tvProfile == null) {
                break missingId;
            }

            id = R.AppNavIds.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // Reached only when all views were found; the cast requires the layout's top element
            // to be a ConstraintLayout, and any other root type throws ClassCastException here.
            return new FragmentMineBinding((ConstraintLayout) rootView,
                    ivAvatar,
                    ivEditIcon,
                    layoutTitle,
                    ll,
                    llCollect,
                    llFeedback,
                    llHistory,
                    llInfo,
                    llLogout,
                    llPrivatePolicy,
                    llUseDesc,
                    llUserPolicy,
                    llVersion,
                    llWallet,
                    tvEdit,
                    tvName,
                    tvProfile,
                    tvVersion);
        }
        // getResourceName turns the numeric ID into its resource name, so the message points at
        // the layout entry instead of a bare integer.
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
