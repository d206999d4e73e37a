/*
 * A password-reset screen. Text listeners copy the phone number, code and both password fields
 * into the view model, and the click handlers read them back from there. On submit, the fields are
 * checked in order, a loading dialog is shown and seekPassword is called. The seekPassword
 * observer then shows a toast, pops back on success and dismisses the dialog. A successful code
 * request starts a one-per-second countdown on the code button, and the button's label also
 * decides whether another request is allowed.
 */
package com.quaratec.app.ui.login

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController

import com.example.u.uitls.replaceCursorStyle
import com.example.u.uitls.setStatusBarAndNavBar
import com.quaratec.app.R
import com.quaratec.app.databinding.FragmentForgotPasswordBinding
import com.quaratec.app.ui.dialog.LoadingDialog
import com.quaratec.app.uitls.showToast

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow

import timber.log.Timber

class ForgotPasswordFragment : Fragment() {

    private var _binding: FragmentForgotPasswordBinding? = null
    /**
     * Throws if read before onCreateView sets _binding or after onDestroyView clears it, so touch
     * views only while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * A new dialog is made on each submit that passes validation, and it is dismissed when a
     * seekPassword result arrives.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * 创建 Flow
     */
    private fun countdownFlow(seconds: Int) = flow {
        // The flow is cold, so it runs afresh for each collector; zero or negative seconds emit
        // nothing. With seconds = 3 it emits 3, 2 and 1, each followed by a one-second delay, so
        // it ends about three seconds after it starts.
        if (seconds <= 0) return@flow

        var timeLeft = seconds
        while (timeLeft > 0) {
            emit(timeLeft)  // 每秒发射当前剩余时间
            delay(1000)

            Timber.d("countdownFlow " + timeLeft)
            timeLeft--
        }
    }

