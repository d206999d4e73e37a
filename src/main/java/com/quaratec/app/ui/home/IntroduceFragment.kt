/*
 * Shows a grade legend and a consent prompt, and sends the user either to login or onward to
 * scanning. onCreateView inflates the binding, wires the back arrow, system back and the prompt
 * button, then calls initListener, which colors five grade rows and observes two view-model
 * streams. The back arrow, system back and the dialog's negative button all show a LoadingDialog
 * and call userLogout; the loginOut observer then closes that dialog and, on true, navigates to
 * login. The positive button asks for camera permission and, when it is granted, stores the guide
 * flag and opens the scan screen.
 */
package com.quaratec.app.ui.home

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.example.u.uitls.grantCameraPermission
import com.example.u.uitls.setStatusBarAndNavBar
import com.quaratec.app.R
import com.quaratec.app.databinding.FragmentIntroduceBinding
import com.quaratec.app.provider.GetProvider
import com.quaratec.app.ui.MainActivityViewModel
import com.quaratec.app.ui.dialog.LoadingDialog
import com.quaratec.app.ui.dialog2.UserConfirmDialog
import com.quaratec.app.uitls.MySPUtil
import com.quaratec.app.uitls.ViewUtils
import com.quaratec.app.uitls.showToast
import timber.log.Timber

class IntroduceFragment : Fragment() {
    private var _binding: FragmentIntroduceBinding? = null
    /**
     * Valid only between inflation in onCreateView and onDestroyView; reading it outside that
     * window throws because of the non-null assertion.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: IntroduceViewModel
    private lateinit var mainActivityViewModel: MainActivityViewModel
    /**
     * Shared across the three logout triggers and the loginOut observer, which closes whichever
     * dialog was last stored here.
     */
    private var loadingDialog: LoadingDialog? = null

    private fun initListener() {
        // Starts the request; its result reaches the layout only through the gradeInfo observer
        // registered below.
        viewModel.fetchGradeInfo()
        // Navigation happens only on true, but the loading dialog is dismissed for either value,
        // so a failed logout still clears it. popUpTo login with inclusive false keeps the login
        // entry and drops what sits above it.
        viewModel.loginOut.observe(viewLifecycleOwner) {
            if (it) findNavController().navigate(
                R.AppNavIds.action_introduce2login,
                null,
                NavOptions.Builder()
                    .setPopUpTo(R.AppNavIds.navigation_login, false)
                    .build()
            )
            loadingDialog?.dismissAllowingStateLoss()
        }

        ViewUtils.getGradeCircleRT15("A")
        // Colors and backgrounds depend only on the fixed grade keys, so they are set once here
        // rather than in the observer; the "B-" key feeds the Bn views.
        binding.ivAText.setTextColor(  GetProvider.get().getColor(ViewUtils.getGradeTextColor("A")))
        binding.ivBText.setTextColor(   GetProvider.get().getColor(ViewUtils.getGradeTextColor("B")))
        binding.ivBnText.setTextColor(  GetProvider.get().getColor(ViewUtils.getGradeTextColor("B-")))
        binding.ivCText.setTextColor( GetProvider.get().getColor(ViewUtils.getGradeTextColor("C")))
        binding.ivDText.setTextColor(   GetProvider.get().getColor(ViewUtils.getGradeTextColor("D")))

        binding.ivA.setBackgroundDrawable(ViewUtils.getGradeCircleRT15("A",))
        binding.ivB.setBackgroundDrawable(ViewUtils.getGradeCircleRT15("B"))
        binding.ivBn.setBackgroundDrawable(ViewUtils.getGradeCircleRT15("B-"))
        binding.ivC.setBackgroundDrawable(ViewUtils.getGradeCircleRT15("C"))
        binding.ivD.setBackgroundDrawable(ViewUtils.getGradeCircleRT15("D"))

        // The emitted value is ignored and the data is re-read through getGradeInfoData; when that
        // is null, the rows keep their layout texts.
        viewModel.gradeInfo.observe(viewLifecycleOwner) {
            val data =viewModel.getGradeInfoData()
            if(data != null){
                Timber.d("更新 gradeInfo")
                binding.ivAText.text = data.level_sub_title_A
                binding.ivBText.text  = data.level_sub_title_B
                binding.ivBnText.text  = data.level_sub_title_B1
                binding.ivCText.text  = data.level_sub_title_C
                binding.ivDText.text  = data.level_sub_title_D
            }
        }
    }

