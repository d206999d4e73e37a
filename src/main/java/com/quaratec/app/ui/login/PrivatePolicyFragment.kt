/*
 * Shows a policy text fetched by PrivatePolicyViewModel in a WebView, and can offer account
 * deletion. onCreateView gets the view model, inflates the binding and calls initListener.
 * initListener sets up the WebView, observes the view model's text and logoff streams, and reads
 * the "type" and "logoff" arguments to set the title, start the fetch and show the deletion row.
 * The loadingDialog field is shared by initListener and the companion handlers: it is shown before
 * each request and dismissed by whichever observer gets the result. Deletion runs from the row
 * click to a confirmation dialog, then onDeleteConfirmed, then setDeleted.
 */
package com.quaratec.app.ui.login

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.example.u.uitls.setStatusBarAndNavBar
import com.quaratec.app.R
import com.quaratec.app.databinding.FragmentPrivatePolicyBinding
import com.quaratec.app.ui.dialog.LoadingDialog
import org.jsoup.Jsoup

class PrivatePolicyFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no reference to a
     * destroyed view.
     */
    private var _binding: FragmentPrivatePolicyBinding? = null

    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; outside that
     * window it throws NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Each request replaces this with a new instance, and both observers dismiss whichever one is
     * current.
     */
    private var loadingDialog: LoadingDialog? = null
    private fun initListener(viewModel: PrivatePolicyViewModel) {
        val tv_title = binding.tvTitle
        val iv_back = binding.ivBack
        val webSettings = binding.web.settings
        // Scripts in the loaded page may run, and zoom is turned off.
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(false)
        val html = ""
        val jsoupHtml = Jsoup.parse(html).html()
        // Loads a page with a null base URL before any text arrives; the text observer replaces it
        // later.
        binding.web.loadDataWithBaseURL(null, jsoupHtml, "text/html", "UTF-8", null)
        // Bound to viewLifecycleOwner, so observation ends with the view. An empty string, which
        // the view model posts on error, leaves the page as it is but still dismisses the loading
        // dialog.
        viewModel.text.observe(viewLifecycleOwner) { text ->
            if (!TextUtils.isEmpty(text)) {
                // Wraps the text in a style that breaks long words anywhere and caps width at
                // 100%; Jsoup reparses it into a normalised document before it is loaded.
                val htmlStr = "<html><head><style>body {  font-family: Arial, sans-serif;  word-wrap: break-word;  overflow-wrap: break-word;  word-break: break-all;  max-width: 100%;}</style></head><body></body> $text</html>"
                val formattedHtml = Jsoup.parse(htmlStr).html()
                binding.web.loadDataWithBaseURL(null, formattedHtml, "text/html", "UTF-8", null)
            }
            if (loadingDialog != null) {
                loadingDialog!!.dismissAllowingStateLoss()
            }
        }
        // A false result, sent when there is no token or the request fails, only dismisses the
        // dialog. A true result navigates to login and pops the back stack up to and including
        // navigation_scan, so Back cannot return here.
        viewModel.logoff.observe(viewLifecycleOwner) { aBoolean: Boolean ->
            if (aBoolean) {
                findNavController().navigate(
                    R.AppNavIds.action_private_policy2login, null,
                    NavOptions.Builder()
                        .setPopUpTo(R.AppNavIds.navigation_scan, true).build()
                )
            }
            if (loadingDialog != null) {
                loadingDialog!!.dismissAllowingStateLoss()
            }
        }
        iv_back.setOnClickListener { onBackClick(this, it) }
        if (arguments != null) {
            // The same "type" value picks the title and becomes the request parameter. "pri"
            // selects one title and any other non-null value selects the other; with no value, no
            // fetch runs and no dialog appears.
            val title = arguments!!.getString("type")
            if (title != null) {
                if (TextUtils.equals(title, "pri")) {
                    tv_title.text = "隐私协议"
                } else {
                    tv_title.text = "用户协议"
                }
                // Shown before the request so the text observer has a dialog to close.
                loadingDialog = LoadingDialog.newInstance(false)
                loadingDialog!!.show(requireActivity())
                viewModel.getPrivatePolicy(title)
            }
        }
        if (arguments != null) {
            // Only the string "1" reveals the deletion row and attaches its handler; any other
            // value leaves the row as the layout defines it.
            val logoff = arguments!!.getString("logoff")
            if (logoff != null) {
                when (logoff) {
                    "1" -> {
                        binding.llLogoff.visibility = View.VISIBLE
                        binding.llLogoff.setOnClickListener {
                            onLogoffClicked(this, viewModel, it)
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
        // Scoped to this fragment, so the same instance and its pending work outlive view
        // recreation.
        val viewModel = ViewModelProvider(this)[PrivatePolicyViewModel::class.java]
        _binding = FragmentPrivatePolicyBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Must follow the inflate, because initListener reads binding.
        initListener(viewModel)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not retained.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the bar styling each time the fragment resumes.
        val window: Window = this.requireActivity().window
        setStatusBarAndNavBar(
            window,
            Color.WHITE,
            true
        )
    }



    private companion object {
        @JvmStatic
        private fun onBackClick(
            self: PrivatePolicyFragment,
            it: View
        ) {
            self.findNavController().popBackStack()
        }

        @JvmStatic
        private fun onLogoffClicked(
            self: PrivatePolicyFragment,
            viewModel: PrivatePolicyViewModel,
            it: View
        ) {
            // Not cancelable, so only the two buttons close it.
            val alertDialog =
                AlertDialog.Builder(self.requireContext()).setTitle("提示").setMessage("是否注销账号，注销后该账号将无法再次注册和登录")
                    .setPositiveButton(
                        "确定",
                        DialogInterface.OnClickListener { dialog, id -> onDeleteConfirmed(self, viewModel, dialog, id) }
                    ).setNegativeButton("取消", DialogInterface.OnClickListener { dialog, id -> onDialogCancel(dialog, id) })
                    .setCancelable(false).create()
            alertDialog.show()
            // getButton is called after show(), so both buttons already exist when their text
            // colour is set.
            val setPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            val setNeg = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            // 修改按钮颜色
            setPositive.setTextColor(Color.parseColor("#FF2767E6"))
            setNeg.setTextColor(Color.parseColor("#FF2767E6"))
        }

        @JvmStatic
        private fun onDeleteConfirmed(
            self: PrivatePolicyFragment,
            viewModel: PrivatePolicyViewModel,
            dialog: DialogInterface,
            id: Int
        ) {
            // Closes the confirmation first, then shows the loading dialog before the request, so
            // the logoff observer can dismiss it.
            dialog.dismiss()
            self.loadingDialog = LoadingDialog.newInstance(false)
            self.loadingDialog!!.show(self.requireActivity())
            viewModel.setDeleted()
        }

        @JvmStatic
        private fun onDialogCancel(
            dialog: DialogInterface,
            id: Int
        ) {
            dialog.dismiss()
        }

    }
}