    private fun initListener(viewModel: ForgotPasswordViewModel) {
        // The observer is tied to viewLifecycleOwner, so it stops with the view. The safe call
        // covers a result arriving when no dialog was shown.
        viewModel.seekPassword.observe(viewLifecycleOwner) { result ->
            if (result) {
                showToast("修改成功")
                findNavController().popBackStack()
            } else {
                showToast("修改失败")
            }
            loadingDialog?.dismissAllowingStateLoss()
        }

        // 订阅验证码有效时长流水
        viewModel.getVerifyCode.observe(viewLifecycleOwner){result ->
            if (result) {
                //开始计时器
                viewModel.verifyCodeExpiration?.let { expiration ->
                    viewModel.viewModelScope.launch {
                        // The button is taken once, before collection starts, and every tick
                        // updates that same view.
                        val verifyBtn = binding.tvVerifyCode
                        try {
                            // expiration.time, cut to Int, sets the number of ticks. With 60, the
                            // button shows 60s down to 2s and is reset when 1 arrives, one second
                            // before the flow ends.
                            countdownFlow(expiration.time.toInt()).collect { remainingTime ->
                                if (remainingTime > 1) {
                                    // post queues the text change on the view's UI thread.
                                    verifyBtn.post {
                                        verifyBtn.text = "${remainingTime}s"
                                    }
                                } else {
                                    //计时结束
                                    verifyBtn.post {
                                        verifyBtn.text = "验证码"
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // 出错时恢复按钮文字
                            verifyBtn.post {
                                // Resetting the label here matters, because the send handler only
                                // requests a code when the label is back to this value.
                                verifyBtn.text = "验证码"
                            }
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
        // Scoped to this fragment, so the entered values live as long as the fragment, not just
        // its view.
        val viewModel =
            ViewModelProvider(this).get(ForgotPasswordViewModel::class.java)

        _binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)
        val root = binding.root

        val ivBack = binding.ivBack
        val etPhone = binding.etPhone
        val etVerifyCode = binding.etVerifyCode
        val etPw = binding.etPw
        val etPwConfirm = binding.etPwConfirm
        val rbPolicyGrant = binding.rbPolicy
        val tvPolicy1 = binding.tvPolicy1
        val tvPolicy3 = binding.tvPolicy3
        val tvVerifyCode = binding.tvVerifyCode
        val tvLogin = binding.tvLogin
        val tvPwConfirm = binding.tvPwConfirm

        //返回键点击事件监听
        ivBack.setOnClickListener {
            findNavController().popBackStack()
        }

        //隐私协议点击事件监听
        tvPolicy1.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type", "pri")
            // Both policy links use the same action; only the "type" argument tells the target
            // which agreement to show.
            findNavController().navigate(
                R.AppNavIds.action_forgot_password2private_policy,
                bundle
            )
        }

        //用户协议点击事件监听
        tvPolicy3.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type", "user")
            findNavController().navigate(
                R.AppNavIds.action_forgot_password2private_policy,
                bundle
            )
        }

        //提交修改密码点击事件监听
        tvPwConfirm.setOnClickListener {
            // Each check toasts and returns, so a tap reports only the first problem, in this
            // order.
            if (TextUtils.isEmpty(viewModel.phoneNumber)) {
                showToast("请输入手机号")
                return@setOnClickListener
            }
            // Requires exactly 11 digits, a leading 1 and a second digit of 3 to 9. For example,
            // 13812345678 passes and 12812345678 fails.
            val regex = Regex("^(1[3-9])\\d{9}$")
            if (!TextUtils.isEmpty(viewModel.phoneNumber) && !regex.matches(viewModel.phoneNumber)) {
                showToast("请输入有效的手机号")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(viewModel.verifyCode)) {
                showToast("请输入验证码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(viewModel.pw)) {
                showToast("请设置密码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(viewModel.pwConfirm)) {
                showToast("请二次输入密码")
                return@setOnClickListener
            }
            // Compares the text content, so two equal strings pass even when they are different
            // objects.
            if (!TextUtils.equals(viewModel.pw, viewModel.pwConfirm)) {
                showToast("输入密码的两次密码不相同")
                return@setOnClickListener
            }
            if (!viewModel.grant) {
                showToast("请先同意隐私，用户协议")
                return@setOnClickListener
            }
            // The dialog is shown before the request starts so it covers the whole wait until the
            // observer dismisses it.
            loadingDialog = LoadingDialog.newInstance(false)
            loadingDialog!!.show(requireActivity())
            viewModel.seekPassword()
        }

        // 发送验证码按钮点击事件监听
        tvVerifyCode.setOnClickListener {
            if (TextUtils.isEmpty(viewModel.phoneNumber)) {
                showToast("请输入手机号")
                return@setOnClickListener
            }
            val regex = Regex("^(1[3-9])\\d{9}$")
            if (!TextUtils.isEmpty(viewModel.phoneNumber) && !regex.matches(viewModel.phoneNumber)) {
                showToast("请输入有效的手机号")
                return@setOnClickListener
            }
            // 倒计时中不重复发送
            if (TextUtils.equals(tvVerifyCode.text, "验证码")) {
                viewModel.requestVerifyCode()
            }
        }

        //替换编辑框高亮色
        etPhone.replaceCursorStyle()
        etVerifyCode.replaceCursorStyle()
        etPw.replaceCursorStyle()

        //手机号监听
        etPhone.addTextChangedListener { viewModel.phoneNumber = it.toString() }
        //验证码监听
        etVerifyCode.addTextChangedListener { viewModel.verifyCode = it.toString() }
        //密码监听
        etPw.addTextChangedListener { viewModel.pw = it.toString() }
        //重复密码监听
        etPwConfirm.addTextChangedListener { viewModel.pwConfirm = it.toString() }

        //登录点击事件监听
        tvLogin.setOnClickListener {
            findNavController().popBackStack()
        }

        //隐私协议复选框点击事件监听
        rbPolicyGrant.setOnClickListener {
            // The flag and the icon change together, so the icon shows whether submitting is
            // allowed.
            if (viewModel.grant) {
                viewModel.grant = false
                rbPolicyGrant.setImageResource(R.drawable.radio_button_unselect)
            } else {
                viewModel.grant = true
                rbPolicyGrant.setImageResource(R.drawable.radio_button_select)
            }
        }

        // 订阅
        initListener(viewModel)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree; the binding getter fails from here on.
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // 配置状态栏样式
        val window = requireActivity().window
        // This runs on every resume, so the white bars come back after returning from the policy
        // screen.
        window.setStatusBarAndNavBar(Color.WHITE, true)
    }
}
