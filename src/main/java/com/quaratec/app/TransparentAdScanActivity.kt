/*
 * Shows a rewarded video ad as soon as it loads, then finishes and hands a result back to the
 * activity that started it. onCreate sets up the ad object with sound muted and preloading off,
 * attaches a listener, and calls loadAd last. The listener drives the rest: onLoad shows the ad,
 * and close, error and reward all end in adClose. adClose sets RESULT_OK with a "close" extra,
 * which is "0" for close or error and the reward string for a reward.
 */
package com.quaratec.app

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import cj.mobile.CJRewardVideo
import cj.mobile.listener.CJRewardListener

import com.example.u.uitls.setStatusBarAndNavBar
import com.quaratec.app.ui.TransparentAdScanActivityViewModel

import timber.log.Timber

class TransparentAdScanActivity : AppCompatActivity() {

    private lateinit var viewModel: TransparentAdScanActivityViewModel

    /**
     * Ends the screen with RESULT_OK in every case and reports the outcome only through the
     * "close" extra, defaulting to "0".
     */
    private fun adClose(s: String = "0") {
        Timber.d("adClose ... $s")
        if (s == "0") {
        }

        val intent = Intent()
        intent.putExtra("close", s)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setStatusBarAndNavBar(Color.WHITE, true)

        setContentView(R.layout.activity_test)

        viewModel = ViewModelProvider(this).get(TransparentAdScanActivityViewModel::class.java)

        Timber.d("onCreate ...")
        val rewardVideo = CJRewardVideo()
        rewardVideo.setIsVideoSound(false)
        rewardVideo.setMainActivity(this)
            .setIsPreLoad(false).setListener(object : CJRewardListener {
                // Preloading is off, so the ad is shown right here as soon as loading completes,
                // with no user step in between.
                override fun onLoad() {
                    rewardVideo.showAd(this@TransparentAdScanActivity)
                }

                override fun onShow() {

                }

                override fun onVideoStart() {
                }

                override fun onVideoEnd() {
                }

                override fun onClose() {
                    adClose()
                }

                override fun onClick() {}

                // Errors also end in adClose with "0", so the result extra looks the same as a
                // normal close.
                override fun onError(s: String, s1: String) {
                    adClose()
                }

                // Only this path puts the reward string in the result instead of "0".
                override fun onReward(s: String) {
                    adClose(s)
                }
            })
        // Loading starts only after the listener is attached, so onLoad and onError always reach
        // the listener above.
        rewardVideo.loadAd(Common.RewardVideo)
    }
}
