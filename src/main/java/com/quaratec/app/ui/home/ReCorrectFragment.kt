/*
 * Shows a correction form for the food item held in the activity-scoped MainActivityViewModel: the
 * item's image, name, maker and specs, a type picker, a text box and a horizontal strip of up to
 * three picked images. The image strip is backed by a mutable list that always ends with a single
 * ClickData tile; picking a gallery image inserts just before that tile, and each image tile has
 * its own delete button. On save, the text and type are checked, the image URIs are gathered from
 * every entry but the last, a loading dialog is shown and ReCorrectViewModel.setFeedBacks is
 * called. The fragment then waits on viewModel.edit to dismiss the dialog and, on success, to go
 * back.
 */
package com.quaratec.app.ui.home

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.example.u.uitls.grantGalleryPermission
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.quaratec.app.R
import com.quaratec.app.databinding.FragmentReCorrectBinding
import com.quaratec.app.databinding.ItemRecyclerViewRecorrectImg2Binding
import com.quaratec.app.databinding.ItemRecyclerViewRecorrectImgBinding
import com.quaratec.app.provider.GetProvider
import com.quaratec.app.ui.MainActivityViewModel
import com.quaratec.app.ui.dialog.LoadingDialog
import com.quaratec.app.uitls.DisplayUtils
import com.quaratec.app.uitls.showToast
import timber.log.Timber

class ReCorrectFragment : Fragment() {

