/*
 * Runs the app's launch screen: it plays an animated logo, checks the installed version against
 * the server, gates entry on acceptance of the user agreement and privacy policy, and then routes
 * by login state. Control passes from onCreateView to queryVersion, which starts the view model's
 * version check. Its observer then either offers a mandatory update or moves on to the policy
 * dialogs and the token check. The view model's login result picks the verify-code screen, the
 * login screen, or a splash ad that ends in the scan or introduce screen. The binding is cleared
 * in onDestroyView, and the ad object is released in onDestroy.
 */
package com.quaratec.app.ui.login

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import cj.mobile.CJSplash
import cj.mobile.listener.CJSplashListener

import com.bumptech.glide.Glide
import com.example.u.uitls.showCustomFileInfoDialog
import com.quaratec.app.Common
import com.quaratec.app.MyApp
import com.quaratec.app.R
import com.quaratec.app.databinding.FragmentSplashBinding
import com.quaratec.app.ui.dialog2.PolicyDialog
import com.quaratec.app.uitls.Installer
import com.quaratec.app.uitls.MySPUtil
import com.quaratec.app.uitls.showToast

import java.io.File
import kotlin.system.exitProcess

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class SplashFragment : Fragment() {
    /**
     * Backing field for the view binding; it is non-null only between onCreateView and
     * onDestroyView.
     */
    private var _binding: FragmentSplashBinding? = null
    /**
     * Throws if read after onDestroyView, so delayed callbacks must check _binding first, as
     * enterScan does.
     */
    private val binding get() = _binding!!
    /**
     * Splash ad created when login reports 1; kept in a field so onDestroy can release it.
     */
    var splash: CJSplash? = null
    /**
     * Assigned in onCreateView before queryVersion, which depends on it.
     */
    lateinit var viewModel: SplashViewModel
    /**
     * Installed version name, filled by queryVersion and later compared with the server's version.
     */
    private var versionName: String? = ""

    /**
     * 比较版本号
     *
     * @param version1
     * @param version2
     * if(version1>version2 ) return 1
     * if(version1<version2 ) return -1
     * else return 0
     */
    private fun compareVersion(version1: String, version2: String): Int {
        // Each dot-separated part is parsed as an integer, so a part such as "beta" or an empty
        // part throws NumberFormatException.
        val versionArr1 = version1.split(".").map { it.toInt() }
        val versionArr2 = version2.split(".").map { it.toInt() }
        // The shorter list is padded with zeros: "1.2" against "1.2.0" gives 0, and "1.10" against
        // "1.9" gives 1 because parts compare as numbers, not text.
        val maxIndex = maxOf(versionArr1.size, versionArr2.size)
        repeat(maxIndex) {
            val item1 = if (it in versionArr1.indices) versionArr1[it] else 0
            val item2 = if (it in versionArr2.indices) versionArr2[it] else 0
            if (item1 > item2) {
                return 1
            } else if (item1 < item2) {
                return -1
            }
        }
        return 0
    }
    /**
     * Runs inside an IO coroutine started from the update dialog; tv is the progress dialog's
     * title.
     */
    private fun downloadAndInstallApk(context: Context, apkUrl: String,tv: TextView,fileName:String) {
        //1.首先删除缓存目录下同名的apk
        val tempApkFile = File(context.cacheDir, fileName);
        // Removes any earlier file with the same name so the new download never appends to or
        // reuses a stale APK.
        if (tempApkFile.exists() && tempApkFile.isFile()) {
            tempApkFile.delete();
        }
        //2.进行最新的apk下载工作
        Installer.downloadApk(context, apkUrl,tempApkFile.absolutePath,{ bytesRead, contentLength ->
            val pro = (bytesRead * 100 / contentLength)
            // The progress callback is not on the main thread, so the text update is posted to the
            // view.
            tv.post {
                tv.text = "下载中 请勿退出 $pro%"
            }
        }) {
            // Installs only when the downloaded file exists and is signed by the same certificates
            // as the installed app.
            if (it != null && it.exists() && hasSameSigner(context, it)) {
                Installer.installApk(context, it)
            } else {
                showToast("下载失败")
            }
        }
    }

    /**
     * Reads the APK's package name and signatures and compares them with the installed package.
     * The check fails on a missing archive, another package name, null or empty signature sets, or
     * any exception. The two signature sets must match exactly.
     */
    private fun hasSameSigner(context: Context, apk: File): Boolean {
        return try {
            val pm = context.packageManager
            val archive = pm.getPackageArchiveInfo(apk.absolutePath, PackageManager.GET_SIGNATURES) ?: return false
            if (archive.packageName != context.packageName) return false
            val installed = pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            val archiveSigs = archive.signatures?.map { it.toCharsString() }?.toSet() ?: return false
            val installedSigs = installed.signatures?.map { it.toCharsString() }?.toSet() ?: return false
            archiveSigs.isNotEmpty() && archiveSigs == installedSigs
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Does nothing once the view is gone. After the delay it opens scan when the guide flag is
     * set, popping splash off the back stack. Otherwise it opens introduce and leaves splash on
     * the back stack.
     */
    private fun enterScan(delayMillis: Long) {
        if (_binding == null) return
        binding.root.postDelayed({
            val navController = findNavController()
            if (MySPUtil.getInstance().guide) {
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(R.AppNavIds.navigation_splash, true)
                    .build()
                navController.navigate(R.AppNavIds.action_splash2scan, null, navOptions)
            } else {
                navController.navigate(R.AppNavIds.action_splash2introduce)
            }
        }, delayMillis)
    }

    /**
     * Only a non-empty version name starts the server check. If the package lookup fails, it skips
     * the check and goes straight to the policy or token step.
     */
    private fun queryVersion() {
        try {
            val packInfo: PackageInfo = requireActivity().packageManager.getPackageInfo(
                requireActivity().packageName, 0
            )
            val code: Int = packInfo.versionCode
            versionName = packInfo.versionName
            if (!TextUtils.isEmpty(versionName)) {
                viewModel.checkVersion()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            if (MySPUtil.getInstance().policyAccept) {
                viewModel.checkToken()
            } else {
                showPolicyAccept()
            }
        }
        // Registered after the check is started. The LiveData still delivers the latest value to
        // this observer, and only a true result is acted on.
        viewModel.checkVersion.observe(viewLifecycleOwner){
            if (it){
                // A successful check with no version object stops here without reaching the policy
                // or token step.
                val version  = viewModel.version ?:return@observe
                // Returns -1 when the installed version is older, e.g. "2.3.1" against "2.4".
                if (compareVersion(versionName!!, version.android_version) == -1) {
                    //有新版本
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setTitle("检测新版本为V" + version.android_version)
                        .setMessage("您确定要升级吗？")
                        .setPositiveButton(
                            "开始更新"
                        ) { dialog: DialogInterface, which: Int ->
                            dialog.dismiss()
                            // Posted so the progress dialog opens after the alert has been
                            // dismissed.
                            binding.root.post {
                                showCustomFileInfoDialog(requireActivity(), "下载中 请勿退出 0%") {
                                    // The coroutine belongs to the view model's scope, so it is
                                    // not tied to the progress dialog.
                                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                                        downloadAndInstallApk(requireContext(),version.android_url,it.tvTitle,"temp.apk")
                                    }
                                }
                            }
                        }
                        .setNegativeButton(
                            "退出APP"
                        ) { dialog: DialogInterface, which: Int ->
                            dialog.dismiss()
                            // The dialog cannot be cancelled, so the user must either update or
                            // end the process.
                            exitProcess(0)
                        }.setCancelable(false)
                    val dialog = builder.create()
                    dialog.show()

                    // The buttons exist only after show(), so the colors are applied after it.
                    val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    positiveButton.setTextColor(Color.parseColor("#FF2767E6"))
                    negativeButton.setTextColor(Color.parseColor("#FF2767E6"))
                }else {
                    // The app is up to date: the token check runs only once the policy has been
                    // accepted.
                    if (MySPUtil.getInstance().policyAccept) {
                        viewModel.checkToken()
                    } else {
                        showPolicyAccept()
                    }
                }
            }
        }
    }

    private fun showPolicyAccept() {
        // The span offsets below are character ranges into this exact text and must be updated
        // whenever the wording changes.
        val message = SpannableString("请务必审慎阅读、充分理解“用户协议与 隐私政策”各条款，包括但不限于:为了 向您提供二维码识别、内容分享等服务，我们需要收集您的设备信息、操作日志、上传图片、扫码等个人操作和信息。您可以在“设置”中查看、变更、删除个人信息并管理您的授权。\n您可以阅读《用户协议》与《隐私政策》了解详细信息。如您同意，请点击“我同意”开始接受我们的服务。")
        message.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_FF2767E6)),125,131, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        message.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_FF2767E6)),132,138, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        // Accepting stores the flag, starts the token check and runs the app's policy setup.
        // Declining opens the stricter second prompt.
        val dialog = PolicyDialog.newInstance(true).setTitle("用户协议与隐私政策").setMessage(message).setPositiveButton("同意并接受", object : PolicyDialog.OnDialogClickListener {
            override fun onClick(dialog: DialogFragment) {
                dialog.dismissAllowingStateLoss()
                MySPUtil.getInstance().policyAccept = true
                viewModel.checkToken()
                MyApp.myApp.initPolicy()
            }
        }).setCancelableOut(false).setNegativeButton("暂不同意", object : PolicyDialog.OnDialogClickListener {
            override fun onClick(dialog: DialogFragment) {
                dialog.dismissAllowingStateLoss()
                showPolicyAccept2()
            }
        })
        // Added after the dialog is built so the click can dismiss it. It opens the policy screen
        // with type "user", and the other span passes "pri".
        message.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                //把点击的文字设为背景透明
                message.setSpan(BackgroundColorSpan(Color.TRANSPARENT), 125, 131, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                widget.invalidate() //刷新点击后背景
                val bundle = Bundle()
                bundle.putString("type", "user")
                findNavController().navigate(R.AppNavIds.action_splash2private_policy,bundle)
                dialog.dismissAllowingStateLoss()
            }

            // Left empty so no underline or link color is applied and the ForegroundColorSpan
            // color shows.
            override fun updateDrawState(ds: TextPaint) {}
        }, 125, 131, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        message.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                //把点击的文字设为背景透明
                message.setSpan(BackgroundColorSpan(Color.TRANSPARENT), 132, 138, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                widget.invalidate() //刷新点击后背景
                val bundle = Bundle()
                bundle.putString("type", "pri")
                findNavController().navigate(R.AppNavIds.action_splash2private_policy,bundle)
                dialog.dismissAllowingStateLoss()
            }

            override fun updateDrawState(ds: TextPaint) {}
        }, 132, 138, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        dialog.show(this)
    }

    /**
     * Final prompt after a refusal. Accepting follows the same path as the first dialog, and
     * refusing again finishes the activity.
     */
    private fun showPolicyAccept2() {
        val message = SpannableString("进入应用时，您需先同意《用户协议》与《隐私政策》，否则将退出应用。")
        // Offsets here are character ranges into this shorter message, not the first dialog's
        // text.
        message.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_FF2767E6)),11,17, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        message.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_FF2767E6)),18,24, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        val dialog = PolicyDialog.newInstance(true).setTitle("确认提示").setMessage(message).setPositiveButton("同意并继续", object : PolicyDialog.OnDialogClickListener {
            override fun onClick(dialog: DialogFragment) {
                dialog.dismissAllowingStateLoss()
                MySPUtil.getInstance().policyAccept = true
                viewModel.checkToken()
                MyApp.myApp.initPolicy()
            }
        }).setCancelableOut(false).setNegativeButton("退出应用", object : PolicyDialog.OnDialogClickListener {
            override fun onClick(dialog: DialogFragment) {
                dialog.dismissAllowingStateLoss()
                requireActivity().finish()
            }
        })
        // Opens the user agreement; the next span opens the privacy policy. Both dismiss this
        // dialog.
        message.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                //把点击的文字设为背景透明
                message.setSpan(BackgroundColorSpan(Color.TRANSPARENT), 11, 17, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                widget.invalidate() //刷新点击后背景
                val bundle = Bundle()
                bundle.putString("type", "user")
                findNavController().navigate(R.AppNavIds.action_splash2private_policy,bundle)
                dialog.dismissAllowingStateLoss()
            }

            override fun updateDrawState(ds: TextPaint) {}
        }, 11, 17, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        message.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                //把点击的文字设为背景透明
                message.setSpan(BackgroundColorSpan(Color.TRANSPARENT), 18, 24, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                widget.invalidate() //刷新点击后背景
                val bundle = Bundle()
                bundle.putString("type", "pri")
                findNavController().navigate(R.AppNavIds.action_splash2private_policy,bundle)
                dialog.dismissAllowingStateLoss()
            }

            override fun updateDrawState(ds: TextPaint) {}
        }, 18, 24, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        dialog.show(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Created before queryVersion, whose version observer and policy dialogs use it.
        viewModel = ViewModelProvider(this)[SplashViewModel::class.java]
        _binding = FragmentSplashBinding.inflate(inflater, container, false)
        val root: ConstraintLayout = binding.root
        Glide.with(requireContext()).asGif().load(R.drawable.gif_logo).into(binding.iv)
        // Login codes: -1 goes to verify code, 0 goes to login, 1 shows the splash ad, and any
        // other value is ignored. Both navigation cases pop splash off the back stack.
        viewModel.login.observe(viewLifecycleOwner) {
            when (it) {
                -1 -> {
                    // Navigation is posted with zero delay so it runs after the current observer
                    // dispatch.
                    binding.root.postDelayed({
                        val navController = findNavController()
                        val navOptions = NavOptions.Builder()
                            .setPopUpTo(R.AppNavIds.navigation_splash, true)
                            .build()
                        navController.navigate(R.AppNavIds.action_splash2verify_code, null, navOptions)
                    },0)
                }
                0 -> {
                    binding.root.postDelayed({
                        val navController = findNavController()
                        val navOptions = NavOptions.Builder()
                            .setPopUpTo(R.AppNavIds.navigation_splash, true)
                            .build()
                        navController.navigate(R.AppNavIds.action_splash2login, null, navOptions)
                    },0)
                }
                1 -> {
                    // Made visible before loading so the ad has a container to fill.
                    binding.splashAd.visibility =  View.VISIBLE
                    splash =  CJSplash()
                    // The container's current width and height are passed as the requested ad
                    // size.
                    splash?.loadAd(requireActivity(), Common.Splash,binding.splashAd.width,binding.splashAd.height,object : CJSplashListener {
                        override fun onError(
                            code: String,
                            e: String
                        ) {// 只能在这个回调里写自己的跳转直接 切记拉取到广告后不执行自己的跳转
                            Timber.d("splash onError")
                            // A failed ad moves on after 200 ms, while a closed ad moves on at
                            // once.
                            enterScan(200)
                        }
                        override fun onLoad() {
                            Timber.d("splash onLoad")
                            // The ad is shown in the container only after it has loaded.
                            splash?.showAd(requireActivity(),binding.splashAd)
                        }
                        override fun onShow() {
                            Timber.d("splash onShow")
                        }
                        override fun onClick() {
                            Timber.d("splash onClick")
                        }
                        override fun onClose() {
                            Timber.d("splash onClose")
                            // 只能在这个回调里写自己的跳转直接 切记拉取到广告后不执行自己的跳转
                            enterScan(0)
                        }
                    })

                }
                else -> {}
            }

        }
        queryVersion()
        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ad is released with the fragment rather than with its view.
        splash?.destroy()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held.
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
