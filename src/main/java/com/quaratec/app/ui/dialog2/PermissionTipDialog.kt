/*
 * Builds a permission tip dialog on top of BaseDialogFragment. Callers create it through
 * newInstance, which stores the orientation flag in the arguments, then chain setters that record
 * title, message, text sizes, background and dim. onCreate reads the flag back, and initView later
 * applies the recorded values to the bound layout. Setters therefore must run before the view is
 * built for their effect to show.
 */
package com.quaratec.app.ui.dialog2

import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.quaratec.app.R
import com.quaratec.app.databinding.DialogPermissionTipBinding
import com.quaratec.app.uitls.DisplayUtils

/**
 * 权限提示框
 */
class PermissionTipDialog : BaseDialogFragment<DialogPermissionTipBinding>() {

    //是否竖屏
    companion object {
        /**
         * Argument key that newInstance writes and onCreate reads.
         */
        val PORTRAIT_FLAG = "portrait_flag"

        /**
         * Orientation goes into the arguments, so it survives when the system recreates the
         * fragment.
         */
        fun newInstance(portrait: Boolean): PermissionTipDialog {
            val args = Bundle()
            args.putBoolean(PORTRAIT_FLAG, portrait)
            val fragment = PermissionTipDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private var mPortrait = false
    private var mTitleSize: Int = 0
    private var mMsgSize: Int = 0
    private var mButtonSize: Int = 0

    //标题，消息
    private var mTitle: String? = null
    private var mMessage: String? = null
    private var mSpannableMessage: SpannableString? = null

    //背景色
    private var mDrawableId: Int = 0
    private var mDim: Float = 0.6f

    override fun getLayoutId(): Int {
        return R.layout.dialog_permission_tip
    }

    override fun initView() {
        // let on a nullable runs even for null, so the isEmpty check is what skips a missing title
        // and leaves the layout's visibility unchanged.
        mTitle.let {
            if (!TextUtils.isEmpty(it)) {
                mBinding.tvTitle.visibility = View.VISIBLE
                mBinding.tvTitle.text = mTitle
            }
        }
        mMessage.let {
            if (!TextUtils.isEmpty(it)) {
                mBinding.tvMessage.visibility = View.VISIBLE
                mBinding.tvMessage.text = mMessage
            }
        }
        // This runs after the plain message, so a spannable message replaces it when both are set.
        // LinkMovementMethod makes clickable spans respond to taps.
        mSpannableMessage.let {
            if (!TextUtils.isEmpty(it)) {
                mBinding.tvMessage.visibility = View.VISIBLE
                mBinding.tvMessage.text = mSpannableMessage
                mBinding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        // The textSize setter takes sp units, and zero (the default) keeps the layout's size.
        if (mTitleSize > 0) {
            mBinding.tvTitle.textSize = mTitleSize.toFloat()
        }
        if (mMsgSize > 0) {
            mBinding.tvMessage.textSize = mMsgSize.toFloat()
        }

        setDimAmount(mDim)

        // Portrait passes a 0.92 width fraction to the base class; otherwise the width is a fixed
        // 300 dp converted to pixels.
        if (mPortrait) {
            setWidthPercent(0.92f)
        } else {
            setWidth(DisplayUtils.dp2px(requireContext(), 300f))
        }

        // Zero means no drawable was chosen, so the layout's own background stays.
        if (mDrawableId != 0) {
            mBinding.clBg.background = ResourcesCompat.getDrawable(resources, mDrawableId, null)
        }

        setMGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
    }

    /**
     * Without arguments the flag stays false and the fixed-width path is used.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            mPortrait = args.getBoolean(PORTRAIT_FLAG)
        }
    }

    fun setMessage(message: String): PermissionTipDialog {
        this.mMessage = message
        return this
    }

    /**
     * Takes precedence over the plain-text message in initView.
     */
    fun setMessage(spannableString: SpannableString): PermissionTipDialog {
        this.mSpannableMessage = spannableString
        return this
    }

    fun setBgColor(@DrawableRes drawableId: Int): PermissionTipDialog {
        this.mDrawableId = drawableId
        return this
    }

    fun setCancelableOut(canCancel: Boolean): PermissionTipDialog {
        super.setOutCancel(canCancel)
        return this
    }

    /**
     * The value is also kept in mDim so initView applies it again once the view exists.
     */
    fun setDimValue(mDimAmount: Float): PermissionTipDialog {
        mDim = mDimAmount
        super.setDimAmount(mDimAmount)
        return this
    }

    fun setForceFullScreenBool(fullScreenBool: Boolean): PermissionTipDialog {
        super.setForceFullScreen(fullScreenBool)
        return this
    }

    fun setTextSize(
        titleSize: Int,
        msgSize: Int,
        buttonSize: Int
    ): PermissionTipDialog {
        this.mTitleSize = titleSize
        this.mMsgSize = msgSize
        this.mButtonSize = buttonSize
        return this
    }

    fun setTitle(title: String): PermissionTipDialog {
        this.mTitle = title
        return this
    }

}
