/*
 * Connects the scan dialog binding's buttons to the fragment. tvCancel just dismisses scanDialog.
 * tvOk dismisses scanDialog, shows a fresh LoadingDialog kept in fragment.loadingDialog, then
 * starts TransparentAdScanActivity through the fragment's scanAdLauncher. Both paths run through
 * companion functions that receive the fragment as a parameter.
 */
package com.quaratec.app.ui.home

import android.content.Intent
import android.view.View
import com.quaratec.app.TransparentAdScanActivity
import com.quaratec.app.databinding.DialogCustomScanBinding
import com.quaratec.app.ui.dialog.LoadingDialog

class ScanDialogBinder8(private val fragment: DetailFragment) : (DialogCustomScanBinding) -> Unit {
    override fun invoke(b: DialogCustomScanBinding) {
        b.tvCancel.setOnClickListener { onCancelClick(fragment, it) } // 取消扫描
        b.tvOk.setOnClickListener { onOkClick(fragment, it) } // 开始扫描
    }

    companion object {
        // 取消扫描
        fun onCancelClick(fragment: DetailFragment, view: View) {
            dismissScanDialog(fragment, view)
        }

        // 开始扫描
        fun onOkClick(fragment: DetailFragment, view: View) {
            launchScanAd(fragment, view)
        }

        // 关闭弹窗
        private fun dismissScanDialog(fragment: DetailFragment, view: View) {
            // Does nothing when scanDialog is null.
            fragment.scanDialog?.dismiss()
        }

        // 启动扫描广告
        private fun launchScanAd(fragment: DetailFragment, view: View) {
            // Dismisses scanDialog before showing the loading dialog, so both are not on screen together.
            fragment.scanDialog?.dismiss()
            // The dialog is kept on the fragment instead of in a local variable, so code with
            // access to the fragment can dismiss it after the scan activity starts.
            fragment.loadingDialog = LoadingDialog.newInstance(false)
            fragment.loadingDialog!!.show(fragment.requireActivity())
            val intent = Intent(fragment.requireContext(), TransparentAdScanActivity::class.java)
            // Launching comes after show, so the loading dialog is already visible while the
            // activity opens.
            fragment.scanAdLauncher.launch(intent)
        }
    }
}
