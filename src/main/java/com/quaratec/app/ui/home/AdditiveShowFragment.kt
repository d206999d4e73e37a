/*
 * Shows the additive details of the scanned item held in the activity-scoped
 * MainActivityViewModel, either as a single message or as a three-level list. initLayout picks the
 * case from item_list. AdditiveOneAdapter shows one row per grade group, and each row can open an
 * AdditiveTwoAdapter list of that group's additives. Each additive row holds an
 * AdditiveDetailTipAdapter list of label chips, all coloured by the additive's grade. The label
 * list's height is set after layout from the height its WrapContentRight2LeftLayoutManager
 * measured.
 */
package com.quaratec.app.ui.home

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.u.uitls.setStatusBarAndNavBar
import com.quaratec.app.R
import com.quaratec.app.databinding.FragmentAdditiveShowBinding
import com.quaratec.app.databinding.ItemRecyclerViewAdditiveBinding
import com.quaratec.app.databinding.ItemRecyclerViewAdditiveDetailBinding
import com.quaratec.app.databinding.ItemRecyclerViewAdditiveDetailTipBinding
import com.quaratec.app.net.model.Item2
import com.quaratec.app.net.model.ItemX2
import com.quaratec.app.provider.GetProvider
import com.quaratec.app.ui.MainActivityViewModel
import com.quaratec.app.uitls.DisplayUtils
import com.quaratec.app.uitls.ViewUtils
import com.quaratec.app.view.CustomFalseRecyclerView
import com.quaratec.app.view.WrapContentRight2LeftLayoutManager
import timber.log.Timber

class AdditiveShowFragment : Fragment() {

    private lateinit var viewModel: AdditiveShowViewModel
    /**
     * Scoped to the activity rather than the fragment, so this is the same instance that other
     * fragments of the activity get; initLayout reads scanItemImageData from it.
     */
    private lateinit var mainActivityViewModel: MainActivityViewModel

    private var _binding: FragmentAdditiveShowBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(this).get(AdditiveShowViewModel::class.java)
        mainActivityViewModel = ViewModelProvider(requireActivity()).get(
            MainActivityViewModel::class.java
        )

        _binding = FragmentAdditiveShowBinding.inflate(inflater, container, false)
        val root: View = binding.root

        binding.layoutTitle.ivBack.setOnClickListener { onBackClick() }
        binding.layoutTitle.tvTitle.text = "添加剂详情"

        // Needs both the binding and mainActivityViewModel to be set first, which is why it runs
        // after the inflate and the two ViewModelProvider calls.
        initLayout()

