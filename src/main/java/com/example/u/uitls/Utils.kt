package com.example.u.uitls

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.dispatch.SystemUiVisibilityListener
import android.Manifest
import android.os.Build
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.dispatch.DeferredCallback
import app.dispatch.DialogCallbacks
import app.dispatch.PermissionCallbackAdapter
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ForwardScope
import com.quaratec.app.R
import com.quaratec.app.ui.dialog.ConfirmDialog
import com.quaratec.app.ui.dialog2.PermissionTipDialog
import com.quaratec.app.databinding.DialogCustomDownloadApkBinding
import id.zelory.compressor.constraint.size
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
    // Translucent status has to be cleared and bar backgrounds drawn by the window, or
    // statusBarColor has no visible effect.
    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    statusBarColor = color
    navigationBarColor = if (color == -1) Color.WHITE else color
    var flags = decorView.systemUiVisibility
    // Only the light-status-bar bit is toggled. Other flags already on the decor view are kept.
    flags = if (light) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    decorView.systemUiVisibility = flags
    // The platform keeps one listener per view, so each call replaces the one set before.
    decorView.setOnSystemUiVisibilityChangeListener(SystemUiVisibilityListener())
}

/**
 * The extension above and this function would share one JVM signature,
 * setStatusBarAndNavBar(Window, int, boolean), so this one is renamed for the JVM.
 */
@JvmName("setWindowStatusBarAndNavBar")
fun setStatusBarAndNavBar(window: Window, color: Int, light: Boolean) = window.setStatusBarAndNavBar(color, light)

fun onSystemUiVisibilityChanged(visibility: Int) {
    Timber.d("system ui visibility = $visibility")
}

/** Millis of a local date-time text, or null when it does not match the pattern. */
fun dateToLongUsingJavaTime(date: String, pattern: String): Long? = try {
    // A pattern with no time fields cannot give a LocalDateTime, so it returns null like any text
    // that does not match. An invalid pattern is caught too.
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
    // Back and outside touches do not close it, so the caller has to dismiss the returned dialog.
    dialog.setCancelable(false)
    dialog.show()
    // Runs synchronously after show(), so the views are already on screen when onShow sets them.
    onShow(binding)
    return dialog
}

