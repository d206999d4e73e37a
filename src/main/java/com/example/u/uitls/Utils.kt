package com.example.u.uitls

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.dispatch.SystemUiVisibilityListener
import com.quaratec.app.databinding.DialogCustomDownloadApkBinding
import timber.log.Timber
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * App-wide helpers: window bars, dialogs, dates, permissions and images. Java code calls them as
 * UtilsKt.
 */

/** Colours the status and navigation bars; light = dark icons on a light bar. */
fun Window.setStatusBarAndNavBar(color: Int, light: Boolean) {
    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    statusBarColor = color
    navigationBarColor = if (color == -1) Color.WHITE else color
    var flags = decorView.systemUiVisibility
    flags = if (light) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    decorView.systemUiVisibility = flags
    decorView.setOnSystemUiVisibilityChangeListener(SystemUiVisibilityListener())
}

@JvmName("setWindowStatusBarAndNavBar")
fun setStatusBarAndNavBar(window: Window, color: Int, light: Boolean) = window.setStatusBarAndNavBar(color, light)

fun onSystemUiVisibilityChanged(visibility: Int) {
    Timber.d("system ui visibility = $visibility")
}

/** Millis of a local date-time text, or null when it does not match the pattern. */
fun dateToLongUsingJavaTime(date: String, pattern: String): Long? = try {
    LocalDateTime.parse(date, DateTimeFormatter.ofPattern(pattern)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
} catch (e: Exception) {
    null
}

/** A progress dialog that cannot be cancelled; [onShow] gets its views once it is shown. */
fun showCustomFileInfoDialog(activity: Activity, title: String, onShow: (DialogCustomDownloadApkBinding) -> Unit): Dialog {
    val binding = DialogCustomDownloadApkBinding.inflate(activity.layoutInflater)
    binding.tvTitle.text = title
    val dialog = Dialog(activity)
    dialog.setContentView(binding.root)
    dialog.setCancelable(false)
    dialog.show()
    onShow(binding)
    return dialog
}
