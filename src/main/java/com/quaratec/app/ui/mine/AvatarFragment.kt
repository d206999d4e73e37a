/*
 * Shows and edits the user's profile (avatar, name, gender, age and signature) and saves it
 * through AvatarViewModel. At view creation the fields are filled from the activity-scoped
 * MainActivityViewModel.userInfo, and the previous image URL is kept as a fallback avatar. Tapping
 * the avatar checks gallery permission and then opens the image picker; a picked Uri replaces that
 * fallback. Save checks each field in order, shows a loading dialog and calls one of two
 * editUserInfo overloads. The edit LiveData then closes the dialog and, on success, leaves the
 * screen.
 */
package com.quaratec.app.ui.mine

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
import com.github.gzuliyujiang.wheelpicker.SexPicker
import com.github.gzuliyujiang.wheelpicker.entity.SexEntity
import com.quaratec.app.R
import com.quaratec.app.databinding.FragmentAvatarBinding
import com.quaratec.app.ui.MainActivityViewModel
import com.quaratec.app.ui.dialog.LoadingDialog
import com.quaratec.app.uitls.DisplayUtils
import com.quaratec.app.uitls.showToast

class AvatarFragment : Fragment() {

    /**
     * Shared with the hosting activity; userInfo is read only once, when the view is created.
     */
    private lateinit var mainActivityViewModel: MainActivityViewModel
    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws if it is read outside
     * that window.
     */
    private var _binding: FragmentAvatarBinding? = null
    private val binding get() = _binding!!
    /**
     * Image picked in this session; null means the save reuses the view model's preImageUrl.
     */
    private var url: Uri? = null
    /**
     * Created on each valid save tap and dismissed by the edit observer, whatever the result.
     */
    private var loadingDialog: LoadingDialog? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewModel =
            ViewModelProvider(this).get(AvatarViewModel::class.java)
        mainActivityViewModel =
            ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
        _binding = FragmentAvatarBinding.inflate(inflater, container, false)
        val root: View = binding.root
        binding.layoutTitle.ivBack.setOnClickListener { findNavController().popBackStack() }
        binding.layoutTitle.tvTitle.text = "个人信息"
        // With no user info only the default avatar is shown and every input stays empty.
        if (mainActivityViewModel.userInfo == null) {
            Glide.with(requireContext())
                .load(R.drawable.icon_user_avatar)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(DisplayUtils.dp2px(requireContext(), 22f))
                    )
                ).into(binding.ivAvatar)
        } else {
            mainActivityViewModel.userInfo?.let {
                Glide.with(requireContext())
                    .load(it.headimg)
                    .transform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(DisplayUtils.dp2px(requireContext(), 22f))
                        )
                    )
                    .placeholder(R.drawable.icon_user_avatar)
                    .error(R.drawable.icon_user_avatar).into(binding.ivAvatar)
                // Kept so that the save can pass without a new pick when an avatar already exists.
                viewModel.preImageUrl = it.headimg
                if (!TextUtils.isEmpty(it.realname)) {
                    binding.etName.setText(it.realname)
                }
                // Gender codes 1 and 2 map to the two labels; any other code leaves the layout's
                // text, which the save then rejects until the picker is used.
                if (it.gender == 1) {
                    binding.tvGender.text = "男"
                } else if (it.gender == 2) {
                    binding.tvGender.text = "女"
                }
                // An age of 0 counts as unset, so the field stays empty.
                if (it.age != 0) {
                    binding.etAge.setText(it.age.toString())
                }
                if (!TextUtils.isEmpty(it.remark))
                    binding.etSignature.setText(it.remark)
            }
        }
        binding.tvGender.setOnClickListener {
            selectGender { gender ->
                binding.tvGender.text = gender
            }
        }
        binding.ivAvatar.setOnClickListener { openGallery() }
        binding.tvSave.setOnClickListener {
            // The checks run in order and stop at the first failure, so only one message shows per
            // tap.
            if (url == null && TextUtils.isEmpty(viewModel.preImageUrl)) {
                showToast("请选择头像图片")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.etName.text.toString())) {
                showToast("请填写名字")
                return@setOnClickListener
            }
            if (!TextUtils.equals(
                    binding.tvGender.text.toString(),
                    "男"
                ) && !TextUtils.equals(binding.tvGender.text.toString(), "女")
            ) {
                showToast("请选择性别")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.etAge.text.toString())) {
                showToast("请输入年龄")
                return@setOnClickListener
            }
            val inputAge = Integer.parseInt(binding.etAge.text.toString())
            // The range is inclusive: 9 is rejected, while 10 and 120 pass.
            if (inputAge < 10 || inputAge > 120) {
                showToast("请输入合适的年龄")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.etSignature.text.toString())) {
                showToast("请填写签名")
                return@setOnClickListener
            }
            val age = Integer.parseInt(binding.etAge.text.toString())
            // The reverse of the prefill mapping: the first label becomes 1 and anything else
            // becomes 2; the check above allows only the second label here.
            val gender = if (TextUtils.equals(binding.tvGender.text.toString(), "男")) {
                1
            } else 2
            loadingDialog = LoadingDialog.newInstance(false)
            loadingDialog!!.show(requireActivity())
            // With no new pick the stored URL string is sent, which is empty if it is null;
            // otherwise the Uri overload is used.
            if (url == null) {
                viewModel.editUserInfo(
                    viewModel.preImageUrl ?: "",
                    binding.etName.text.toString(),
                    age,
                    gender,
                    binding.etSignature.text.toString()
                )
            } else {
                viewModel.editUserInfo(
                    url!!,
                    binding.etName.text.toString(),
                    age,
                    gender,
                    binding.etSignature.text.toString()
                )
            }
        }
        // Bound to the view lifecycle. On false the screen stays open with its input, and only the
        // dialog closes.
        viewModel.edit.observe(this.viewLifecycleOwner) {
            if (it) {
                findNavController().popBackStack()
            }
            loadingDialog?.dismissAllowingStateLoss()
        }
        return root
    }


    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * created, before it can be started.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri == null) {
                return@registerForActivityResult
            }
            url = uri
            Glide.with(requireContext()).load(url).transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(DisplayUtils.dp2px(requireContext(), 22f))
                )
            )
                .into(binding.ivAvatar)
        }


    private fun openGallery() {
        // The picker opens only when the permission callback reports true.
        grantGalleryPermission(requireActivity()) {
            if (!it) return@grantGalleryPermission
            pickImageLauncher.launch("image/*")
        }
    }


    /**
     * Passes the confirmed label's name to block, which writes it into the gender text.
     */
    private fun selectGender(block: (String) -> Unit) {
        val picker = SexPicker(requireActivity())
        picker.okView.setTextColor(requireContext().resources.getColor(R.color.color_497DE3))
        picker.topLineView.visibility = View.GONE
        picker.setBodyWidth(DisplayUtils.getScreenWidth(requireContext()))
        // Without the secrecy option the wheel offers only the two labels that the save accepts.
        picker.setIncludeSecrecy(false)
        picker.setDefaultValue("男")
        picker.setOnOptionPickedListener { _, item ->
            block.invoke((item as SexEntity).name)
        }
        // Selection changes while scrolling are ignored; only the confirmed pick is used
        picker.wheelLayout.setOnOptionSelectedListener { _, _ ->
        }
        picker.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
