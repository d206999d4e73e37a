package com.quaratec.app.ui.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.quaratec.app.R
import com.quaratec.app.databinding.DialogLoadingBinding
import com.quaratec.app.ui.dialog2.BaseDialogFragment

/**
 * 加载中弹窗：一个转圈的 Lottie 动画，盖在请求进行中的页面上
 */
class LoadingDialog : BaseDialogFragment<DialogLoadingBinding>() {

    companion object {
        const val CANCELABLE_FLAG = "cancelable_flag"

        fun newInstance(cancelable: Boolean): LoadingDialog {
            val dialog = LoadingDialog()
            val bundle = Bundle()
            bundle.putBoolean(CANCELABLE_FLAG, cancelable)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_loading
    }

    override fun initView() {
        // Missing arguments, as when the dialog is not created through newInstance, mean it cannot
        // be cancelled.
        setOutCancel(arguments?.getBoolean(CANCELABLE_FLAG) ?: false)
        // 0 leaves the page behind undimmed.
        setDimAmount(0f)
    }

    fun show(activity: FragmentActivity) {
        // Shown through the activity's fragment manager, tagged with the class's simple name.
        show(activity.supportFragmentManager)
    }
}
