/*
 * Hosts the main screen and hands results that come back through new intents to
 * MainActivityViewModel. A local broadcast receiver is registered in onCreate and unregistered in
 * onDestroy, and for now it only logs the "code" extra. In onNewIntent, each string extra is
 * passed on only if it is non-empty, so a missing extra leaves the earlier value in the view
 * model. An integer share result is shown as a toast.
 */
package com.quaratec.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.u.uitls.setStatusBarAndNavBar
import com.quaratec.app.databinding.ActivityMainBinding
import com.quaratec.app.ui.MainActivityViewModel
import com.quaratec.app.uitls.showToast
import timber.log.Timber

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    private lateinit var viewModel: MainActivityViewModel
    /**
     * lateinit, so onDestroy relies on onCreate having created and registered it.
     */
    private lateinit var receiver: LocalBroadcastReceiver


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.apply {
            setStatusBarAndNavBar(android.graphics.Color.WHITE, false)
        }

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model is scoped to this activity and outlives configuration changes, so fields
        // set in onNewIntent stay after a rotation.
        viewModel = ViewModelProvider(this)[MainActivityViewModel::class.java]

        // 初始化 Receiver
        receiver = LocalBroadcastReceiver()
        // 动态注册
        val filter = IntentFilter(LOCAL_BROADCAST_INTENT)
        // LocalBroadcastManager delivers only broadcasts sent inside this app's process with the
        // LOCAL_BROADCAST_INTENT action.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter)

    }

    override fun onDestroy() {
        super.onDestroy()
        // 防止内存泄漏
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }

    // 定义接收器 inner class
    inner class LocalBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Reads the same "code" key that onNewIntent stores as wechatAuthCode, but here it is
            // only logged.
            val message = intent.getStringExtra("code")
            Timber.w("LocalBroadcastReceiver message=$message")
        }
    }

    // 首次创建activity只会走到onCreate，不会走到这里
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // takeUnless turns an empty string into null, so both a missing extra and an empty one
        // skip the update.
        intent?.getStringExtra("openid")
            .takeUnless { TextUtils.isEmpty(it) }
            ?.let { viewModel.wechatAuthOpenid = it }

        // Unlike the other extras, the token is written to wechatAuth.value and not to a plain
        // field.
        intent?.getStringExtra("token")
            .takeUnless { TextUtils.isEmpty(it) }
            ?.let { viewModel.wechatAuth.value = it }

        intent?.getStringExtra("responseBody")
            .takeUnless { TextUtils.isEmpty(it) }
            ?.let { viewModel.wechatAuthResponseBody = it }

        intent?.getStringExtra("code")
            .takeUnless { TextUtils.isEmpty(it) }
            ?.let { viewModel.wechatAuthCode = it }

        // 分享结果码：0 成功，-2 取消，-4 被拒绝
        intent?.getIntExtra("share_code", 100)
            ?.takeUnless { it == 100 }
            ?.let {
                // getIntExtra returns 100 when share_code is missing, and takeUnless drops that
                // value, so a real code of 100 is ignored too. Any code other than 0, -2 or -4,
                // for example -1, shows the generic failure toast.
                when (it) {
                    0 -> {
                        showToast("分享成功")
                    }

                    -2 -> {
                        showToast("分享取消")
                    }

                    -4 -> {
                        showToast("分享被拒绝")
                    }

                    else -> {
                        showToast("分享失败")
                    }
                }
            }

    }
}
