/*
 * Shows the user's collected items in a paged list with pull-to-refresh, lets them select rows in
 * a manage mode and un-collect them, and opens a detail screen when a row is tapped outside that
 * mode. CollectFragment wires the views to CollectViewModel, whose LiveData values (isRefreshing,
 * refreshRecyclerView, getGoodDetail) drive the spinner, the list footer and navigation. The inner
 * CollectAdapter and its view holders read the fragment's fields directly: showManager, the
 * btnManager text, and the paired selection sets removeIndex and removeItem. Selection is made in
 * the view holders, then consumed by the delete button, which trims the adapter list and sends the
 * selected gcodes to the view model.
 */
package com.quaratec.app.ui.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.example.u.uitls.setStatusBarAndNavBar
import com.quaratec.app.R
import com.quaratec.app.databinding.FragmentCollectBinding
import com.quaratec.app.databinding.ItemNoMoreViewBinding
import com.quaratec.app.databinding.ItemRecyclerViewCollectBinding
import com.quaratec.app.net.model.Collect
import com.quaratec.app.provider.GetProvider
import com.quaratec.app.ui.MainActivityViewModel
import com.quaratec.app.uitls.DisplayUtils
import com.quaratec.app.uitls.ViewUtils
import com.quaratec.app.view.SpaceItemDecoration
import timber.log.Timber
import java.util.LinkedHashSet

/**
 * Each view-bound field is reassigned in onCreateView, so it always points at the current view
 * hierarchy.
 */
class CollectFragment : Fragment() {
    /**
     * Backing binding, non-null only between onCreateView and onDestroyView; the binding getter
     * throws outside that window.
     */
    private var _binding: FragmentCollectBinding? = null
    private val binding: FragmentCollectBinding
        get() = _binding!!

    private lateinit var viewModel: CollectViewModel
    private lateinit var mainActivityViewModel: MainActivityViewModel

    //是否处于管理状态
    private var showManager = false
    //下拉刷新
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    //recyclerView
    private lateinit var recyclerView: RecyclerView
    //底部toolbar
    private lateinit var tvCountDel: TextView
    /**
     * Its text, "管理" or "完成", doubles as the manage-mode flag that the view holder's click handler
     * checks.
     */
    private lateinit var btnManager: TextView
    //adapter
    private lateinit var adapter:  CollectAdapter

