/*
 * Builds a confirmation dialog shown before a permission request. Callers create it with
 * newInstance, which stores the orientation flag and the permission list in the fragment
 * arguments, and then chain setters that only record title, message, button text, background and
 * dim amount in fields. onCreate reads the arguments back, and initView later copies the recorded
 * fields onto the bound layout. The setters must therefore run before initView. Only the two
 * argument values are restored from the Bundle; the other fields stay in memory only.
 */
package com.quaratec.app.ui.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.quaratec.app.R;
import com.quaratec.app.databinding.DialogConfirmPermissionBinding;
import com.quaratec.app.provider.GetProvider;
import com.quaratec.app.uitls.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class ConfirmPermissionDialog extends BasePermissionDialog<DialogConfirmPermissionBinding> {


    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    public static final String PORTRAIT_FLAG = "portrait_flag";
    public static final String PERMISSIONS_FLAG = "permissions_flag";

    private boolean mPortrait = false;
    private String mTitle;
    private String mMessage;
    private SpannableString mSpannableMessage;
    private String mPositiveText;
    private String mNegativeText;
    private int mDrawableId = 0;
    /**
     * Default window dim used by initView unless setDimValue replaces it.
     */
    private float mDimValue = 0.7f;

    public ConfirmPermissionDialog setMessage(int resId) {
        return setMessage(getResourceStr(resId));
    }

    public ConfirmPermissionDialog setTitle(int resId) {
        return setTitle(getResourceStr(resId));
    }


    public ConfirmPermissionDialog setMessage(String message) {
        mMessage = message;
        return this;
    }

    public ConfirmPermissionDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    public ConfirmPermissionDialog setMessage(SpannableString spannableMessage) {
        mSpannableMessage = spannableMessage;
        return this;
    }

    /**
     * Resolves the string through the provider's context rather than the fragment's, so the
     * resource-id setters also work before the dialog is attached.
     */
    private String getResourceStr(int resId) {
        return GetProvider.get().getContext().getString(resId);

    }


    public static ConfirmPermissionDialog newInstance(boolean isPortrait,
                                                      ArrayList<String> mPermissions) {
        ConfirmPermissionDialog dialog = new ConfirmPermissionDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean(PORTRAIT_FLAG, isPortrait);
        bundle.putStringArrayList(PERMISSIONS_FLAG, mPermissions);
        dialog.setArguments(bundle);
        // Also sets the inherited field directly, so getPermissionsToRequest has the list before
        // onCreate has read the arguments.
        dialog.mPermissions = mPermissions;
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_confirm_permission;
    }


    @Nullable
    @Override
    public View getNegativeButton() {
        return mBinding.negative;
    }

    @NonNull
    @Override
    public List<String> getPermissionsToRequest() {
        return mPermissions;
    }

    @NonNull
    @Override
    public View getPositiveButton() {
        return mBinding.positive;
    }

    @Override
    public void initView() {
        if (!TextUtils.isEmpty(mTitle)) {
            mBinding.tvTitle.setVisibility(View.VISIBLE);
            mBinding.tvTitle.setText(mTitle);
        }
        if (!TextUtils.isEmpty(mMessage)) {
            mBinding.tvMessage.setVisibility(View.VISIBLE);
            mBinding.tvMessage.setText(mMessage);
        }
        // This is applied after the plain message, so when both are set the spannable text wins on
        // the same view. LinkMovementMethod lets clickable spans in it respond to taps.
        if (!TextUtils.isEmpty(mSpannableMessage)) {
            mBinding.tvMessage.setVisibility(View.VISIBLE);
            mBinding.tvMessage.setText(mSpannableMessage);
            mBinding.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        }
        //重置按钮显示
        mBinding.positive.setVisibility(View.GONE);
        // Both buttons are hidden first, so a button is shown only if its text was set. A null
        // text keeps the button gone, but an empty string shows an empty button.
        mBinding.negative.setVisibility(View.GONE);

        if (mPositiveText != null) {
            mBinding.positive.setText(mPositiveText);
            mBinding.positive.setVisibility(View.VISIBLE);
        }
        if (mNegativeText != null) {
            mBinding.negative.setText(mNegativeText);
            mBinding.negative.setVisibility(View.VISIBLE);
        }
        // Applies the stored dim value, so a value from setDimValue is applied again here even if
        // it was set before the view existed.
        setDimAmount(mDimValue);
        if (mPortrait) {
            setWidth(DisplayUtils.dp2px(requireContext(), 300));
        } else {
            setWidth(DisplayUtils.dp2px(requireContext(), 300));
        }
        // Zero means no background was chosen, so the layout's own background stays in place.
        if (mDrawableId != 0) {
            mBinding.clBg.setBackground(ResourcesCompat.getDrawable(getResources(), mDrawableId, null));
        }
        // Sets the inherited padding fields to 20dp each, converted to pixels for the current
        // display density.
        paddingTop = DisplayUtils.dp2px(requireContext(), 20);
        paddingBottom = DisplayUtils.dp2px(requireContext(), 20);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mPortrait = bundle.getBoolean(PORTRAIT_FLAG);
            // Replaces the list given to newInstance with the copy in the arguments, which is the
            // one still available after the fragment is recreated.
            mPermissions = bundle.getStringArrayList(PERMISSIONS_FLAG);
        }
    }

    /**
     * 设置背景资源
     */
    public ConfirmPermissionDialog setBgColor(@DrawableRes int drawableId) {
        mDrawableId  = drawableId;
        return this;
    }


    /**
     * 设置可取消
     * @param cancelable cancelable
     * @return ConfirmPermissionDialog
     */
    public ConfirmPermissionDialog setCancelableOut(boolean cancelable) {
        // Passes the flag on to the base class, which decides what touches outside the dialog do.
        setOutCancel(cancelable);
        return this;
    }

    /**
     * 设置window背景阴影
     * @param dimValue dimValue
     * @return ConfirmPermissionDialog
     */
    public ConfirmPermissionDialog setDimValue(float dimValue) {
        mDimValue = dimValue;
        // Stores the value for initView and also applies it right away, so it takes effect whether
        // the dialog is already showing or not.
        setDimAmount(dimValue);
        return this;
    }

    /**
     * 否定按钮的设置
     * @param text text
     * @return ConfirmPermissionDialog
     */
    public ConfirmPermissionDialog setNegativeText(String text) {
        mNegativeText = text;
        return this;
    }

    /**
     * 肯定按钮的设置
     * @param text text
     * @return ConfirmPermissionDialog
     */
    public ConfirmPermissionDialog setPositiveText(String text) {
        mPositiveText = text;
        return this;
    }
}