    private var _binding: FragmentReCorrectBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView, since _binding is null outside that span
     * and the !! would throw.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: ReCorrectViewModel
    private lateinit var mainActivityViewModel: MainActivityViewModel
    private var loadingDialog: LoadingDialog? = null
    private lateinit var adapter: ImgAdapter
    /**
     * Registered as a property initializer so it happens while the fragment is being created,
     * which the Activity Result API requires before the fragment is started.
     */
    private val pickImageLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        uri?.let { theUri ->
            adapter.data.add(adapter.data.size - 1, StringItem.ImgItem(theUri))
            // The new image goes at size - 1 so the ClickData add tile stays last, e.g. [Click]
            // becomes [Img, Click].
            adapter.notifyDataSetChanged()
            // The MIME type is only logged for JPEG, PNG and GIF; any other type, or a null type,
            // is ignored and the image stays in the list either way.
            theUri.getMimeType(requireContext())?.let { mimeType ->
                when (mimeType) {
                    "image/jpeg" -> Timber.d("pickImageLauncher image/jpeg")
                    "image/png" -> Timber.d("pickImageLauncher image/png")
                    "image/gif" -> Timber.d("pickImageLauncher image/gif")
                    else -> {

                    }
                }
            }

        }

    }

    companion object {
        /**
         * View type codes returned by getItemViewType and matched in onCreateViewHolder.
         */
        private const val TYPE_DATA = 1
        private const val TYPE_CLICK_DATA = 2
    }

    // Looks up the MIME type of the picked content through the content resolver
    private fun Uri.getMimeType(context: Context): String? {
        val contentResolver = context.contentResolver
        return contentResolver.getType(this)
    }

    /**
     * Inner class so its view holders can reach the fragment's adapter, openGallery and context.
     */
    inner class ImgAdapter(val data: MutableList<StringItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        inner class ClickViewHolder(private val binding: ItemRecyclerViewRecorrectImg2Binding) :
            RecyclerView.ViewHolder(binding.root) {

            init {
                binding.cl.setOnClickListener {
                    // adapter is the fragment's field, the same instance as this adapter, so its
                    // size counts the add tile too: three images plus the tile gives 4 > 3 and
                    // shows a toast, while two images give 3 and open the gallery, capping the
                    // strip at three images.
                    if (adapter.data.size > 3) {
                        "最多添加3张图片".showToast()
                    } else {
                        //点击图库
                        openGallery()
                    }

                }
            }

            fun bind(s: String) {
                binding.executePendingBindings()
            }
        }

        inner class ImgViewHolder(private val binding: ItemRecyclerViewRecorrectImgBinding) :
            RecyclerView.ViewHolder(binding.root) {

            init {
                binding.ivDel.setOnClickListener {
                    // Removes the tapped image from the shared list so the save handler no longer
                    // sends its URI.
                    adapter.data.removeAt(adapterPosition)
                    adapter.notifyItemRemoved(adapterPosition)
                }
            }

            var item: StringItem.ImgItem? = null
            fun bind(data: StringItem.ImgItem) {
                binding.executePendingBindings()
                // Glide is bound to the context from GetProvider rather than to this fragment, and
                // the corner radius is 5dp converted to pixels for the current screen.
                Glide.with(GetProvider.get().context)
                    .load(data.imgUrl)
                    .transform(RoundedCorners(DisplayUtils.dp2px(this@ReCorrectFragment.context, 5f)))
                    .into(binding.iv)
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun getItemViewType(position: Int): Int {
            // This when has no else branch, so it must cover every StringItem subtype for the code
            // to compile.
            return when (data[position]) {
                is StringItem.ImgItem -> TYPE_DATA
                is StringItem.ClickData -> TYPE_CLICK_DATA
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ImgViewHolder) {
                holder.bind(data[position] as StringItem.ImgItem)

            }
            if (holder is ClickViewHolder) {
                // The add tile shows no data, so the string passed here is not used for display.
                holder.bind("")
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return when (viewType) {
                TYPE_DATA -> {
                    ImgViewHolder(
                        ItemRecyclerViewRecorrectImgBinding.inflate(
                            LayoutInflater.from(
                                parent.context
                            ), parent, false
                        )
                    )
                }

                TYPE_CLICK_DATA -> {
                    ClickViewHolder(
                        ItemRecyclerViewRecorrectImg2Binding.inflate(
                            LayoutInflater.from(
                                parent.context
                            ), parent, false
                        )
                    )
                }

                else -> {
                    // Only reached if getItemViewType returns something other than the two codes
                    // above.
                    throw IllegalArgumentException("Invalid view type")
                }
            }
        }
    }

    private fun openGallery() {
        requireActivity().grantGalleryPermission {
            if (it) {
                pickImageLauncher.launch("image/*")
            }
        }
    }

    private fun selectType(block: (String) -> Unit) {
        // A null or empty category list shows no picker and the tap does nothing; the list is
        // filled by loadFeedbackCate, called at the end of onCreateView.
        viewModel.feedbackCate?.let {
            if (it.isNotEmpty()) {
                val picker = OptionPicker(requireActivity())
              picker.okView.setTextColor(
                    requireContext().resources.getColor(R.color.color_497DE3)
                )
                picker.topLineView.visibility = View.GONE
                picker.setBodyWidth(DisplayUtils.getScreenWidth(requireContext()))
                picker.setData(it)
                picker.setDefaultPosition(0)

                // The chosen option is cast to String and handed to the caller, which writes it
                // into tvType.
                picker.setOnOptionPickedListener { _, item ->
                    block.invoke(item as String)
                }
                picker.wheelLayout.setOnOptionSelectedListener { _, _ ->

                }
                picker.show()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(this).get(ReCorrectViewModel::class.java)
        mainActivityViewModel =
            ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)

        _binding = FragmentReCorrectBinding.inflate(inflater, container, false)
        val root: View = binding.root
        //返回
        binding.layoutTitle.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.layoutTitle.tvTitle.text = "纠错"

        // If the activity view model has no detail or info, the header fields keep their layout
        // defaults.
        mainActivityViewModel.detail?.info?.let { food ->
            Glide.with(requireContext())
                .load(food.data_image)
                .centerCrop()
                .into(binding.ivFoodImg)
            binding.tvFoodName.text = food.name
            binding.tvFoodCorporate.text = food.corporate
            binding.tvFoodDataSpecs.text = "规格:" + food.data_specs
        }

        binding.tvType.setOnClickListener {
            selectType {
                binding.tvType.text = it
            }
        }

        binding.rvImg.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // The list starts with only the add tile, which the pick and save code both expect to be
        // the last entry.
        adapter = ImgAdapter(
            arrayListOf(
                StringItem.ClickData
            )
        )
        binding.rvImg.adapter = adapter
        binding.tvSave.setOnClickListener {
            // Both the text box and the type label must be non-empty; each failure shows a toast
            // and returns before any request is made.
            if(TextUtils.isEmpty(binding.etEdit.text.toString())){
                "请输入内容".showToast()
                return@setOnClickListener
            }
            if(TextUtils.isEmpty(binding.tvType.text.toString())){
                "请选择纠错类型".showToast()
                return@setOnClickListener
            }
            if(binding.etEdit.text!=null){
                // Falls back to an empty code when no food detail is loaded.
                val food_code = mainActivityViewModel.detail?.info?.code ?: ""
                val data= arrayListOf<Uri>()
                // Every entry except the last is cast to ImgItem, which holds only because the
                // ClickData tile is always last; e.g. [Img A, Img B, Click] yields [A, B].
                adapter.data.forEachIndexed{index,item->
                    if(index!=adapter.data.size-1){
                        val i=item as StringItem.ImgItem
                        data.add(i.imgUrl)
                    }
                }
                // The dialog is kept in a field so the edit observer can dismiss it once the
                // request reports back.
                loadingDialog = LoadingDialog.newInstance(false).apply {
                    show(this@ReCorrectFragment.requireActivity())
                }
                viewModel.setFeedBacks("0",food_code,binding.etEdit.text.toString(),binding.tvType.text.toString(),data)
            }
        }

        // Tied to the view lifecycle so updates stop after onDestroyView; true goes back to the
        // previous screen, and the dialog is dismissed whatever the result.
        viewModel.edit.observe(viewLifecycleOwner){
            if(it){
                findNavController().popBackStack()
            }
            // dismissAllowingStateLoss lets the dismissal go through even if state has already
            // been saved.
            loadingDialog?.dismissAllowingStateLoss()
        }
        viewModel.loadFeedbackCate()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }
}
