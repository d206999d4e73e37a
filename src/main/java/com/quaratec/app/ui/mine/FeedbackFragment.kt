/*
 * Shows the feedback screen. It uses a title bar with a back button that pops the navigation stack
 * and a built-in fallback text. The text view starts hidden. It becomes visible once
 * FeedbackViewModel's getContact signal arrives, showing HTML from detail when that signal is true
 * and detail is not empty. The binding lives only between onCreateView and onDestroyView.
 */
package com.quaratec.app.ui.mine

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.quaratec.app.databinding.FragmentFeedbackBinding

class FeedbackFragment : Fragment() {

    private var _binding: FragmentFeedbackBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // ViewModelProvider(this) scopes the view model to this fragment.
        val feedbackViewModel =
                ViewModelProvider(this).get(FeedbackViewModel::class.java)

        _binding = FragmentFeedbackBinding.inflate(inflater, container, false)
        val root: View = binding.root

        binding.layoutTitle.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.layoutTitle.tvTitle.text = "反馈建议"
        val content = "问题反馈:\n" +
                "1、如您发现食品照片、配料等信息存在错漏，可将商品照片(信息包括:商品条形码配料、营养成分表等)以邮件形式发送至邮箱:feedback@mail.example，我司安排专人处理，感谢您的理解和支持。\n" +
                "2、如有用户需要注销账户，推荐将您注册用的手机号码发送至邮箱feedback@mail.example，会有专人对接处理。\n\n" +
                "广告业务:feedback@mail.example"
        binding.tvContent.text = content
        // The fallback stays hidden until the contact result arrives, so it does not flash before
        // being replaced.
        binding.tvContent.visibility = View.GONE
        //获取联系方式
        feedbackViewModel.getContact()
        feedbackViewModel.apply {
            // Observing with viewLifecycleOwner stops delivery after onDestroyView, when binding
            // would throw.
            getContact.observe(viewLifecycleOwner) {
                // On false or empty detail, the fallback text is kept, but the view is made
                // visible in either case.
                if (it && !TextUtils.isEmpty(detail)) {
                    binding.tvContent.text = Html.fromHtml(detail)
                }
                binding.tvContent.visibility = View.VISIBLE
            }
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
