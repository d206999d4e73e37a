/*
 * Shows a text-only dialog from R.layout.dialog_text with an optional title and message, plus
 * configurable background, dim and text sizes. newInstance puts the portrait choice into the
 * arguments, and onCreate reads it back. Chained setters store the rest in fields that initView
 * applies to the bound views and to the base class's window settings.
 */
package com.quaratec.app.ui.dialog2

import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.quaratec.app.R
import com.quaratec.app.databinding.DialogTextBinding
import com.quaratec.app.uitls.DisplayUtils

/**
 * 文字对话框
 */
class TextDialog : BaseDialogFragment<DialogTextBinding>() {

    companion object {
        val PORTRAIT_FLAG = "portrait_flag"

        fun newInstance(portrait: Boolean): TextDialog {
            return TextDialog()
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
     * Unless setDimValue changes it, initView passes this 0.6f default to dimAmount.
     */
    private var mDimAmount = 0.6f

    override fun getLayoutId(): Int {
        return R.layout.dialog_text
    }

    override fun initView() {
        // TextUtils.isEmpty treats null and an empty string alike, so the title view's visibility
        // and text change only for a non-empty title; the same holds for the message below.
        if (!TextUtils.isEmpty(mTitle)) {
            mBinding.tvTitle.visibility = View.VISIBLE
            mBinding.tvTitle.text = mTitle
        }
        if (!TextUtils.isEmpty(mMessage)) {
            mBinding.tvMessage.visibility = View.VISIBLE
            mBinding.tvMessage.text = mMessage
        }
        // This runs after the plain message, so a SpannableString replaces it when both are set;
        // LinkMovementMethod makes its ClickableSpans respond to taps.
        if (!TextUtils.isEmpty(mSpannableMessage)) {
            mBinding.tvMessage.visibility = View.VISIBLE
            mBinding.tvMessage.text = mSpannableMessage
            mBinding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
        }
        // Sizes of zero or less keep the layout's sizes; this dialog has no button to size.
        if (mTitleSize > 0) mBinding.tvTitle.textSize = mTitleSize.toFloat()
        if (mMsgSize > 0) mBinding.tvMessage.textSize = mMsgSize.toFloat()

        dimAmount = mDimAmount
        // Portrait gives widthPercent 0.92; otherwise width is fixed from DisplayUtils.dp2px with
        // 300f.
        if (mPortrait) {
            widthPercent = 0.92f
        } else {
            width = DisplayUtils.dp2px(requireContext(), 300f)
        }
        // Zero is never a valid resource id, so it means the layout's own background stays.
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

    fun setBgColor(@DrawableRes drawableId: Int): TextDialog {
        mDrawableId = drawableId
        return this
    }

    fun setCancelableOut(canCancel: Boolean): TextDialog {
        outCancel = canCancel
        return this
    }

    /**
     * This sets dimAmount immediately and saves the value for initView, which writes it again, so
     * the last call made before initView runs wins.
     */
    fun setDimValue(mDimAmount: Float): TextDialog {
        this.mDimAmount = mDimAmount
        dimAmount = mDimAmount
        return this
    }

    fun setForceFullScreenBool(fullScreenBool: Boolean): TextDialog {
        forceFullScreen = fullScreenBool
        return this
    }

    fun setMessage(message: String): TextDialog {
        mMessage = message
        return this
    }

    fun setMessage(spannableString: SpannableString): TextDialog {
        mSpannableMessage = spannableString
        return this
    }

    fun setTextSize(titleSize: Int, msgSize: Int, buttonSize: Int): TextDialog {
        mTitleSize = titleSize
        mMsgSize = msgSize
        mButtonSize = buttonSize
        return this
    }

    fun setTitle(title: String): TextDialog {
        mTitle = title
        return this
    }

}
