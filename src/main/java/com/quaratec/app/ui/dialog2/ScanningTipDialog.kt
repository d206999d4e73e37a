/*
 * Shows a top-anchored tip dialog from R.layout.dialog_scanning_tip on BaseDialogFragment, with an
 * optional title, title size, background drawable and dim amount. newInstance stores the portrait
 * choice in the arguments, and onCreate reads it back. Chained setters fill fields that initView
 * later applies to the bound views and to the base class's window settings.
 */
package com.quaratec.app.ui.dialog2

import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.quaratec.app.R
import com.quaratec.app.databinding.DialogScanningTipBinding
import com.quaratec.app.uitls.DisplayUtils

class ScanningTipDialog : BaseDialogFragment<DialogScanningTipBinding>() {

    companion object {
        val PORTRAIT_FLAG = "portrait_flag"

        fun newInstance(portrait: Boolean): ScanningTipDialog {
            return ScanningTipDialog()
                .apply {
                    arguments = Bundle().apply {
                        putBoolean(PORTRAIT_FLAG, portrait)
                    }
                }
        }
    }

    private var mPortrait = false

    private var mDrawableId: Int = 0

    private var mMessage: String? = null
    private var mTitle: String? = null
    private var mSpannableMessage: SpannableString? = null
    private var mTitleSize = 0
    private var mMsgSize = 0
    private var mButtonSize = 0
    /**
     * The default dim here is 0f, unlike the 0.6f of the other dialogs, so unless setDimValue is
     * called, initView passes 0 to dimAmount.
     */
    private var mDimAmount = 0f

    override fun getLayoutId(): Int {
        return R.layout.dialog_scanning_tip
    }

    override fun initView() {
        if (!TextUtils.isEmpty(mTitle)) {
            mBinding.tvTitle.visibility = View.VISIBLE
            mBinding.tvTitle.text = mTitle
        }
        // Zero or less keeps the layout's size; the layout has no message or button to size.
        if (mTitleSize > 0) mBinding.tvTitle.textSize = mTitleSize.toFloat()

        dimAmount = mDimAmount
        // This anchors the window to the top of the screen; it is the only dialog here that sets
        // gravity.
        gravity = Gravity.TOP
        // Portrait gives widthPercent 0.92; otherwise width is fixed from DisplayUtils.dp2px with
        // 300f.
        if (mPortrait) {
            widthPercent = 0.92f
        } else {
            width = DisplayUtils.dp2px(requireContext(), 300f)
        }
        // A zero id keeps the layout's background, since 0 is never a valid resource id.
        if (mDrawableId != 0) {
            val drawable = ResourcesCompat.getDrawable(resources, mDrawableId, null)
            mBinding.clBg.background = drawable
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            mPortrait = getBoolean(PORTRAIT_FLAG)
        }
    }

    fun setBgColor(@DrawableRes drawableId: Int): ScanningTipDialog {
        mDrawableId = drawableId
        return this
    }

    fun setCancelableOut(canCancel: Boolean): ScanningTipDialog {
        outCancel = canCancel
        return this
    }

    /**
     * This sets dimAmount at once and also keeps the value for initView, which assigns it again
     * when the view is built.
     */
    fun setDimValue(mDimAmount: Float): ScanningTipDialog {
        this.mDimAmount = mDimAmount
        dimAmount = mDimAmount
        return this
    }

    fun setForceFullScreenBool(fullScreenBool: Boolean): ScanningTipDialog {
        forceFullScreen = fullScreenBool
        return this
    }

    fun setMessage(message: String): ScanningTipDialog {
        mMessage = message
        return this
    }

    fun setMessage(spannableString: SpannableString): ScanningTipDialog {
        mSpannableMessage = spannableString
        return this
    }

    fun setTextSize(titleSize: Int, msgSize: Int, buttonSize: Int): ScanningTipDialog {
        mTitleSize = titleSize
        mMsgSize = msgSize
        mButtonSize = buttonSize
        return this
    }

    fun setTitle(title: String): ScanningTipDialog {
        mTitle = title
        return this
    }

}