    /**
     * Adapter positions of the selected rows, kept in step with removeItem; each row adds or
     * removes its position and its gcode together.
     */
    private lateinit var removeIndex: MutableSet<Int>
    /**
     * gcodes of the selected rows; the insertion order of the LinkedHashSet fixes the order of the
     * ids sent for un-collecting.
     */
    private lateinit var removeItem: MutableSet<String>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Scoped to this fragment, unlike mainActivityViewModel below.
        viewModel = ViewModelProvider(this).get(CollectViewModel::class.java)
        //使用activity创建viewmodel，用于在activity和fragment间共享数据。
        mainActivityViewModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)

        _binding = FragmentCollectBinding.inflate(inflater, container, false)

        val root: View = binding.root
        swipeRefreshLayout = binding.swipeRefreshLayout
        recyclerView = binding.recyclerView
        btnManager = binding.tvCollectImg
        tvCountDel = binding.tvCollectCancelCount

        removeIndex = LinkedHashSet<Int>()
        removeItem = LinkedHashSet<String>()

        //title
        binding.layoutTitle.ivBack.setOnClickListener { view ->
            val navController = findNavController()
            navController.popBackStack()
        }
        binding.layoutTitle.ivDot.setImageResource(R.drawable.icon_search)
        binding.layoutTitle.ivDot.setOnClickListener { view ->
            val bundle = Bundle()
            bundle.putString("from","collect")
            val navController = findNavController()
            // The "from" argument tells the search destination it was opened from this screen.
            navController.navigate(R.AppNavIds.action_collect2search, bundle)
        }
        binding.layoutTitle.tvTitle.text = "收藏"

        binding.tvCollectImg.setOnClickListener {
            // Both branches clear the selection, so entering or leaving manage mode always starts
            // from zero selected; leaving through this button deletes nothing.
            if (binding.tvCollectImg.text == "管理") {
                removeClear()
                tvCountDel.text = "已选:${removeIndex.size}"
                binding.tvCollectImg.text = "完成"
                binding.llCancel.visibility = View.VISIBLE
                showManager = true
            } else {
                binding.llCancel.visibility = View.GONE
                removeClear()
                showManager = false
                binding.tvCollectImg.text = "管理"
            }
            // Rebinds every visible row so each one re-reads showManager and shows or hides its
            // checkbox.
            adapter.notifyDataSetChanged()
        }

        // removeItems reads removeIndex and ids reads removeItem, so removeClear must run only
        // after both. Example: tapping row 3 (code A) and then row 1 (code B) removes positions 3
        // and 1 and sends "A,B".
        binding.tvCollectCancelImg.setOnClickListener {
            binding.llCancel.visibility = View.GONE
            binding.tvCollectImg.text = "管理"
            showManager = false
            //刷新ui
            adapter.removeItems(removeIndex)
            //告诉后端删除哪些
            val ids = removeItem.joinToString(separator = ",")
            Timber.d("setUnCollect $ids")
            viewModel.setUnCollect(ids)
            removeClear()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is built on the list the view model exposes as allData; the footer logic
        // below edits adapter.data in place.
        adapter = CollectAdapter(viewModel.allData)

        //设置空白
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(DisplayUtils.dp2px(requireContext(),6f)))
        // Spacing between rows is 6dp converted to pixels.
        binding.recyclerView.adapter = adapter

        //下拉刷新（直接请求数据）
        swipeRefreshLayout.setOnRefreshListener {
            // A refresh drops any selection, and the counter resets to "已选:0".
            viewModel.refreshData()
            //清空已选
            removeClear()
            tvCountDel.text = "已选:${removeIndex.size}"
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                //last visible position >= item count - 2 则加载下一页
                if (layoutManager.itemCount <= layoutManager.findLastVisibleItemPosition() + 2) {
                    // Runs on every scroll event that meets the threshold: with 20 items and the
                    // last visible position at 18, 20 <= 20 triggers a load.
                    viewModel.loadMoreData()
                }
            }
        })

        // Mirrors the view model's loading state onto the pull-to-refresh spinner.
        viewModel.isRefreshing.observe(viewLifecycleOwner) { isRefreshing ->
            swipeRefreshLayout.isRefreshing = isRefreshing
        }

        // true means the list should be redrawn as it is; false means the end of the data was
        // reached and a footer may be added.
        viewModel.refreshRecyclerView.observe(viewLifecycleOwner) { ifNoMoreData ->
            if (ifNoMoreData) {
                if (adapter.data.size > 0) {
                    if (adapter.data.last() is CollectItem.NoMoreData) {
                        // A trailing footer is dropped only when the list holds fewer than 7
                        // entries. For example, 5 entries ending in the footer becomes 4 entries;
                        // with 7 or more entries it stays.
                        if (adapter.data.size < 7) {
                            adapter.data.removeAt(adapter.data.size - 1)
                        }
                    }
                }
                adapter.notifyDataSetChanged()
            } else {
                // The footer is appended only when the first visible position is above 0, so a
                // list still showing its top item gets no footer.
                val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                //列表不在顶部时才添加
                if (layoutManager.findFirstVisibleItemPosition() > 0) {
                    if (adapter.data.size > 0) {
                        //检查列表中最后一个 NoMoreData
                        if (adapter.data.last() !is CollectItem.NoMoreData) {
                            // The check on the last entry keeps repeated false signals from
                            // stacking footers.
                            adapter.data.add(CollectItem.NoMoreData)
                            //插入
                            adapter.notifyItemInserted(adapter.data.size - 1)
                        }
                    }
                }
            }
        }

        // The detail is copied into the activity-scoped view model before navigating, so it is in
        // place when the next destination opens.
        viewModel.getGoodDetail.observe(viewLifecycleOwner) { isGet ->
            if (isGet) {
                mainActivityViewModel.detail = viewModel.detail
                val navController = findNavController()
                navController.navigate(R.AppNavIds.action_collect2detail)
            }
        }

        // Requests the first page each time the view is created.
        viewModel.loadMoreData()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references once the view is gone; the LiveData observers above are tied to
        // viewLifecycleOwner and stop with it.
        _binding = null
    }

    /**
     * Clears both sets together so positions and codes never drift apart.
     */
    private fun removeClear() {
        removeIndex.clear()
        removeItem.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on each resume.
        setStatusBarAndNavBar(requireActivity().window, -1, true)
    }

    companion object {
        /**
         * View types returned by getItemViewType and matched in onCreateViewHolder.
         */
        private const val TYPE_DATA = 1
        private const val TYPE_NO_MORE_DATA = 2
    }

    /**
     * Inner class so the adapter and its holders can reach the fragment's selection state and view
     * model.
     */
    inner class CollectAdapter(val data: MutableList<CollectItem>)
        : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = data.size

        /**
         * Maps each CollectItem subtype to a view type; the when covers both
         * CollectItem.DataCollectItem and CollectItem.NoMoreData.
         */
        override fun getItemViewType(position: Int): Int {
            val item = data[position]
            return when (item) {
                is CollectItem.DataCollectItem -> TYPE_DATA
                is CollectItem.NoMoreData -> TYPE_NO_MORE_DATA
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                TYPE_DATA -> {
                    val binding = ItemRecyclerViewCollectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    CollectViewHolder(binding)
                }
                TYPE_NO_MORE_DATA -> {
                    val binding = ItemNoMoreViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    NoMoreDataViewHolder(binding)
                }
                else -> throw IllegalArgumentException("Invalid view type")
            }
        }

        /**
         * The cast holds because a CollectViewHolder is only created for TYPE_DATA positions.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is CollectViewHolder -> {
                    val item = data[position] as CollectItem.DataCollectItem
                    holder.bind(item)
                }
                is NoMoreDataViewHolder -> {
                    //提示没有更多数据
                    holder.bind("没有更多数据了")
                }
            }
        }

        /**
         * The click listener is set once in init and reads item and adapterPosition at click time,
         * so it follows whatever row the holder is currently bound to.
         */
        inner class CollectViewHolder(private val binding: ItemRecyclerViewCollectBinding)
            : RecyclerView.ViewHolder(binding.root) {
            init {
                //收藏查看详情
                binding.ll.setOnClickListener {
                    if (btnManager.text == "完成") {
                        //只有在选择的状态下
                        if (binding.ivImgSet.visibility == View.VISIBLE) {

                            // -1 is RecyclerView.NO_POSITION, returned when the holder has no
                            // current adapter position.
                            if (adapterPosition != -1) {
                                // Tapping toggles a row. The first tap on position 2 adds 2 and
                                // its gcode, and a second tap removes both. If item or its gcode
                                // is null, only the position changes.
                                if (removeIndex.contains(adapterPosition)) {
                                    removeIndex.remove(adapterPosition)
                                    item?.gcode?.let { code ->
                                        removeItem.remove(code)
                                    }
                                } else {
                                    removeIndex.add(adapterPosition)
                                    item?.gcode?.let { code ->
                                        removeItem.add(code)
                                    }
                                }
                                //这里就更新item的ui
                                if (removeIndex.contains(adapterPosition)) binding.ivImgSet.setBackgroundResource(R.drawable.icon_green_selected)
                                else binding.ivImgSet.setBackgroundResource(R.drawable.icon_green_unselect)

                                // The counter text is updated in a task posted to the
                                // RecyclerView's message queue rather than inline.
                                recyclerView.post{
                                    tvCountDel.text = "已选:${removeIndex.size}"
                                }
                            }
                        }
                    } else {
                        //不是管理状态，跳到detail页面
                        if (adapterPosition != -1) {
                            // The result arrives through the getGoodDetail LiveData observed in
                            // onCreateView, which then navigates.
                            item?.gcode?.let { it1 ->
                                viewModel.getGoodDetail(it1)
                            }
                        }
                    }
                }
            }

            /**
             * The Collect last bound to this holder, read by the click listener.
             */
            var item: Collect? = null

            fun bind(data: CollectItem.DataCollectItem) {
                val collect = data.collect
                this.item = collect
                binding.executePendingBindings()
                // Empty values are written as "" so a recycled row never keeps the previous row's
                // text.
                if (!TextUtils.isEmpty(collect.name)) {
                    binding.tvDetailName.text = collect.name
                } else {
                    binding.tvDetailName.text = ""
                }
                if (!TextUtils.isEmpty(collect.gcode)) {
                    binding.tvDetailCode.text = collect.gcode
                } else {
                    binding.tvDetailCode.text = ""
                }
                // Loads with the context from GetProvider; the same drawable serves as placeholder
                // and error image.
                Glide.with(GetProvider.get().context)
                    .load(collect.data_image)
                    .placeholder(R.drawable.gilde_default_error)
                    .error(R.drawable.gilde_default_error)
                    .into(binding.ivImg)

                // Grade "-" shows only the zero icon, an empty grade hides all three grade views,
                // and any other value such as "A" shows a colored circle and the text "A级".
                if (!TextUtils.isEmpty(collect.grade)) {
                    if ("-" == collect.grade) {
                        binding.ivDetailGrade.visibility = View.GONE
                        binding.tvDetailGradeName.visibility = View.GONE
                        binding.ivDetailGradeZero.visibility = View.VISIBLE
                    } else {
                        binding.ivDetailGrade.visibility = View.VISIBLE
                        binding.tvDetailGradeName.visibility = View.VISIBLE
                        binding.ivDetailGradeZero.visibility = View.GONE
                        val textColor = ViewUtils.getGradeTextColor(collect.grade)
                        //显示级别
                        binding.ivDetailGrade.setBackgroundDrawable(ViewUtils.getGradeCircleRT12(collect.grade))
                        binding.tvDetailGradeName.text = "${collect.grade}级"
                        binding.tvDetailGradeName.setTextColor(GetProvider.get().getColor(textColor))
                    }
                } else {
                    binding.ivDetailGrade.visibility = View.GONE
                    binding.tvDetailGradeName.visibility = View.GONE
                    binding.ivDetailGradeZero.visibility = View.GONE
                }

                //ui显示
                if (showManager) {
                    //选中显示
                    binding.ivImgSet.visibility = View.VISIBLE
                } else {
                    binding.ivImgSet.visibility = View.GONE
                }
                // Checkbox visibility follows showManager above; its icon shows whether this
                // position is in removeIndex.
                if (removeIndex.contains(adapterPosition)) binding.ivImgSet.setBackgroundResource(R.drawable.icon_green_selected)
                else binding.ivImgSet.setBackgroundResource(R.drawable.icon_green_unselect)
            }
        }

        inner class NoMoreDataViewHolder(private val binding: ItemNoMoreViewBinding)
            : RecyclerView.ViewHolder(binding.root) {
            /**
             * Sets the binding variable and also writes the text directly.
             */
            fun bind(s: String) {
                binding.item = s
                binding.textView.text = s
                binding.executePendingBindings()
            }
        }

        fun removeItems(removes: MutableSet<Int>) {
            // Works on a sorted copy, so the passed set is left intact for the caller to clear.
            // Example: {1, 3} removes index 3 first, then index 1.
            removes.toList().sortedDescending().forEach {
                // Highest index first so earlier removals don't shift later ones. Any index
                // outside the current list is skipped.
                if (it in 0..< data.size) {
                    data.removeAt(it)
                }
            }
            // The adapter is not notified here; redrawing is handed to the view model's
            // refreshRecyclerView(true).
            viewModel.refreshRecyclerView(true)
        }
    }
}
