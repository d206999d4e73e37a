/*
 * Shows a withdrawal form for an amount, a WeChat ID and a QR-code image picked from the gallery.
 * Its checks run before WithdrawViewModel.applyCash is called, with a loading dialog shown. The
 * upper limit comes from the "current" fragment argument. The chosen image Uri is kept in
 * wechatImg and previewed with Glide. The apply LiveData closes the dialog on any result and pops
 * the back stack when it is true.
 */
package com.quaratec.app.ui.mine

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.example.u.uitls.grantGalleryPermission
import com.example.u.uitls.setStatusBarAndNavBar
import com.quaratec.app.databinding.FragmentWithdrawBinding
import com.quaratec.app.ui.dialog.LoadingDialog
import com.quaratec.app.uitls.DisplayUtils
import com.quaratec.app.uitls.showToast

class WithdrawFragment : Fragment() {

    private var _binding: FragmentWithdrawBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * The limit as text. It stays null when the argument is missing or empty, and then submission
     * stops at the first check.
     */
    private var maxCurrent: String? = null
    private var wechatImg: Uri? = null
    private var loadingDialog: LoadingDialog? = null

    /**
     * Registered as a field, so it exists before the fragment is created, as the Activity Result
     * API needs. A null Uri, such as a cancelled pick, leaves the earlier selection and preview
     * unchanged.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            binding.ivWechatCodeChose.visibility = View.GONE
            wechatImg = uri
            Glide.with(requireContext())
                .load(uri)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(DisplayUtils.dp2px(requireContext(), 5f))
                    )
                )
                .into(binding.ivWechatCodeChoseBg)
        }
    }

    private fun openGallery() {
        // The picker opens only when permission is granted. Otherwise nothing happens.
        requireActivity().grantGalleryPermission { granted ->
            if (granted) pickImageLauncher.launch("image/*")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val withdrawViewModel = ViewModelProvider(this)[WithdrawViewModel::class.java]
        _binding = FragmentWithdrawBinding.inflate(inflater, container, false)
        val root: View = binding.root

        arguments?.let {
            val current = it.getString("current", "")
            // getString falls back to "" for a missing key, and this check keeps such an empty
            // value out of maxCurrent.
            if (current != null && !TextUtils.isEmpty(current)) maxCurrent = current
        }

        binding.tvCurrentAll.setOnClickListener {
            binding.etCurrent.setText(maxCurrent)
        }

        binding.ivWechatCodeChose.setOnClickListener {
            openGallery()
        }

        binding.tvOk.setOnClickListener {
            val current = binding.etCurrent.text.toString()
            // Checks run in order and stop at the first failure: a limit exists, the amount
            // parses, it is not above the limit, the WeChat ID is filled in, and an image is
            // chosen. For example, a limit of "50.5" with input "60" stops at the third check.
            if (TextUtils.isEmpty(maxCurrent)) {
                "没有可提现的金额".showToast()
                return@setOnClickListener
            } else if (current.toFloatOrNull() == null) {
                "请输入提现金额".showToast()
                return@setOnClickListener
            } else if (current.toFloat() > maxCurrent!!.toFloat()) {
                "输入的金额不能大于当前金额".showToast()
                return@setOnClickListener
            }
            val wechatNumber = binding.etWechat.text.toString()
            if (TextUtils.isEmpty(wechatNumber)) {
                "请输入微信号".showToast()
                return@setOnClickListener
            } else if (wechatImg == null) {
                "请选择微信二维码图片".showToast()
                return@setOnClickListener
            }
            loadingDialog = LoadingDialog.newInstance(false)
            loadingDialog!!.show(requireActivity())
            // The amount is cut to whole units by toFloat().toInt(), so "12.9" is sent as 12.
            withdrawViewModel.applyCash(
                current.toFloat().toInt(), wechatNumber,
                wechatImg!!
            )
        }

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed. The dialog is
        // dismissed for both true and false, and dismissAllowingStateLoss lets that happen even
        // after state is saved.
        withdrawViewModel.apply.observe(viewLifecycleOwner) { t ->
            if (t) {
                "已提交申请".showToast()
                findNavController().popBackStack()
            }
            loadingDialog?.dismissAllowingStateLoss()
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so this screen's white bar styling holds after returning from
        // another screen.
        requireActivity().window.setStatusBarAndNavBar(Color.WHITE, true)
    }
}