    private fun showPermission() {
        val test =
            "剂安安APP将获取您的手机摄像头，扫码，照片上传等权限，进行扫码操作，相关协议请看《用户协议》、《隐私协议》"
        val wordToSpan = SpannableString(test)
        // The text ends with two six-character bracketed titles joined by a one-character
        // separator, so the last 13 characters cover both. The first title spans length-13 to
        // length-7 and the second spans length-6 to length.
        val length = wordToSpan.length
        wordToSpan.setSpan(
            ForegroundColorSpan(Color.BLUE), length - 13, length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        val dialog = UserConfirmDialog.newInstance(true)
            .setTitle("温馨提示")
            .setMessage(wordToSpan)
            .setPositiveButton(
                "我同意",
                object : UserConfirmDialog.OnDialogClickListener {
                    override fun onClick(dialog: DialogFragment) {
                        // The dialog closes before the permission request, so the result callback
                        // runs with no dialog on screen.
                        dialog.dismissAllowingStateLoss()
                        grantCameraPermission(requireActivity()){ success ->
                            if(success){
                                // The guide flag is set only on a grant; a denial shows a toast
                                // and leaves the user on this screen.
                                MySPUtil.getInstance().setGuide(true)
                                // Popping up to and including introduce removes this screen from
                                // the stack, so back from scan does not return here.
                                val options = NavOptions.Builder()
                                    .setPopUpTo(R.AppNavIds.navigation_introduce, true) // 弹出到 introduce
                                    .build()
                                findNavController().navigate(R.AppNavIds.action_introduce2scan, null, options)
                            } else{
                                showToast("请同意APP调用您的摄像头权限!")
                            }
                        }
                    }

                }
            )
            .setCancelableOut(false)
            .setNegativeButton(
                "不同意,暂不登录",
                object : UserConfirmDialog.OnDialogClickListener {
                    override fun onClick(dialog: DialogFragment) {
                        // Same logout path as the back arrow and system back.
                        dialog.dismissAllowingStateLoss()
                        loadingDialog = LoadingDialog.newInstance(false)
                        loadingDialog!!.show(requireActivity())
                        viewModel.userLogout()
                    }

                }
            )


        val clickSpan1: ClickableSpan = object : ClickableSpan() {

            // Left empty to override ClickableSpan's default underline and link color, so the
            // earlier blue ForegroundColorSpan stays the only styling.
            override fun updateDrawState(ds: TextPaint) {
                // keeps the text style unchanged
            }

            override fun onClick(widget: View) {
                // Puts a transparent background over the first title and invalidates the widget so
                // the change is redrawn before navigating.
                wordToSpan.setSpan(
                    BackgroundColorSpan(Color.TRANSPARENT),
                    length - 13,
                    length - 7,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                widget.invalidate()
                val bundle = Bundle()
                // Both spans go to the same destination; they differ only in this "type" argument.
                bundle.putString("type", "user")
                findNavController().navigate(
                    R.AppNavIds.action_introduce2private_policy,
                    bundle
                )
                dialog.dismissAllowingStateLoss()
            }
        }
        val clickSpan2: ClickableSpan = object : ClickableSpan() {

            override fun updateDrawState(ds: TextPaint) {
                // keeps the text style unchanged
            }

            override fun onClick(widget: View) {
                wordToSpan.setSpan(
                    BackgroundColorSpan(Color.TRANSPARENT),
                    length - 6,
                    length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                widget.invalidate()
                val bundle = Bundle()
                bundle.putString("type", "pri")
                findNavController().navigate(
                    R.AppNavIds.action_introduce2private_policy,
                    bundle
                )
                dialog.dismissAllowingStateLoss()
            }
        }
        // The ranges match the offsets traced above and skip the separator at length-7. The spans
        // are added after setMessage, on the same wordToSpan object that was passed to it.
        wordToSpan.setSpan(
            clickSpan1, length - 13, length - 7,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        wordToSpan.setSpan(
            clickSpan2, length - 6, length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )


        // The dialog is shown last, after every span has been attached to the message text.
        dialog.show(requireActivity().supportFragmentManager)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewModel =
            ViewModelProvider(this)[IntroduceViewModel::class.java]
        mainActivityViewModel = ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]

        _binding = FragmentIntroduceBinding.inflate(inflater, container, false)
        val root: View = binding.root

        binding.layoutTitle.ivBack.setOnClickListener {
            loadingDialog = LoadingDialog.newInstance(false)
            loadingDialog!!.show(requireActivity())
            viewModel.userLogout()
        }
        binding.layoutTitle.tvTitle.text="功能介绍"
        // Tied to viewLifecycleOwner, so the callback is removed with the view. While it is
        // active, system back never simply pops this screen and instead starts a logout.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            loadingDialog = LoadingDialog.newInstance(false)
            loadingDialog!!.show(requireActivity())
            viewModel.userLogout()
        }

        binding.tvClick.setOnClickListener {
            showPermission()
        }
        // Must run after inflation because it writes to binding views and observes with
        // viewLifecycleOwner.
        initListener()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; observers bound to viewLifecycleOwner stop at the same
        // point, so they never touch the null binding.
        _binding = null
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the white bars are restored after any other screen changes
        // them.
        setStatusBarAndNavBar(requireActivity().window, Color.WHITE, true)
    }

}
