/*
 * Application class that keeps itself as a process-wide singleton and runs startup work in a fixed
 * order. The instance is stored first, then init deletes old pictures, tracks live activities and
 * wraps the uncaught-exception handler, then initPolicy starts the ad SDK. The ad SDK starts only
 * after the privacy policy has been accepted, at most once per process, and never when the test
 * flag is set. Because initPolicy is public and guarded, it can be called again after the user
 * accepts the policy.
 */
package com.quaratec.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.webkit.WebView
import cj.mobile.CJMobileAd
import cj.mobile.listener.CJInitListener
import com.quaratec.app.uitls.MySPUtil
import com.quaratec.app.uitls.U
import timber.log.Timber
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 自定义App类
 */
class MyApp : Application() {
    /**
     * Reading myApp before onCreate has set instance throws UninitializedPropertyAccessException.
     */
    companion object {
        // 全局唯一的App实例，在onCreate中初始化
        private lateinit var instance: MyApp

        /** 获取全局的context */
        val myApp: MyApp
            get() = instance
    }

    /**
     * Set once in init from U.checkTimeOut(). When it is true, initAd returns before doing
     * anything.
     */
    var test: Boolean = false
        private set


    /**
     * Deletes only regular files directly inside the directory, without entering subfolders. The
     * result of delete is ignored, so a file that cannot be deleted stays without any error.
     */
    private fun cleanOldFiles(directory: File) {
        if (directory.exists() && directory.isDirectory) {
            val files = directory.listFiles()
            // This is a cutoff timestamp, not a length of time. For example, if now is day 10, the
            // cutoff is day 3, and a file last modified on day 2 is deleted.
            val sevenDaysInMillis = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7)

            // listFiles returns null on an I/O error, and then nothing is deleted.
            files?.forEach { file ->
                if (file.isFile && file.lastModified() < sevenDaysInMillis) {
                    file.delete()
                }
            }
        }
    }


    private fun delImageFile(appContext: Context) {
        // 获取应用外部存储文件目录
        val externalFilesDir = appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // getExternalFilesDir returns null when shared storage is unavailable, and then cleanup is
        // skipped.
        externalFilesDir?.let {
            // 清理旧文件
            cleanOldFiles(it)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Must come before init so that anything init triggers can already use myApp.
        instance = this

        init()
        initPolicy()
    }

    /**
     * Holds activities from creation to destruction, in the order they were created. It is filled
     * by the lifecycle callbacks registered in init.
     */
    val allActivity: MutableList<Activity> = ArrayList()

    private fun init() {
        test = U.checkTimeOut()

        delImageFile(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                allActivity.add(activity)
                val activityName = activity.localClassName
                Timber.d("ActivityMonitor", "$activityName - Created")
            }

            override fun onActivityStarted(activity: Activity) {
                val activityName = activity.localClassName
                Timber.d("ActivityMonitor", "$activityName - Started")
            }

            override fun onActivityResumed(activity: Activity) {
                val activityName = activity.localClassName
                Timber.d("ActivityMonitor", "$activityName - Resumed")
            }

            override fun onActivityPaused(activity: Activity) {
                val activityName = activity.localClassName
                Timber.d("ActivityMonitor", "$activityName - Paused")
            }

            override fun onActivityStopped(activity: Activity) {
                val activityName = activity.localClassName
                Timber.d("ActivityMonitor", "$activityName - Stopped")
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                val activityName = activity.localClassName
                Timber.d("ActivityMonitor", "$activityName - SaveInstanceState")
            }

            override fun onActivityDestroyed(activity: Activity) {
                allActivity.remove(activity)
                val activityName = activity.localClassName
                Timber.d("ActivityMonitor", "$activityName - Destroyed")
            }
        })

        // 设置全局异常处理器
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        // After logging, the exception is passed to the handler that was installed before, so the
        // usual crash behavior stays. If there was none, the logging is all that happens.
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            Timber.e("MyApp error ...")
            // Logs the exception, then passes it on to the earlier default handler.
            e.printStackTrace()
            defaultHandler?.uncaughtException(t, e)
        }
    }

    private fun initAd() {
        if (test) {
            return
        }

        // These SDK settings are made before CJMobileAd.init is called.
        CJMobileAd.privacyCompliance(this, true)
        CJMobileAd.isCanUseAppList(false)
        CJMobileAd.emulatorShowAd(true)

        CJMobileAd.init(this, Common.AppKey, object : CJInitListener {
            override fun initSuccess() {
                Timber.v("ly_ad, initSuccess")
            }

            override fun initFailed(errorMsg: String?) {
            }
        }) // 初始化SDK
        // 获取唯一标识符
        Timber.d("cjdeviceId " + CJMobileAd.getCJDeviceId(this))
        // setDataDirectorySuffix exists from API 28 on and throws if a WebView was already created
        // in this process. The catch keeps that from stopping startup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // 每个进程使用独立的 WebView 数据目录
                val process = Application.getProcessName()
                WebView.setDataDirectorySuffix(process)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Makes sure initAd runs at most once, however often initPolicy is called.
     */
    private var isPolicyInit = false

    fun initPolicy() {
        // If the policy is not yet accepted, nothing changes, so a later call after acceptance can
        // still start the ads.
        if (MySPUtil.getInstance().getPolicyAccept() && !isPolicyInit) {
            isPolicyInit = true
            initAd()
        }
    }

}