/** Height in px of the system status bar, 0 when the platform does not say. */
fun Activity.getStatusBarHeight(): Int {
    // The lookup is by name in the "android" package. An id of 0 means it was not found.
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

/** A time in seconds since the epoch as local "yyyy-MM-dd HH:mm:ss". */
fun Int.formatTime(): String =
    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(java.time.Instant.ofEpochSecond(toLong()).atZone(ZoneId.systemDefault()))

/** A copy of the image at [path], compressed with Compressor until it is at most [maxBytes]. */
suspend fun compressImageSizeWithCompressor(context: android.content.Context, path: String, maxBytes: Long): java.io.File =
    id.zelory.compressor.Compressor.compress(context, java.io.File(path)) {
        size(maxBytes)
    }

/**
 * Same JVM signature clash as the other extension, hence the rename.
 */
@JvmName("compressImageSizeWithCompressorExt")
suspend fun android.content.Context.compressImageSizeWithCompressor(path: String, maxBytes: Long): java.io.File =
    compressImageSizeWithCompressor(this, path, maxBytes)

/** Tells what each permission is asked for, in the banner shown while the system asks. */
private fun permissionTip(permission: String): String =
    if (permission == Manifest.permission.CAMERA) "用于扫描商品条码、拍摄配料表照片" else "用于从相册选择图片上传"

/**
 * Asks for [permissions] with PermissionX while a [PermissionTipDialog] at the top says why.
 * [resultKind] 0 offers to ask again after a denial, 1 does not (see PermissionCallbackAdapter);
 * [forwardKind] picks the go-to-settings message (see DialogCallbacks).
 */
private fun requestPermissions(activity: FragmentActivity, permissions: List<String>, forwardKind: Int, resultKind: Int, callback: (Boolean) -> Unit) {
    // The banner is always built and handed to the result adapter, even when it is never shown.
    // The result handlers therefore check isAdded before dismissing it.
    val tipDialog = PermissionTipDialog.newInstance(true)
        .setTitle("权限使用说明")
        .setMessage(permissionTip(permissions[0]))
    // No banner when everything asked for is already granted.
    if (permissions.any { !PermissionX.isGranted(activity, it) }) {
        tipDialog.show(activity.supportFragmentManager)
    }
    PermissionX.init(activity)
        .permissions(permissions)
        .onForwardToSettings(DialogCallbacks(forwardKind))
        .request(PermissionCallbackAdapter(callback, tipDialog, resultKind))
}

/** Camera permission; [callback] gets whether it is granted. */
fun grantCameraPermission(activity: FragmentActivity, callback: (Boolean) -> Unit) {
    // Result kind 0 gives the first-request handling, which can offer one more request after a
    // denial.
    requestPermissions(activity, listOf(Manifest.permission.CAMERA), 2, 0, callback)
}

/**
 * Renamed for the JVM: the extension and the function above share one signature.
 */
@JvmName("grantCameraPermissionOf")
fun FragmentActivity.grantCameraPermission(callback: (Boolean) -> Unit) = grantCameraPermission(this, callback)

/** Permission to read the gallery's images (READ_MEDIA_IMAGES from Android 13 on). */
fun grantGalleryPermission(activity: FragmentActivity, callback: (Boolean) -> Unit) {
    // READ_MEDIA_IMAGES exists from API 33 (TIRAMISU). Older versions use READ_EXTERNAL_STORAGE.
    val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
    else Manifest.permission.READ_EXTERNAL_STORAGE
    requestPermissions(activity, listOf(permission), 4, 0, callback)
}

/**
 * Renamed for the JVM, as with the camera variant.
 */
@JvmName("grantGalleryPermissionOf")
fun FragmentActivity.grantGalleryPermission(callback: (Boolean) -> Unit) = grantGalleryPermission(this, callback)

/** First request's result: after a denial a ConfirmDialog offers to ask once more. */
fun handlePermissionResult(callback: (Boolean) -> Unit, dialog: PermissionTipDialog, allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
    // Read before dismissing, because a fragment's activity is null once it is detached.
    val activity = dialog.activity
    // The banner was never added if all permissions were already granted. Allowing state loss
    // keeps the dismissal from throwing after the state is saved.
    if (dialog.isAdded) dialog.dismissAllowingStateLoss()
    // The callback runs before the retry offer, so a granted retry calls it a second time.
    callback(allGranted)
    // Retry is offered only while the activity is still attached and something was denied.
    if (!allGranted && activity != null && deniedList.isNotEmpty()) {
        ConfirmDialog.newInstance(true)
            .setTitle("权限申请")
            .setMessage("未获得所需权限，相关功能无法使用，是否重新申请？")
            .setPositiveButton("重新申请", DeferredCallback(0, activity, ArrayList(deniedList), callback))
            .setNegativeButton("取消", DialogCallbacks(0))
            .show(activity.supportFragmentManager)
    }
}

/** The repeated request's result. */
fun handlePermissionRequestResult(callback: (Boolean) -> Unit, dialog: PermissionTipDialog, allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
    if (dialog.isAdded) dialog.dismissAllowingStateLoss()
    callback(allGranted)
}

/** A permission result with no banner to close. */
fun onPermissionResult(callback: (Boolean) -> Unit, allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
    callback(allGranted)
}

/** "重新申请" of the ConfirmDialog: asks for the denied permissions again. */
fun onDialogConfirm(activity: FragmentActivity, permissions: ArrayList<String>, callback: (Boolean) -> Unit, dialog: DialogFragment) {
    dialog.dismissAllowingStateLoss()
    // Result kind 1 handles the second answer without offering yet another request, so a user who
    // keeps denying is not asked in a loop.
    requestPermissions(activity, permissions, 0, 1, callback)
}

fun onConfirmClick(dialog: DialogFragment) {
    dialog.dismissAllowingStateLoss()
}

/** Permanently denied camera: sends the user to the app's settings. */
fun forwardToSettingsCase2(scope: ForwardScope, deniedList: List<String>) {
    scope.showForwardToSettingsDialog(deniedList, "请在设置中开启相机权限，用于扫码和拍照", "去设置", "取消")
}

fun forwardToSettingsCase4(scope: ForwardScope, deniedList: List<String>) {
    scope.showForwardToSettingsDialog(deniedList, "请在设置中开启相册权限，用于选择图片", "去设置", "取消")
}

fun forwardToSettingsDefault(scope: ForwardScope, deniedList: List<String>) {
    scope.showForwardToSettingsDialog(deniedList, "请在设置中开启所需权限", "去设置", "取消")
}

/** Gives the cursor the app's colour (from Android 10 on, where a cursor drawable can be set). */
fun EditText.replaceCursorStyle() {
    // setTextCursorDrawable needs API 29. Below that the default cursor stays.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        setTextCursorDrawable(R.drawable.custom_cursor)
    }
}

/** The re-scan dialog (layout dialog_custom_scan); [bind] wires its buttons. */
fun showCustomScanDialog(context: android.content.Context, bind: (com.quaratec.app.databinding.DialogCustomScanBinding) -> Unit): android.app.AlertDialog {
    val binding = com.quaratec.app.databinding.DialogCustomScanBinding.inflate(android.view.LayoutInflater.from(context))
    val dialog = android.app.AlertDialog.Builder(context).setView(binding.root).create()
    // A transparent window background lets the layout's own background show instead of the default
    // dialog frame.
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    // Wired before show(), so the buttons have their listeners when the dialog appears.
    bind(binding)
    dialog.show()
    return dialog
}
