package com.quaratec.app.ui.dialog2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's data-binding dialogs: inflates getLayoutId() into mBinding, calls initView(),
 * and in onStart applies the window's width (a share of the screen or a fixed size), dim, gravity
 * and whether a touch outside cancels it.
 */
public abstract class BaseDialogFragment<VB extends ViewDataBinding> extends DialogFragment {
    protected VB mBinding;
    /**
     * Defaults: half dim, wrap-content width, cancellable, centred.
     */
    private float dimAmount = 0.5f;
    private float widthPercent = 0f;
    private int width = 0;
    private boolean outCancel = true;
    private boolean forceFullScreen = false;
    private int gravity = Gravity.CENTER;

    public abstract int getLayoutId();

    public abstract void initView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment adds the returned view itself. initView
        // runs after mBinding is set.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Returns with nothing applied if there is no dialog or window yet. Settings apply only
        // here, so set them before show.
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(outCancel);
        // setCanceledOnTouchOutside covers taps outside. setCancelable also covers the back key.
        setCancelable(outCancel);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = dimAmount;
        params.gravity = gravity;
        // Full screen overrides widthPercent and width.
        if (forceFullScreen) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            // widthPercent wins over width. For example, 0.9 on a 1080px screen gives 972px.
            if (widthPercent > 0) {
                params.width = (int) (getResources().getDisplayMetrics().widthPixels * widthPercent);
            } else if (width > 0) {
                // width is in pixels.
                params.width = width;
            } else {
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        window.setAttributes(params);
    }

    public void show(Fragment fragment) {
        // The child fragment manager ties the dialog to that fragment's lifecycle.
        show(fragment.getChildFragmentManager());
    }

    public void show(FragmentManager manager) {
        // The tag is the class's simple name, so two dialogs of the same class share a tag.
        show(manager, getClass().getSimpleName());
    }

    public float getDimAmount() {
        return dimAmount;
    }

    public void setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
    }

    public float getWidthPercent() {
        return widthPercent;
    }

    public void setWidthPercent(float widthPercent) {
        this.widthPercent = widthPercent;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public boolean getOutCancel() {
        return outCancel;
    }

    public void setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
    }

    public boolean getForceFullScreen() {
        return forceFullScreen;
    }

    public void setForceFullScreen(boolean forceFullScreen) {
        this.forceFullScreen = forceFullScreen;
    }

    public int getGravity() {
        return gravity;
    }

    /**
     * Takes Gravity constants such as Gravity.BOTTOM.
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * Same as setGravity.
     */
    public void setMGravity(int gravity) {
        setGravity(gravity);
    }
}
