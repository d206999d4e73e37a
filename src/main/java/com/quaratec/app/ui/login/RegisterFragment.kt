package com.quaratec.app.ui.login

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.dispatch.RegisterClickListener
import com.example.u.uitls.replaceCursorStyle
import com.example.u.uitls.setStatusBarAndNavBar
import com.quaratec.app.R
import com.quaratec.app.databinding.FragmentRegisterBinding
import com.quaratec.app.ui.dialog.LoadingDialog
import com.quaratec.app.uitls.showToast
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * 注册：手机号 + 验证码 + 密码，成功后回到登录页
 */
class RegisterFragment : Fragment() {

    private var _binding: FragmentRegisterBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Shown on submit and dismissed by the register observer, whatever the result.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Emits the seconds left, one a second, from [seconds] down to 1.
     */
    private fun countdownFlow(seconds: Int) = flow {
        // With 60 it emits 60, 59 … 1 one second apart, then ends a second after 1. Zero or less
        // emits nothing.
        var timeLeft = seconds
        while (timeLeft > 0) {
            emit(timeLeft)
            delay(1000)
            timeLeft--
        }
    }

    private fun initListener(viewModel: RegisterViewModel) {
        // On failure the page stays with its input; only the dialog closes.
        viewModel.register.observe(viewLifecycleOwner) { result ->
            if (result) {
                showToast("注册成功")
                findNavController().popBackStack()
            }
            loadingDialog?.dismissAllowingStateLoss()
        }

        // 验证码发出后开始倒计时，倒计时中按钮不可再次发送
        viewModel.getVerifyCode.observe(viewLifecycleOwner) { result ->
            if (result) {
                viewModel.getVerifyCodeExpiration()?.let { expiration ->
                    val verifyBtn = binding.tvVerifyCode
                    // Runs in the view model's scope, so it can outlive the view. The button is
                    // captured here and written through post.
                    viewModel.viewModelScope.launch {
                        try {
                            // expiration.time is taken as seconds.
                            countdownFlow(expiration.time.toInt()).collect { remainingTime ->
                                verifyBtn.post {
                                    // The last second already shows "验证码", so a new code can be
                                    // requested once the count reaches 1.
                                    verifyBtn.text = if (remainingTime > 1) "${remainingTime}s" else "验证码"
                                }
                            }
                        } catch (e: Exception) {
                            // Any failure, including cancellation of the scope, restores the label
                            // so the button works again.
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
        val viewModel = ViewModelProvider(this)[RegisterViewModel::class.java]
        _binding = FragmentRegisterBinding.inflate(inflater, container, false)

        binding.ivBack.setOnClickListener(RegisterClickListener(this, 0))
        binding.tvPolicy1.setOnClickListener(RegisterClickListener(this, 1))
        binding.tvPolicy3.setOnClickListener(RegisterClickListener(this, 2))
        binding.tvLogin.setOnClickListener(RegisterClickListener(this, 3))
        binding.tvRegister.setOnClickListener { submitRegistration(viewModel, this, it) }
        binding.tvVerifyCode.setOnClickListener { requestVerifyCode(viewModel, binding.tvVerifyCode, it) }
        binding.rbPolicy.setOnClickListener { toggleGrant(viewModel, binding.rbPolicy, it) }

        binding.etPhone.replaceCursorStyle()
        binding.etVerifyCode.replaceCursorStyle()
        binding.etPw.replaceCursorStyle()
        binding.etPhone.addTextChangedListener { viewModel.setPhoneNumber(it.toString()) }
        binding.etVerifyCode.addTextChangedListener { viewModel.verifyCode = it.toString() }
        binding.etPw.addTextChangedListener { viewModel.setPw(it.toString()) }

        initListener(viewModel)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        requireActivity().window.setStatusBarAndNavBar(Color.WHITE, true)
    }

    companion object {
        /**
         * Eleven digits starting 13 to 19. 13800000000 passes; 12800000000 and the ten-digit
         * 1380000000 fail.
         */
        private val PHONE = Regex("^(1[3-9])\\d{9}$")

        /**
         * The phone checks of both the code request and the submit (here and when binding a phone);
         * false when a toast was shown.
         */
        internal fun checkPhone(phone: String): Boolean {
            if (TextUtils.isEmpty(phone)) {
                showToast("请输入手机号")
                return false
            }
            if (!PHONE.matches(phone)) {
                showToast("请输入有效的手机号")
                return false
            }
            return true
        }

        private fun openPolicy(self: RegisterFragment, type: String) {
            val bundle = Bundle()
            bundle.putString("type", type)
            self.findNavController().navigate(R.AppNavIds.action_register2private_policy, bundle)
        }

        @JvmStatic
        fun onBackClick(self: RegisterFragment, it: View) {
            self.findNavController().popBackStack()
        }

        @JvmStatic
        fun openPrivacyPolicy(self: RegisterFragment, it: View) {
            openPolicy(self, "pri")
        }

        @JvmStatic
        fun openUserAgreement(self: RegisterFragment, it: View) {
            openPolicy(self, "user")
        }

        /** 已有账号，去登录 */
        @JvmStatic
        fun onRegisterClick(self: RegisterFragment, it: View) {
            // Pops back instead of navigating, so no new login page is stacked.
            self.findNavController().popBackStack()
        }

        @JvmStatic
        fun submitRegistration(viewModel: RegisterViewModel, self: RegisterFragment, it: View) {
            // Checked in order: phone, code, password, then consent. The first gap shows its toast
            // and nothing is sent.
            if (!checkPhone(viewModel.getPhoneNumber())) return
            if (TextUtils.isEmpty(viewModel.verifyCode)) {
                showToast("请输入验证码")
                return
            }
            if (TextUtils.isEmpty(viewModel.getPw())) {
                showToast("请设置密码")
                return
            }
            if (!viewModel.getGrant()) {
                showToast("请先同意隐私，用户协议")
                return
            }
            self.loadingDialog = LoadingDialog.newInstance(false)
            self.loadingDialog!!.show(self.requireActivity())
            viewModel.register()
        }

        @JvmStatic
        fun requestVerifyCode(viewModel: RegisterViewModel, tvVerifyCode: TextView, it: View) {
            if (!checkPhone(viewModel.getPhoneNumber())) return
            // 倒计时中不重复发送
            if (TextUtils.equals(tvVerifyCode.text, "验证码")) {
                viewModel.requestVerifyCode()
            }
        }

        @JvmStatic
        fun toggleGrant(viewModel: RegisterViewModel, rbPolicy: ImageView, it: View) {
            // The consent flag lives in the view model; the icon only mirrors it.
            viewModel.setGrant(!viewModel.getGrant())
            rbPolicy.setImageResource(if (viewModel.getGrant()) R.drawable.radio_button_select else R.drawable.radio_button_unselect)
        }
    }
}