        return root
    }

    private fun initLayout(){
        // If there is no scan data, nothing here runs and the additive views keep the visibility
        // given in the layout XML.
        mainActivityViewModel.scanItemImageData?.also {
            if (it.item_list.isEmpty()) {
                //正常和缺添加剂情况
                binding.layoutAdditive.tvAdditiveRvTip.visibility = View.GONE
                binding.layoutAdditive.tvAdditiveNone.visibility = View.VISIBLE
                binding.layoutAdditive.layoutAdditiveAdd.clAdd.visibility = View.GONE
                binding.layoutAdditive.rvAdditive.visibility = View.GONE

                // A null item_text shows as an empty message rather than failing.
                val text = it.info.item_text ?: ""
                binding.layoutAdditive.tvAdditiveNone.text = text
            } else {
                //含有添加剂情况
                binding.layoutAdditive.tvAdditiveNone.visibility = View.GONE
                binding.layoutAdditive.layoutAdditiveAdd.clAdd.visibility = View.GONE
                binding.layoutAdditive.tvAdditiveRvTip.visibility = View.GONE
                // clAdditiveNone is hidden only in this branch; the empty branch leaves its
                // visibility as the layout sets it.
                binding.layoutAdditive.clAdditiveNone.visibility = View.GONE
                binding.layoutAdditive.rvAdditive.visibility = View.VISIBLE

                binding.layoutAdditive.rvAdditive.layoutManager = LinearLayoutManager(requireContext())
                binding.layoutAdditive.rvAdditive.adapter = AdditiveOneAdapter(it.item_list)
                binding.layoutAdditive.rvAdditive.isNestedScrollingEnabled = false
            }

        }

    }


    private fun onBackClick(){
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the window styling is applied again when this screen comes back
        // to the front.
        requireActivity().window.setStatusBarAndNavBar(-1, true)
    }

    //one
    inner class AdditiveOneAdapter(private val items: List<Item2>) :
        RecyclerView.Adapter<AdditiveOneViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdditiveOneViewHolder {
            val binding = ItemRecyclerViewAdditiveBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return AdditiveOneViewHolder(binding)
        }

        override fun getItemCount(): Int = items.size


        override fun onBindViewHolder(holder: AdditiveOneViewHolder, position: Int) {
            holder.bind(items[position])
        }
    }

    inner class AdditiveOneViewHolder(private val binding: ItemRecyclerViewAdditiveBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Whether this row's detail list is open. It belongs to the holder, not to the item, so
         * bind resets it each time a recycled holder gets a new item.
         */
        var isSwitch = false

        fun bind(item: Item2) {
            // Resets to closed before anything else, so a holder that was open for an earlier item
            // does not show that item's details for the new one.
            isSwitch = false
            binding.rvAdditiveDetail.visibility = View.GONE
            binding.executePendingBindings()
            if (!TextUtils.isEmpty(item.name)) {
                Timber.d("AdditiveOneViewHolder bind 1")
                binding.tvAdditiveGradeTip.text = item.name
            }

            // The colours, the switch icon and the toggle listener are only set when grade is
            // non-empty; a row with no grade shows no count and cannot be opened.
            if (!TextUtils.isEmpty(item.grade)) {
                Timber.d("AdditiveOneViewHolder bind 2")
                val gradeTextColor = ViewUtils.getGradeTextColor(item.grade)
                // For example, grade "A" shows as "A级", and ViewUtils picks the text colour and
                // the circle drawables from the same grade string.
                binding.tvAdditiveGradeName.text = item.grade + "级"
                binding.tvAdditiveGradeTip.setTextColor(GetProvider.get().getColor(gradeTextColor))
                binding.tvAdditiveGradeTip.setBackgroundDrawable(ViewUtils.getGradeCircleR(item.grade))

                binding.ivAdditiveGradeImg.setBackgroundDrawable(ViewUtils.getGradeCircleRT12(item.grade))
                binding.ivAdditiveGradeSizeImg.setBackgroundDrawable(ViewUtils.getGradeCircleRT12(item.grade))

                binding.ivAdditiveGradeSwitchLine.visibility = View.GONE
                binding.ivAdditiveGradeSwitch.setImageResource(R.drawable.icon_switch_down)

                if (item.item.isNotEmpty()) {
                    // The count of additives in this group, for example 3 entries gives "3个".
                    binding.tvAdditiveGradeSizeName.text = item.item.size.toString() + "个"

                    // Toggles the detail list open and closed
                    binding.llGradeSize.setOnClickListener {
                        if (!isSwitch) {
                            binding.rvAdditiveDetail.visibility = View.VISIBLE
                            isSwitch = true

                            // A new layout manager and adapter are built on each open, so every
                            // open binds the detail rows again from item.item, the list this
                            // listener captured.
                            binding.rvAdditiveDetail.layoutManager = LinearLayoutManager(requireContext())
                            binding.rvAdditiveDetail.adapter = AdditiveTwoAdapter(item.item)
                            binding.rvAdditiveDetail.isNestedScrollingEnabled = false

                            binding.ivAdditiveGradeSwitchLine.visibility = View.VISIBLE
                            binding.ivAdditiveGradeSwitch.setImageResource(R.drawable.icon_switch_up)
                        } else {
                            isSwitch = false

                            binding.rvAdditiveDetail.visibility = View.GONE

                            binding.ivAdditiveGradeSwitchLine.visibility = View.GONE
                            binding.ivAdditiveGradeSwitch.setImageResource(R.drawable.icon_switch_down)

                        }
                    }
                }
            }
        }
    }

    //two
    inner class AdditiveTwoAdapter(private val items: List<ItemX2>) :
        RecyclerView.Adapter<AdditiveTwoViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdditiveTwoViewHolder {
            val binding = ItemRecyclerViewAdditiveDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return AdditiveTwoViewHolder(binding)
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: AdditiveTwoViewHolder, position: Int) {
            holder.bind(items[position])
        }

    }

    inner class AdditiveTwoViewHolder(private val binding: ItemRecyclerViewAdditiveDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Registered once, when the holder is created, and not again in bind.
         */
        init {
            // totalHeight is only known after layout, so the height is set from a global layout
            // callback, which runs on every later layout pass too. One callback per holder, for
            // the layout manager that the last bind set.
            binding.rvAdditiveLabelName.viewTreeObserver.addOnGlobalLayoutListener {
                (binding.rvAdditiveLabelName.layoutManager as? WrapContentRight2LeftLayoutManager)
                    ?.let { updateRecyclerHeight(binding.rvAdditiveLabelName, it) }
            }
        }

        // Sizes the label list to its laid-out content, adding a top margin when it wraps
        private fun updateRecyclerHeight(
            recyclerView: CustomFalseRecyclerView,
            layoutManager: WrapContentRight2LeftLayoutManager
        ) {
            // The cast means the label list must be a direct child of a ConstraintLayout; another
            // parent type throws a ClassCastException here.
            val params = recyclerView.layoutParams as ConstraintLayout.LayoutParams
            // Setting the same height again asks for another layout pass, which calls this again.
            if (params.height == layoutManager.totalHeight) return
            params.height = layoutManager.totalHeight
            // Both sizes are turned into pixels for the current screen density. The 5dp top margin
            // is set once the content is taller than 40dp, for example when the labels wrap onto a
            // second line.
            if(params.height> DisplayUtils.dp2px(GetProvider.get().context, 40f)){
                params.topMargin = DisplayUtils.dp2px(GetProvider.get().context, 5f)
            }
            // Assigning layoutParams again is what makes the new height and margin take effect,
            // and it leads to another layout pass.
            recyclerView.layoutParams = params
        }


        /**
         * The new layout manager and adapter set below are what the global layout callback sizes
         * once they have been laid out.
         */
        fun bind(item: ItemX2) {
            binding.executePendingBindings()

            if (!TextUtils.isEmpty(item.name)) {
                // Wrapping the name in <u> tags makes Html.fromHtml render it underlined; any
                // markup inside the name is read as HTML as well.
                val text = "<u>" + item.name + "</u>"
                binding.tvAdditiveGradeName.text = Html.fromHtml(text)
                // 设置点击事件
                binding.root.setOnClickListener { }
            }

            if (!TextUtils.isEmpty(item.grade)) {
                val gradeCircleRT12 = ViewUtils.getGradeCircleRT12(item.grade)
                binding.ivAdditiveNameImg.setBackgroundDrawable(gradeCircleRT12)
            }
            // An empty label list becomes a single placeholder chip, "暂无标签", so the row always
            // shows at least one chip.
            val tips: List<String> = if (item.lable_name_arr.isNotEmpty()) item.lable_name_arr else mutableListOf("暂无标签")
            binding.rvAdditiveLabelName.let {
                // Each bind creates a new layout manager, so totalHeight is measured for this
                // item's labels and not for the labels of a recycled item.
                val layoutManager = WrapContentRight2LeftLayoutManager()
                it.layoutManager = layoutManager
                // Every chip of this additive gets the additive's own grade colour, not a colour
                // of its own.
                it.adapter = AdditiveDetailTipAdapter(tips, item.grade)

                it.isNestedScrollingEnabled = false
            }
        }
    }

    /**
     * Inner, so that its ViewHolder can read grade when each chip is bound.
     */
    inner class AdditiveDetailTipAdapter(private val items: List<String>, val grade: String) :
        RecyclerView.Adapter<AdditiveDetailTipAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemRecyclerViewAdditiveDetailTipBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount() = items.size

        inner class ViewHolder(private val binding: ItemRecyclerViewAdditiveDetailTipBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(item: String) {
                binding.executePendingBindings()
                binding.tvName.text = item
                // The background comes from the adapter's grade and not from the chip text, so all
                // chips in one list share the same colour.
                binding.ll.background = ViewUtils.getGradeCircleRT4(grade)
            }
        }
    }
}
