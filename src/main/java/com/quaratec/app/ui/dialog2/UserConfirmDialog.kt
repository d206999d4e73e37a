/*
 * Shows a confirmation dialog with an optional title, a message and up to two buttons. The text,
 * size, button and background setters only store values, so they must be called before initView
 * runs. Only the portrait flag goes through the arguments bundle: newInstance writes it and
 * onCreate reads it back. initView copies the texts, sizes, dim, width and background onto the
 * bound views and wires the buttons. A button appears only if its text was set; the positive one
 * falls back to dismissing when it has no listener, and the negative one only calls its listener.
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
import com.quaratec.app.databinding.DialogConfirmUserBinding
import com.quaratec.app.uitls.DisplayUtils

class UserConfirmDialog : BaseDialogFragment<DialogConfirmUserBinding>() {

    companion object {
        val PORTRAIT_FLAG = "portrait_flag"

        fun newInstance(portrait: Boolean): UserConfirmDialog {
            val dialog = UserConfirmDialog()
            val bundle = Bundle()
            bundle.putBoolean(PORTRAIT_FLAG, portrait)
            dialog.arguments = bundle
            return dialog
        }
    }

    private var mTitle: String? = null
    private var mMessage: String? = null
    private var mSpannableMessage: SpannableString? = null
    private var mPortrait = false
    /**
     * Set together with mNegativeText by setNegativeButton, so a visible negative button normally
     * has a listener.
     */
    private var mNegativeListener: OnDialogClickListener? = null
    private var mTitleSize: Int = 0
    private var mMsgSize: Int = 0
    private var mButtonSize: Int = 0
    private var mDrawableId: Int = 0  //背景
    /**
     * Dim applied by initView unless setDimValue replaces it.
     */
    private var mDimValue: Float = 0.8f
    private var mNegativeText:String? = null
    private var mPositiveText: String? = null
    private var mPositiveListener: OnDialogClickListener? = null

    fun setMessage(message: String): UserConfirmDialog {
        mMessage = message
        return this
    }

    fun setMessage(spannableString: SpannableString): UserConfirmDialog {
        mSpannableMessage = spannableString
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_confirm_user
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
        // Applied after the plain message, so a spannable message wins when both are set and gets
        // LinkMovementMethod so its clickable spans work.
        if (!TextUtils.isEmpty(mSpannableMessage)) {
            mBinding.tvMessage.visibility = View.VISIBLE
            mBinding.tvMessage.text = mSpannableMessage
            mBinding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
        }

        // Both buttons start hidden, so a dialog given only setPositiveButton("OK", null) shows a
        // single OK button.
        mBinding.positive.visibility = View.GONE
        mBinding.negative.visibility = View.GONE
        if (mPositiveText != null) {mBinding.positive.text = mPositiveText; mBinding.positive.visibility = View.VISIBLE}
        if (mNegativeText != null) {mBinding.negative.text = mNegativeText; mBinding.negative.visibility = View.VISIBLE}

        // Sizes of 0 or less keep the layout's sizes; buttonSize applies to both buttons at once.
        if (mTitleSize > 0) mBinding.tvTitle.textSize = mTitleSize.toFloat()
        if (mMsgSize > 0) mBinding.tvMessage.textSize = mMsgSize.toFloat()
        if (mButtonSize > 0) {
            mBinding.positive.textSize = mButtonSize.toFloat()
            mBinding.negative.textSize = mButtonSize.toFloat()
        }
        setDimAmount(mDimValue)

        // Portrait uses 90% of the width; otherwise the width is 300 passed through
        // DisplayUtils.dp2px.
        if (mPortrait) {
            setWidthPercent(0.9f)
        } else {
            setWidth(DisplayUtils.dp2px(requireContext(), 300f))
        }

        if (mDrawableId != 0) {
            mBinding.clBg.background = ResourcesCompat.getDrawable(resources, mDrawableId,null)
        }

        // With no listener a tap calls dismissAllowingStateLoss; a listener replaces that path, so
        // it must dismiss the passed dialog itself if the dialog should close.
        mBinding.positive.setOnClickListener {
            if (mPositiveListener != null) {
                mPositiveListener!!.onClick(this)
            } else {
                dismissAllowingStateLoss()
            }
        }
        // There is no fallback here: without a listener the tap does nothing, and the listener
        // decides whether to dismiss.
        mBinding.negative.setOnClickListener {
            mNegativeListener?.onClick(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null when the dialog was built without newInstance, which leaves mPortrait
        // false and the fixed width.
        arguments?.let {
            mPortrait = it.getBoolean(PORTRAIT_FLAG)
        }
    }

    fun setBgColor(@DrawableRes drawableId: Int):UserConfirmDialog {
        this@UserConfirmDialog.mDrawableId = drawableId

        return this@UserConfirmDialog
    }

    /**
     * 设置点击外部弹窗是否会dismiss
     */
    fun setCancelableOut(canCancel: Boolean): UserConfirmDialog {
        setOutCancel(canCancel)
        return this
    }

    /**
     * 设置弹窗背景暗度
     */
    fun setDimValue(mDimAmount: Float): UserConfirmDialog {
        // Stores the value for initView and also forwards it at once.
        mDimValue = mDimAmount
        setDimAmount(mDimAmount)
        return this
    }

    /**
     * 设置弹窗是否强制全屏
     */
    fun setForceFullScreenBool(fullScreenBool: Boolean): UserConfirmDialog {
        setForceFullScreen(fullScreenBool)
        return this
    }

    /**
     * 设置取消button及其点击监听
     */
    fun setNegativeButton(text: String,negativeListener: OnDialogClickListener): UserConfirmDialog {
        mNegativeText = text
        mNegativeListener = negativeListener
        return this
    }

    /**
     * 设置确认button，未设置监听时点击后自动dismiss
     */
    fun setPositiveButton(text:String,positiveListener: OnDialogClickListener?): UserConfirmDialog {
        // A null positiveListener selects the auto-dismiss path in initView.
        mPositiveText = text
        mPositiveListener = positiveListener
        return this
    }

    /**
     * 设置弹窗各字体的大小
     * titleSize 标题字体大小
     * msgSize 信息字体大小
     * buttonSize 按钮字体大小
     * 0-不作修改
     */
    fun setTextSize(titleSize: Int, msgSize: Int, buttonSize: Int): UserConfirmDialog {
            mTitleSize = titleSize
            mMsgSize = msgSize
            mButtonSize = buttonSize
        return this
    }

    fun setTitle(title: String): UserConfirmDialog {
        mTitle = title
        return this
    }

    /**
     * Receives this dialog as a DialogFragment so the handler can dismiss it.
     */
    interface OnDialogClickListener {
        fun onClick(dialog: DialogFragment)
    }


}
