/*
 * Builds a configurable title, message and two-button dialog on BaseDialogFragment from
 * R.layout.dialog_policy. newInstance puts the portrait choice into the fragment arguments, and
 * onCreate reads it back. Chained setters store everything else in fields and return the same
 * instance. initView then reads those fields and applies them to the bound views and to the base
 * class's window settings, so a value initView reads counts only if it was set before initView
 * runs.
 */
package com.quaratec.app.ui.dialog2

import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import com.quaratec.app.R
import com.quaratec.app.databinding.DialogPolicyBinding
import com.quaratec.app.uitls.DisplayUtils

/**
 * 隐私协议
 */
class PolicyDialog : BaseDialogFragment<DialogPolicyBinding>() {

    /**
     * Callback for either button; it receives this dialog, so the handler decides whether and how
     * to close it.
     */
    interface OnDialogClickListener {
        fun onClick(dialog: DialogFragment)
    }

    companion object {
        val PORTRAIT_FLAG = "portrait_flag"

        /**
         * The portrait flag goes into the arguments Bundle, which the Fragment framework restores
         * on recreation; setter values live only in fields and are not in that Bundle.
         */
        fun newInstance(portrait: Boolean): PolicyDialog {
            return PolicyDialog()
                .apply {
                    arguments = Bundle().apply {
                        putBoolean(PORTRAIT_FLAG, portrait)
                    }
                }
        }
    }


    private var mPortrait = false

    private var mNegativeListener: OnDialogClickListener? = null
    private var mPositiveListener: OnDialogClickListener? = null
    /**
     * Zero means no custom background, because Android never assigns 0 as a resource id, so
     * initView keeps the layout's own background.
     */
    private var mDrawableId: Int = 0
    private var mNegativeText: String? = null
    private var mPositiveText: String? = null
    private var mMessage: String? = null
    private var mTitle: String? = null
    private var mSpannableMessage: SpannableString? = null
    private var mTitleSize = 0
    private var mMsgSize = 0
    private var mButtonSize = 0
    private var mDimAmount = 0.6f

    override fun getLayoutId(): Int {
        return R.layout.dialog_policy
    }

    override fun initView() {
        if (!TextUtils.isEmpty(mTitle)) {
            mBinding.tvTitle.visibility = View.VISIBLE
            mBinding.tvTitle.text = mTitle
        }
        if (!TextUtils.isEmpty(mMessage)) {
            mBinding.tvMessage.visibility = View.VISIBLE
            mBinding.tvMessage.text = mMessage
        }
        // This runs after the plain message, so when both are set the SpannableString wins;
        // LinkMovementMethod makes tapped ClickableSpans in it respond.
        if (!TextUtils.isEmpty(mSpannableMessage)) {
            mBinding.tvMessage.visibility = View.VISIBLE
            mBinding.tvMessage.text = mSpannableMessage
            mBinding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
        }

        // Both buttons start hidden, and each shows only once its setter has given it text; the
        // setters take a non-null String, so calling one always shows that button, even with empty
        // text.
        mBinding.positive.visibility = View.GONE
        mBinding.negative.visibility = View.GONE
        if (mPositiveText != null) {
            mBinding.positive.text = mPositiveText
            mBinding.positive.visibility = View.VISIBLE
        }
        if (mNegativeText != null) {
            mBinding.negative.text = mNegativeText
            mBinding.negative.visibility = View.VISIBLE
        }
        if (mTitleSize > 0) {
            mBinding.tvTitle.textSize = mTitleSize.toFloat()
        }
        if (mMsgSize > 0) {
            mBinding.tvMessage.textSize = mMsgSize.toFloat()
        }
        if (mButtonSize > 0) {
            mBinding.positive.textSize = mButtonSize.toFloat()
            mBinding.negative.textSize = mButtonSize.toFloat()
        }

        dimAmount = mDimAmount
        // Portrait sets widthPercent to 0.92; otherwise width is fixed from DisplayUtils.dp2px
        // with 300f.
        if (mPortrait) {
            widthPercent = 0.92f
        } else {
            width = DisplayUtils.dp2px(requireContext(), 300f)
        }
        if (mDrawableId != 0) {
            val drawable = ResourcesCompat.getDrawable(resources, mDrawableId, null)
            mBinding.clBg.background = drawable
        }

        // With no listener, the positive button dismisses the dialog while allowing state loss, so
        // it does not throw after state is saved; with a listener, closing is up to the listener.
        mBinding.positive.setOnClickListener {
            if (mPositiveListener != null) {
                mPositiveListener?.onClick(this@PolicyDialog)
            } else {
                dismissAllowingStateLoss()
            }
        }

        // Unlike the positive button, with no listener this button does nothing and the dialog
        // stays open.
        mBinding.negative.setOnClickListener {
            if (mNegativeListener != null) {
                mNegativeListener?.onClick(this@PolicyDialog)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            mPortrait = getBoolean(PORTRAIT_FLAG)
        }
    }

    fun setBgColor(@DrawableRes drawableId: Int): PolicyDialog {
        mDrawableId = drawableId
        return this
    }

    fun setCancelableOut(canCancel: Boolean): PolicyDialog {
        outCancel = canCancel
        return this
    }

    /**
     * This stores the value for initView and also sets dimAmount at once; initView writes
     * mDimAmount again, so the last call made before it runs wins.
     */
    fun setDimValue(mDimAmount: Float): PolicyDialog {
        this.mDimAmount = mDimAmount
        dimAmount = mDimAmount
        return this
    }

    fun setForceFullScreenBool(fullScreenBool: Boolean): PolicyDialog {
        forceFullScreen = fullScreenBool
        return this
    }

    fun setNegativeButton(text: String, negativeListener: OnDialogClickListener): PolicyDialog {
        mNegativeText = text
        mNegativeListener = negativeListener
        return this
    }

    fun setPositiveButton(text: String, positiveListener: OnDialogClickListener?): PolicyDialog {
        mPositiveText = text
        mPositiveListener = positiveListener
        return this
    }

    fun setMessage(message: String): PolicyDialog {
        mMessage = message
        return this
    }

    fun setMessage(spannableString: SpannableString): PolicyDialog {
        mSpannableMessage = spannableString
        return this
    }

    fun setTextSize(titleSize: Int, msgSize: Int, buttonSize: Int): PolicyDialog {
        mTitleSize = titleSize
        mMsgSize = msgSize
        mButtonSize = buttonSize
        return this
    }

    fun setTitle(title: String): PolicyDialog {
        mTitle = title
        return this
    }

}
