/*
 * Binds the fragment_private_policy layout to five typed view fields, among them an ImageView and
 * a WebView, through inflate, bind and a private constructor. bind looks up each ID in turn, and
 * the first absent one causes a NullPointerException naming it.
 */
package com.quaratec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratec.app.R;

public final class FragmentPrivatePolicyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llLogoff;
    @NonNull
    public final ConstraintLayout llTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WebView web;

    @NonNull
    public static FragmentPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so that the root is returned, and then added to
        // parent by hand; attachToParent true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_private_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private FragmentPrivatePolicyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBack,
            @NonNull LinearLayout llLogoff,
            @NonNull ConstraintLayout llTitle,
            @NonNull TextView tvTitle,
            @NonNull WebView web) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llLogoff = llLogoff;
        this.llTitle = llTitle;
        this.tvTitle = tvTitle;
        this.web = web;
    }

    @NonNull
    public static FragmentPrivatePolicyBinding bind(@NonNull View rootView) {
        int id;
        // A lookup that returns null breaks out of this block, skipping the return, and id still
        // holds the failing ID. Example: if ll_logoff is absent, id is ll_logoff when the throw
        // runs.
        missingId: {
            id = R.AppNavIds.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.AppNavIds.ll_logoff;
            LinearLayout llLogoff = ViewBindings.findChildViewById(rootView, id);
            if (llLogoff == null) {
                break missingId;
            }

            id = R.AppNavIds.ll_title;
            // llTitle is looked up as a ConstraintLayout; a view of another type under ll_title
            // fails the implicit cast with ClassCastException.
            ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.AppNavIds.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.AppNavIds.web;
            WebView web = ViewBindings.findChildViewById(rootView, id);
            if (web == null) {
                break missingId;
            }

            // The root passed to bind must itself be a ConstraintLayout for this cast to succeed.
            return new FragmentPrivatePolicyBinding((ConstraintLayout) rootView,
                    ivBack,
                    llLogoff,
                    llTitle,
                    tvTitle,
                    web);
        }
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
