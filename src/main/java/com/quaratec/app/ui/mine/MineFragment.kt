/*
 * Shows the signed-in user's profile page, sends its menu rows to other screens, and handles
 * logout and in-app update. Profile data flows from MineViewModel's getUserInfo LiveData into
 * updateUserInfo, which also stores it on the activity-scoped MainActivityViewModel so a newly
 * created view can show it before the refresh returns. onResume refreshes the profile and reads
 * the installed versionName, and the version row only asks the view model for the server version
 * once that name is set. When the server version is higher, the user confirms, a progress dialog
 * appears, and downloadAndInstallApk fetches the APK into the cache directory on an IO coroutine
 * before handing it to Installer.
 */
package com.quaratec.app.ui.mine

import android.app.ProgressDialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.example.u.uitls.getStatusBarHeight
import com.example.u.uitls.setStatusBarAndNavBar
import com.quaratec.app.R
import com.quaratec.app.databinding.FragmentMineBinding
import com.quaratec.app.net.model.UserInfo
import com.quaratec.app.ui.MainActivityViewModel
import com.quaratec.app.ui.dialog.LoadingDialog
import com.quaratec.app.uitls.DisplayUtils
import com.quaratec.app.uitls.Installer
import com.quaratec.app.uitls.showToast
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MineFragment : Fragment() {

    /**
     * Backing field for binding, set in onCreateView and cleared in onDestroyView so the fragment
     * does not hold the view hierarchy after it is gone.
     */
    private var _binding: FragmentMineBinding? = null
    /**
     * Created only when the user confirms logout, and dismissed by the loginOut observer.
     */
    private var loadingDialog: LoadingDialog? = null
    private lateinit var mainActivityViewModel: MainActivityViewModel
    internal lateinit var viewModel: MineViewModel

    // This property is only valid between onCreateView and
    // onDestroyView.
    internal val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, while the next provider is scoped to the activity, so its
        // userInfo is shared with other screens and outlives this fragment's view.
        viewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        mainActivityViewModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)

        _binding = FragmentMineBinding.inflate(inflater, container, false)
        val root: View = binding.root

        binding.layoutTitle.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.layoutTitle.tvTitle.text = "个人中心"

        binding.tvEdit.setOnClickListener {
            findNavController().navigate(R.AppNavIds.action_mine2avatar)
        }

        Glide.with(requireContext()).load(R.drawable.icon_user_avatar).centerCrop().into(binding.ivAvatar)

        binding.llWallet.setOnClickListener {
            findNavController().navigate(R.AppNavIds.action_mine2wallet)
        }
        binding.llCollect.setOnClickListener {
            findNavController().navigate(R.AppNavIds.action_mine2collect)
        }
        binding.llHistory.setOnClickListener {
            findNavController().navigate(R.AppNavIds.action_mine2history)
        }
        // User and privacy policy open the same destination and differ only in the "type"
        // argument; the privacy row also passes "logoff".
        binding.llUserPolicy.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type", "user")
            findNavController().navigate(R.AppNavIds.action_mine2private_policy, bundle)
        }
        binding.llPrivatePolicy.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type", "pri")
            bundle.putString("logoff", "1")
            findNavController().navigate(R.AppNavIds.action_mine2private_policy, bundle)
        }
        binding.llUseDesc.setOnClickListener {
            findNavController().navigate(R.AppNavIds.action_mine2use_introduce)
        }
        binding.llFeedback.setOnClickListener {
            findNavController().navigate(R.AppNavIds.action_mine2feedback)
        }
        binding.llVersion.setOnClickListener {
            // versionName is filled by queryVersion in onResume, so a tap before that, or after
            // the package lookup failed, does nothing.
            if (!TextUtils.isEmpty(versionName)) {
                viewModel.checkVersion()
            }
        }
        binding.llLogout.setOnClickListener {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle("提示").setMessage("是否退出登录？")
                .setPositiveButton("确定") { dialog, _ ->
                    dialog.dismiss()
                    // Logout is not cancelable and shows a loading dialog until loginOut reports
                    // back.
                    loadingDialog = LoadingDialog.newInstance(false)
                    loadingDialog!!.show(requireActivity())
                    viewModel.userLogout()
                }
                .setNegativeButton("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                .setCancelable(false)
            val dialog = builder.create()
            dialog.show()

            // 改变按钮字体颜色
            val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            positiveButton.setTextColor(Color.parseColor("#FF2767E6"))
            negativeButton.setTextColor(Color.parseColor("#FF2767E6"))
        }

        // On success the login screen is opened and the back stack is popped up to and including
        // navigation_scan, so Back cannot return to this page; the loading dialog is dismissed
        // whether logout succeeded or not.
        viewModel.loginOut.observe(viewLifecycleOwner) {
            if (it) {
                findNavController().navigate(
                    R.AppNavIds.action_mine2login,
                    null,
                    NavOptions.Builder()
                        .setPopUpTo(
                            R.AppNavIds.navigation_scan,
                            true
                        )
                        .build()
                )
            }
            loadingDialog?.dismissAllowingStateLoss()
        }

        // Fires after viewModel.getUserInfo() from onResume; a false value or a null userInfo
        // leaves the current display as it is.
        viewModel.getUserInfo.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.userInfo?.let { userInfo ->
                    updateUserInfo(userInfo)
                }
            }
        }

        // compareVersion returns -1 only when the installed version is lower, so equal or higher
        // versions both fall through to the "already latest" toast.
        viewModel.checkVersion.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.version?.let { version ->
                    if (compareVersion(versionName!!, version.android_version) == -1) {
                        // 弹出新版本对话框
                        val builder =
                            AlertDialog.Builder(requireContext())
                        builder.setTitle("检测新版本为V" + version.android_version)
                            .setMessage("您确定要升级吗？")
                            .setPositiveButton("确定") { dialog, _ ->
                                dialog.dismiss()
                                // Kept in a field so the download callback can dismiss it when the
                                // transfer ends.
                                progressDialog = ProgressDialog(requireContext());
                                progressDialog!!.setMessage("正在下载...");
                                progressDialog!!.setCancelable(false);
                                progressDialog!!.show();
                                // The download runs on an IO thread in the view model's scope, so
                                // it is not tied to this dialog.
                                viewModel.viewModelScope.launch(Dispatchers.IO) {
                                    downloadAndInstallApk(requireContext(), version.android_url,"temp.apk")
                                }
                            }
                            .setNegativeButton("取消") { dialog, _ ->
                                dialog.dismiss()
                            }
                            .setCancelable(false)
                        val dialog = builder.create()
                        dialog.show()

                        // 改变按钮字体颜色
                        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                        positiveButton.setTextColor(Color.parseColor("#FF2767E6"))
                        negativeButton.setTextColor(Color.parseColor("#FF2767E6"))
                    } else {
                        showToast("已是最新版本")
                    }
                }
            }
        }

        // Shows the last profile cached on the activity view model right away, before the refresh
        // requested in onResume arrives.
        mainActivityViewModel.userInfo?.let {
            updateUserInfo(it)
        }


        return root
    }

    private fun updateUserInfo(it: UserInfo) {
        // Writes the profile back to the shared view model so the next onCreateView can show it at
        // once.
        mainActivityViewModel.userInfo = it
        Glide.with(requireContext()).load(it.headimg).transform(
            MultiTransformation(
                CenterCrop(),
                RoundedCorners(DisplayUtils.dp2px(requireContext(), 35f))
            )
        )
            .placeholder(R.drawable.icon_user_avatar)
            .error(R.drawable.icon_user_avatar).into(binding.ivAvatar)
        binding.tvName.text = it.realname
        // Gender 1 and 2 map to their labels, an age of 0 and an empty remark both show the
        // placeholder, and the three parts are joined with "|".
        val genderStr =
            if (it.gender == 1) "男" else if (it.gender == 2) "女" else "暂无"
        val remarkStr =
            if (TextUtils.isEmpty(it.remark)) "暂无" else it.remark
        val ageStr =
            if (it.age != 0) it.age.toString() + "岁" else "暂无"
        binding.tvProfile.text = "$genderStr|$ageStr|$remarkStr"
        // A profile flagged deleted == 1 closes this page and finishes the whole activity.
        if (it.deleted == 1) {
            findNavController().popBackStack()
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any use of binding after this point throws, because the getter force-unwraps the null
        // field.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        requireActivity().window.setStatusBarAndNavBar(
            Color.WHITE, true
        )

        // Called on every resume, so the profile is refreshed each time the user comes back from
        // an editing screen.
        viewModel.getUserInfo()

        queryVersion()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val statusBarHeight =
            requireActivity().getStatusBarHeight()
        // Pushes the title bar down by the status bar height so it starts below the status bar.
        val params = binding.layoutTitle.llTitle.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = statusBarHeight
        binding.layoutTitle.llTitle.layoutParams = params
    }

    internal var versionName: String? = null

    // 对比版本号的方法 -1 旧版本低 0 等于 1 旧版本高
    internal fun compareVersion(version: String, serverVersion: String): Int {
        // Splits on dots and compares part by part, treating missing parts as 0, e.g. "1.2" vs
        // "1.2.1" gives [1,2] and [1,2,1]; at index 2 it compares 0 with 1 and returns -1, while
        // "1.2" vs "1.2.0" returns 0.
        val v1List = version.split(".").map { it.toInt() }
        val v2List = serverVersion.split(".").map { it.toInt() }

        val maxLength = maxOf(v1List.size, v2List.size)

        for (i in 0 until maxLength) {
            val v1 = if (i < v1List.size) v1List[i] else 0
            val v2 = if (i < v2List.size) v2List[i] else 0

            if (v1 > v2) return 1
            if (v1 < v2) return -1
        }

        return 0
    }

    internal var progressDialog: ProgressDialog? = null

    /**
     * Saves to a fixed file name in the cache directory and deletes any earlier file there first,
     * so a previous download is never installed by mistake.
     */
    internal fun downloadAndInstallApk(context: Context, apkUrl: String, fileName: String) {
        val apkFile = File(context.cacheDir, fileName)
        if (apkFile.exists() && apkFile.isFile) {
            apkFile.delete()
        }

        Installer.downloadApk(context, apkUrl, apkFile.absolutePath) { file: File? ->
            if (file != null && file.exists()) {
                // The callback may not run on the main thread, so dialog and toast work is posted
                // to a view, which runs it on the UI thread.
                binding.llVersion.post {
                    progressDialog?.dismiss()
                }
                // Installer receives the file only when it exists; a null or missing file takes
                // the failure branch with a toast.
                Installer.installApk(context, file)
            } else {
                binding.llVersion.post {
                    progressDialog?.dismiss()
                    showToast("下载失败")
                }
            }
        }
    }

    private fun queryVersion() {
        //查询并显示版本信息
        try {
            // Reads the installed versionName, which both the version label and the update check
            // depend on.
            val packageInfo = requireActivity().packageManager
                .getPackageInfo(requireActivity().packageName, 0)
            val versionCode = packageInfo.versionCode
            versionName = packageInfo.versionName
            binding.tvVersion.text = "v$versionName"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // When the package cannot be found, the label is cleared and versionName stays unset,
            // which keeps the version row inactive.
            binding.tvVersion.text = ""
        }
    }
}
