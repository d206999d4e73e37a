package com.quaratec.app.ui.login

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.dispatch.LoginClickListener
import app.dispatch.LoginViewClickListener
import com.example.u.uitls.replaceCursorStyle
import com.example.u.uitls.setStatusBarAndNavBar
import com.quaratec.app.R
import com.quaratec.app.databinding.FragmentLoginBinding
import com.quaratec.app.ui.MainActivityViewModel
import com.quaratec.app.ui.dialog.LoadingDialog
import com.quaratec.app.uitls.MySPUtil
import com.quaratec.app.uitls.showToast
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 登录：手机号+密码登录，或微信登录；按 bind_phone 进入扫码、功能介绍或绑定手机号
 */
class LoginFragment : Fragment() {

    private var _binding: FragmentLoginBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Shown when a login starts and dismissed by the login observer, whatever the result.
     */
    private var loadingDialog: LoadingDialog? = null

    private fun initListener(viewModel: LoginViewModel, mainActivityViewModel: MainActivityViewModel) {
        // bind_phone: 1 bound (scan, or introduce on first use), 0 not bound (bind phone), -1 failed
        // (the view model has shown the server's message). Login leaves the back stack.
        viewModel.login.observe(viewLifecycleOwner) { result ->
            loadingDialog?.dismissAllowingStateLoss()
            // Popping up to and including the login destination takes it off the back stack, so
            // back from the next screen does not return here.
            val options = NavOptions.Builder()
                .setPopUpTo(R.AppNavIds.navigation_login, true)
                .build()
            when (result) {
                -1 -> {}
                0 -> findNavController().navigate(R.AppNavIds.action_login2verify_code, null, options)
                else -> {
                    if (MySPUtil.getInstance().guide) {
                        findNavController().navigate(R.AppNavIds.action_login2scan, null, options)
                    } else {
                        findNavController().navigate(R.AppNavIds.action_login2introduce, null, options)
                    }
                }
            }
        }

        // WXEntryActivity hands the access token to MainActivity, which posts it here.
        mainActivityViewModel.wechatAuth.observe(viewLifecycleOwner) { token ->
            loadingDialog = LoadingDialog.newInstance(false)
            // A WeChat login reports to the same login observer, which dismisses this dialog.
            loadingDialog!!.show(requireActivity())
            viewModel.wechatLogin(
                token,
                mainActivityViewModel.wechatAuthOpenid,
                mainActivityViewModel.wechatAuthResponseBody,
                mainActivityViewModel.wechatAuthCode
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        val mainActivityViewModel = ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]

        _binding = FragmentLoginBinding.inflate(inflater, container, false)

        binding.tvRegister.setOnClickListener(LoginClickListener(this, 0))
        binding.tvForgotPw.setOnClickListener(LoginClickListener(this, 1))
        binding.tvPolicy1.setOnClickListener(LoginClickListener(this, 2))
        binding.tvPolicy3.setOnClickListener(LoginClickListener(this, 3))
        binding.tvLogin.setOnClickListener(LoginViewClickListener(viewModel, this, 0))
        binding.ivWechat.setOnClickListener(LoginViewClickListener(viewModel, this, 1))
        binding.rbPolicy.setOnClickListener { toggleGrant(viewModel, binding.rbPolicy, it) }
        binding.ivPwMask.setOnClickListener { togglePasswordVisibility(binding.etPw, binding.ivPwMask, it) }

        binding.etPhone.replaceCursorStyle()
        binding.etPw.replaceCursorStyle()
        binding.etPhone.addTextChangedListener { viewModel.phoneNumber = it.toString() }
        binding.etPw.addTextChangedListener { viewModel.pw = it.toString() }

        initListener(viewModel, mainActivityViewModel)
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
        /** 微信开放平台的 AppID */
        const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"

        private fun openPolicy(self: LoginFragment, type: String) {
            val bundle = Bundle()
            bundle.putString("type", type)
            self.findNavController().navigate(R.AppNavIds.action_login2private_policy, bundle)
        }

        /** 注册 */
        @JvmStatic
        fun g(self: LoginFragment, it: View) {
            self.findNavController().navigate(R.AppNavIds.action_login2register)
        }

        /** 忘记密码 */
        @JvmStatic
        fun b(self: LoginFragment, it: View) {
            self.findNavController().navigate(R.AppNavIds.action_login2forgot_password)
        }

        /** 隐私政策 */
        @JvmStatic
        fun e(self: LoginFragment, it: View) {
            openPolicy(self, "pri")
        }

        /** 用户协议 */
        @JvmStatic
        fun c(self: LoginFragment, it: View) {
            openPolicy(self, "user")
        }

        /** 手机号+密码登录 */
        @JvmStatic
        fun h(viewModel: LoginViewModel, self: LoginFragment, it: View) {
            // Checked in order: phone, password, then consent. The first gap shows its toast and
            // nothing is sent.
            if (TextUtils.isEmpty(viewModel.phoneNumber)) {
                showToast("请输入手机号")
                return
            }
            if (TextUtils.isEmpty(viewModel.pw)) {
                showToast("请输入密码")
                return
            }
            if (!viewModel.grant) {
                showToast("请先同意隐私，用户协议")
                return
            }
            self.loadingDialog = LoadingDialog.newInstance(false)
            self.loadingDialog!!.show(self.requireActivity())
            viewModel.login()
        }

        /** 微信登录：拉起微信授权，结果经 WXEntryActivity 回到 MainActivity */
        @JvmStatic
        fun i(viewModel: LoginViewModel, self: LoginFragment, it: View) {
            if (!viewModel.grant) {
                showToast("请先同意隐私，用户协议")
                return
            }
            val api = WXAPIFactory.createWXAPI(self.requireContext(), WECHAT_APP_ID, false)
            // Registration comes before the install check and the request.
            api.registerApp(WECHAT_APP_ID)
            if (!api.isWXAppInstalled) {
                showToast("您还未安装微信客户端")
                return
            }
            val req = SendAuth.Req()
            // snsapi_userinfo asks for the user's profile, not only the openid. state is returned
            // with the response.
            req.scope = "snsapi_userinfo"
            req.state = "wechat_login"
            api.sendReq(req)
        }

        @JvmStatic
        fun toggleGrant(viewModel: LoginViewModel, rbPolicy: ImageView, it: View) {
            // The consent flag lives in the view model; the icon only mirrors it.
            viewModel.grant = !viewModel.grant
            rbPolicy.setImageResource(if (viewModel.grant) R.drawable.radio_button_select else R.drawable.radio_button_unselect)
        }

        @JvmStatic
        fun togglePasswordVisibility(etPw: EditText, ivPwMask: ImageView, it: View) {
            if (etPw.transformationMethod is PasswordTransformationMethod) {
                etPw.transformationMethod = HideReturnsTransformationMethod.getInstance()
                ivPwMask.setImageResource(R.drawable.icon_eyes_solid)
            } else {
                etPw.transformationMethod = PasswordTransformationMethod.getInstance()
                ivPwMask.setImageResource(R.drawable.icon_eyes_close)
            }
            // Keeps the cursor at the end of the text.
            etPw.setSelection(etPw.text.length)
        }
    }
}
