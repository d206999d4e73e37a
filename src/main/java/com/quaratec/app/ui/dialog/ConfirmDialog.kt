package com.quaratec.app.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.DialogFragment
import com.quaratec.app.R
import com.quaratec.app.databinding.DialogConfirmBinding
import com.quaratec.app.ui.dialog2.BaseDialogFragment
import com.quaratec.app.uitls.DisplayUtils

/**
 * 确认弹窗：标题、消息和两个按钮，按钮的点击交给各自的监听
 */
class ConfirmDialog : BaseDialogFragment<DialogConfirmBinding>() {

    companion object {
        const val PORTRAIT_FLAG = "portrait_flag"

        /**
         * true gives 90% of the screen width. false gives a fixed 300dp.
         */
        fun newInstance(portrait: Boolean): ConfirmDialog {
            val dialog = ConfirmDialog()
            val bundle = Bundle()
            bundle.putBoolean(PORTRAIT_FLAG, portrait)
            dialog.arguments = bundle
            return dialog
        }
    }

    private var mTitle: String? = null
    private var mMessage: String? = null
    private var mPositiveText: String? = null
    private var mNegativeText: String? = null
    private var mPositiveListener: OnDialogClickListener? = null
    private var mNegativeListener: OnDialogClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_confirm
    }

    override fun initView() {
        // Title and message stay as the layout sets them unless their text is non-empty.
        if (!TextUtils.isEmpty(mTitle)) {
            mBinding.tvTitle.visibility = View.VISIBLE
            mBinding.tvTitle.text = mTitle
        }
        if (!TextUtils.isEmpty(mMessage)) {
            mBinding.tvMessage.visibility = View.VISIBLE
            mBinding.tvMessage.text = mMessage
        }
        // Both buttons are hidden first. A button shows only if its setter was called, even with
        // empty text.
        mBinding.positive.visibility = View.GONE
        mBinding.negative.visibility = View.GONE
        if (mPositiveText != null) {mBinding.positive.text = mPositiveText; mBinding.positive.visibility = View.VISIBLE}
        if (mNegativeText != null) {mBinding.negative.text = mNegativeText; mBinding.negative.visibility = View.VISIBLE}
        // Set in initView, which runs in onCreateView, before onStart applies them to the window.
        setDimAmount(0.8f)
        if (arguments?.getBoolean(PORTRAIT_FLAG) == true) {
            // For example, a 1080px-wide screen gives 972px.
            setWidthPercent(0.9f)
        } else {
            setWidth(DisplayUtils.dp2px(requireContext(), 300f))
        }
        // Without a listener a button only dismisses; with one, the listener gets this dialog.
        mBinding.positive.setOnClickListener {
            mPositiveListener?.onClick(this) ?: dismissAllowingStateLoss()
        }
        mBinding.negative.setOnClickListener {
            mNegativeListener?.onClick(this) ?: dismissAllowingStateLoss()
        }
    }

    /**
     * initView reads these fields once, so call the setters before the view is created. Only
     * PORTRAIT_FLAG is kept in arguments across recreation, not these fields.
     */
    fun setTitle(title: String): ConfirmDialog {
        mTitle = title
        return this
    }

    fun setMessage(message: String): ConfirmDialog {
        mMessage = message
        return this
    }

    /**
     * With a null listener the button just dismisses. A non-null listener must dismiss the dialog
     * itself if that is wanted.
     */
    fun setPositiveButton(text: String, positiveListener: OnDialogClickListener?): ConfirmDialog {
        mPositiveText = text
        mPositiveListener = positiveListener
        return this
    }

    fun setNegativeButton(text: String, negativeListener: OnDialogClickListener?): ConfirmDialog {
        mNegativeText = text
        mNegativeListener = negativeListener
        return this
    }

    /**
     * The dialog is passed in so the callback can dismiss it.
     */
    interface OnDialogClickListener {
        fun onClick(dialog: DialogFragment)
    }
}
