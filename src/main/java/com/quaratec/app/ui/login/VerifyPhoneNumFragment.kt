package com.quaratec.app.ui.login

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.example.u.uitls.replaceCursorStyle
import com.example.u.uitls.setStatusBarAndNavBar
import com.quaratec.app.R
import com.quaratec.app.databinding.FragmentVerifyPhoneNumBinding
import com.quaratec.app.ui.dialog.LoadingDialog
import com.quaratec.app.uitls.MySPUtil
import com.quaratec.app.uitls.showToast
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * 绑定手机号：微信登录的账号、或 /api/check 返回 -3 的账号先绑定手机号
 */
class VerifyPhoneNumFragment : Fragment() {

    private var _binding: FragmentVerifyPhoneNumBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private var loadingDialog: LoadingDialog? = null

    /**
     * Emits the seconds left, one a second, from [seconds] down to 1.
     */
    private fun countdownFlow(seconds: Int) = flow {
        // With 0 or less nothing is emitted. With 3 it emits 3, 2, 1, a second apart, and ends
        // about three seconds after it starts.
        var timeLeft = seconds
        while (timeLeft > 0) {
            emit(timeLeft)
            delay(1000)
            timeLeft--
        }
    }

    private fun initListener(viewModel: VerifyPhoneNumModel) {
        // Bound: scan, or the introduction on first use; this screen leaves the back stack.
        viewModel.entry.observe(viewLifecycleOwner) { result ->
            loadingDialog?.dismissAllowingStateLoss()
            // A false result only closes the dialog and leaves the user on this screen to try
            // again.
            if (result) {
                val options = NavOptions.Builder()
                    .setPopUpTo(R.AppNavIds.navigation_verify_code, true)
                    .build()
                if (MySPUtil.getInstance().guide) {
                    findNavController().navigate(R.AppNavIds.action_verify_code2scan, null, options)
                } else {
                    findNavController().navigate(R.AppNavIds.action_verify_code2introduce, null, options)
                }
            }
        }

        // 登录失效（-1）：回到登录页
        viewModel.back.observe(viewLifecycleOwner) { result ->
            loadingDialog?.dismissAllowingStateLoss()
            if (result) toLogin(this)
        }

        // 验证码发出后开始倒计时，倒计时中按钮不可再次发送
        viewModel.getVerifyCode.observe(viewLifecycleOwner) { result ->
            if (result) {
                // With no expiration there is no countdown, so the label stays "验证码" and another
                // code can be asked for at once.
                viewModel.verifyCodeExpiration?.let { expiration ->
                    val verifyBtn = binding.tvVerifyCode
                    viewModel.viewModelScope.launch {
                        try {
                            // The expiration's time is counted down as a number of seconds.
                            countdownFlow(expiration.time.toInt()).collect { remainingTime ->
                                verifyBtn.post {
                                    // The label goes back to "验证码" at the last second (remaining
                                    // 1). requestVerifyCode checks for that exact text before it
                                    // sends again.
                                    verifyBtn.text = if (remainingTime > 1) "${remainingTime}s" else "验证码"
                                }
                            }
                        } catch (e: Exception) {
                            // If the countdown fails, the label is reset so that a code can be
                            // asked for again.
                            verifyBtn.post { verifyBtn.text = "验证码" }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The model is scoped to this fragment, so the phone number and code it holds outlive a
        // rebuilt view.
        val viewModel = ViewModelProvider(this)[VerifyPhoneNumModel::class.java]
        _binding = FragmentVerifyPhoneNumBinding.inflate(inflater, container, false)

        binding.ivBack.setOnClickListener { onViewClick(this, it) }
        binding.tvEntry.setOnClickListener { submitVerification(viewModel, this, it) }
        binding.tvVerifyCode.setOnClickListener { requestVerifyCode(viewModel, binding.tvVerifyCode, it) }

        binding.etPhone.replaceCursorStyle()
        binding.etVerifyCode.replaceCursorStyle()
        // The model holds the field texts. Submitting and requesting a code read from the model,
        // not from the views.
        binding.etPhone.addTextChangedListener { viewModel.phoneNumber = it.toString() }
        binding.etVerifyCode.addTextChangedListener { viewModel.verifyCode = it.toString() }

        initListener(viewModel)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws, so nothing may reach binding once the view is
        // gone.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // This is applied on every resume, so the colours come back when the user returns to this
        // screen.
        requireActivity().window.setStatusBarAndNavBar(Color.WHITE, true)
    }

    companion object {
        private fun toLogin(self: VerifyPhoneNumFragment) {
            val options = NavOptions.Builder()
                .setPopUpTo(R.AppNavIds.navigation_verify_code, true)
                .build()
            // Like the other exits, this also pops this screen, so Back from login does not return
            // here.
            self.findNavController().navigate(R.AppNavIds.action_verify_code2login, null, options)
        }

        /** 返回：不绑定手机号就回到登录页 */
        @JvmStatic
        fun onViewClick(self: VerifyPhoneNumFragment, it: View) {
            toLogin(self)
        }

        @JvmStatic
        fun submitVerification(viewModel: VerifyPhoneNumModel, self: VerifyPhoneNumFragment, it: View) {
            // An invalid phone number stops here, before any dialog is shown.
            if (!RegisterFragment.checkPhone(viewModel.phoneNumber)) return
            if (TextUtils.isEmpty(viewModel.verifyCode)) {
                showToast("请输入验证码")
                return
            }
            // The dialog is closed by the entry or back observers when the result arrives.
            self.loadingDialog = LoadingDialog.newInstance(false)
            self.loadingDialog!!.show(self.requireActivity())
            viewModel.entry()
        }

        @JvmStatic
        fun requestVerifyCode(viewModel: VerifyPhoneNumModel, tvVerifyCode: TextView, it: View) {
            if (!RegisterFragment.checkPhone(viewModel.phoneNumber)) return
            // 倒计时中不重复发送
            if (TextUtils.equals(tvVerifyCode.text, "验证码")) {
                viewModel.fetchVerifyCode()
            }
        }
    }
}
