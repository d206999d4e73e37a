/*
 * Loads a video interstitial ad when the activity is created and shows it with a "正在分析中..." tip
 * dialog once the ad has loaded. The load callback posts to showDialog in the view model. The
 * observer, registered before loading starts, then shows the ad and the dialog unless the activity
 * is finishing or destroyed.
 */
package com.quaratec.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import cj.mobile.CJInterstitial
import cj.mobile.listener.CJInterstitialListener
import com.example.u.uitls.setStatusBarAndNavBar
import com.quaratec.app.ui.TransparentActivityViewModel
import com.quaratec.app.ui.dialog2.ScanningTipDialog

class TransparentAdActivity : AppCompatActivity() {
    private lateinit var viewModel: TransparentActivityViewModel
    private var scanningTipDialog: ScanningTipDialog? = null
    private var cJInterstitial: CJInterstitial? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.apply {
            setStatusBarAndNavBar(android.graphics.Color.WHITE, true)
        }
        setContentView(R.layout.activity_test)
        viewModel = ViewModelProvider(this)[TransparentActivityViewModel::class.java]

        // The posted value is ignored. Each emission builds a new dialog and shows the ad again.
        viewModel.showDialog.observe(this) {
            scanningTipDialog =
                ScanningTipDialog.newInstance(true).setTitle("正在分析中...").setCancelableOut(true)
            // The ad can finish loading after the user has left, so showing is skipped on a
            // closing activity.
            if (!isFinishing && !isDestroyed) {
                cJInterstitial?.showAd(this)
                scanningTipDialog?.show(supportFragmentManager)
            }
        }

        //视频插屏
        cJInterstitial = CJInterstitial().apply {
            // The interstitial plays with its video sound off.
            setIsVideoSound(false)
        }

        cJInterstitial?.loadAd(this, Common.Interstitial, object : CJInterstitialListener {
            override fun onLoad() {
                // postValue may be called from a background thread, and the value reaches the
                // observer on the main thread while the activity is at least started.
                viewModel.showDialog.postValue(true)
            }

            override fun onError(s: String, s1: String) {

            }

            override fun onShow() {

            }

            override fun onClick() {

            }

            override fun onClose() {
            }
        })

    }
}
