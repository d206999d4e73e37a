package com.quaratec.app.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.permissionx.guolindev.dialog.RationaleDialogFragment;

import java.util.List;

/**
 * Base of the PermissionX rationale dialogs with data binding: inflates getLayoutId() into mBinding,
 * calls initView(), and in onStart applies the window's width, dim, top/bottom padding and whether
 * a touch outside cancels it.
 */
public abstract class BasePermissionDialog<VB extends ViewDataBinding> extends RationaleDialogFragment {
    protected VB mBinding;
    protected List<String> mPermissions;
    protected int paddingTop = 0;
    protected int paddingBottom = 0;
    private float dimAmount = 0.5f;
    private int width = 0;
    private boolean outCancel = true;

    public abstract int getLayoutId();

    public abstract void initView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment adds the returned view itself. initView
        // runs after mBinding is set, so subclasses can use it there.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Returns with nothing applied if there is no dialog or window yet.
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        // setCanceledOnTouchOutside covers taps outside. setCancelable also covers the back key.
        dialog.setCanceledOnTouchOutside(outCancel);
        setCancelable(outCancel);
        Window window = dialog.getWindow();
        // A transparent window background lets the layout's own background shape the dialog.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Padding is in pixels. Left and right are always 0.
        window.getDecorView().setPadding(0, paddingTop, 0, paddingBottom);
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = dimAmount;
        // A width of 0 or less means wrap content, so MATCH_PARENT (-1) cannot be passed through
        // setWidth.
        params.width = width > 0 ? width : WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * Setters take effect at the next onStart, so call them before show.
     */
    public void setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
    }
}
