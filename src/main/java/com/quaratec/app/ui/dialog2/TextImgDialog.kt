/*
 * Shows a dialog with an optional title, a plain or link-enabled message and an optional image.
 * The chained setters that set text, size, image and background only store values in fields.
 * newInstance puts the portrait flag into the fragment arguments, and onCreate reads it back.
 * initView then applies every stored value to the bound views, the dim amount and the window
 * width, so those setters must be called before initView runs. Only the portrait flag travels in
 * the arguments, so the other settings are lost if the framework recreates the fragment.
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
import com.quaratec.app.databinding.DialogTextImgBinding
import com.quaratec.app.uitls.DisplayUtils

class TextImgDialog : BaseDialogFragment<DialogTextImgBinding>() {

    companion object {
        /**
         * Key for the portrait flag in the arguments bundle; newInstance writes it and onCreate
         * reads it.
         */
        val PORTRAIT_FLAG = "portrait_flag"

        fun newInstance(portrait: Boolean): TextImgDialog {
            val dialog = TextImgDialog()
            val bundle = Bundle()
            bundle.putBoolean(PORTRAIT_FLAG, portrait)
            dialog.arguments = bundle
            return dialog
        }
    }

    private var mTitle: String? = null
    private var mMessage: String? = null
    /**
     * Kept apart from mMessage so that initView turns on link handling only for spannable text.
     */
    private var mSpannableMessage: SpannableString? = null
    private var mPortrait = false
    private var mTitleSize: Int = 0
    private var mImg: Int? = 0
    private var mMsgSize: Int = 0
    private var mButtonSize: Int = 0
    private var mDrawableId: Int = 0  //背景
    /**
     * Dim applied by initView unless setDimValue replaces it.
     */
    private var mDim: Float = 0.6f

    fun setMessage(message: String): TextImgDialog {
        mMessage = message
        return this
    }
    fun setMessage(spannableString: SpannableString): TextImgDialog {
        mSpannableMessage = spannableString
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_text_img
    }

    override fun initView() {
        // A null or empty title leaves tvTitle with whatever visibility the layout declares.
        if (!TextUtils.isEmpty(mTitle)) {
            mBinding.tvTitle.visibility = View.VISIBLE
            mBinding.tvTitle.text = mTitle
        }
        if (!TextUtils.isEmpty(mMessage)) {
            mBinding.tvMessage.visibility = View.VISIBLE
            mBinding.tvMessage.text = mMessage
        }
        // This runs after the plain message, so when both are set the spannable one wins:
        // setMessage("a") then setMessage(SpannableString("b")) shows b, with LinkMovementMethod
        // so clickable spans respond to taps.
        if (!TextUtils.isEmpty(mSpannableMessage)) {
            mBinding.tvMessage.visibility = View.VISIBLE
            mBinding.tvMessage.text = mSpannableMessage
            mBinding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
        }
        // Sizes of zero or less keep the layout's sizes; this dialog has no button to size.
        if (mTitleSize > 0) mBinding.tvTitle.textSize = mTitleSize.toFloat()
        if (mMsgSize > 0) mBinding.tvMessage.textSize = mMsgSize.toFloat()
        // A null or 0 id hides the image view; any other id becomes its background.
        if (mImg != null && mImg!! != 0) {
            mBinding.iv.visibility = View.VISIBLE
            mBinding.iv.setBackgroundResource(mImg!!)
        } else {
            mBinding.iv.visibility = View.GONE
        }

        setDimAmount(mDim)

        // Portrait dialogs take 92% of the width through setWidthPercent; otherwise the width is
        // 300 passed through DisplayUtils.dp2px.
        if (mPortrait) {
            setWidthPercent(0.92f)
        } else {
            setWidth(DisplayUtils.dp2px(requireContext(), 300f))
        }

        if (mDrawableId != 0) {
            mBinding.clBg.background = ResourcesCompat.getDrawable(resources, mDrawableId,null)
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

    /**
     * Stores a drawable resource id that initView sets as the clBg background; 0 keeps the
     * layout's background.
     */
    fun setBgColor(@DrawableRes drawableId: Int):TextImgDialog {
        this@TextImgDialog.mDrawableId = drawableId

        return this@TextImgDialog
    }

    /**
     * 设置点击外部弹窗是否会dismiss
     */
    fun setCancelableOut(canCancel: Boolean): TextImgDialog {
        setOutCancel(canCancel)
        return this
    }

    /**
     * 设置弹窗背景暗度
     */
    fun setDimValue(mDimAmount: Float): TextImgDialog {
        mDim = mDimAmount
        // Besides storing the value that initView applies again, this forwards it right away.
        setDimAmount(mDimAmount)
        return this
    }

    /**
     * 设置弹窗是否强制全屏
     */
    fun setForceFullScreenBool(fullScreenBool: Boolean): TextImgDialog {
        setForceFullScreen(fullScreenBool)
        return this
    }
    fun setImg(id:Int):TextImgDialog {
        mImg = id
        return this@TextImgDialog
    }

    fun setTextSize(titleSize: Int, msgSize: Int, buttonSize: Int): TextImgDialog {
        mTitleSize = titleSize
        mMsgSize = msgSize
        mButtonSize = buttonSize
        return this
    }

    fun setTitle(title: String): TextImgDialog {
        mTitle = title
        return this
    }


}
