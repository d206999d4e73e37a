/*
 * Shows the user's history records as a paged list with pull-to-refresh, loading of more rows
 * while scrolling, a selection mode for deleting several rows at once, and a delete button on each
 * row. HistoryAdapter wraps the ViewModel's allData list directly, so every change made through
 * adapter.data also changes the ViewModel's list. Selected rows are tracked as list positions in
 * viewModel.removeIndex, which the fragment's click handlers and each HistoryViewHolder read and
 * change. The tvHistoryImg label ("管理" or "完成") together with showManager acts as the mode flag.
 * LiveData from the ViewModel drives the refresh spinner, adding or dropping the footer row, and
 * navigation to the detail screen.
 */
package com.quaratec.app.ui.mine

import android.graphics.Color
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
import com.quaratec.app.databinding.FragmentHistoryBinding
import com.quaratec.app.databinding.ItemNoMoreViewBinding
import com.quaratec.app.databinding.ItemRecyclerViewHistoryBinding
import com.quaratec.app.net.model.History
import com.quaratec.app.provider.GetProvider
import com.quaratec.app.ui.MainActivityViewModel
import com.quaratec.app.uitls.DisplayUtils
import com.quaratec.app.uitls.ViewUtils
import com.quaratec.app.view.SpaceItemDecoration
import timber.log.Timber

class HistoryFragment : Fragment() {

    /**
     * Scoped to this fragment; holds the list data, the selection set and the LiveData observed
     * below.
     */
    private lateinit var viewModel: HistoryViewModel
    /**
     * Scoped to the activity, so the detail screen can read the detail this screen stores in it.
     */
    private lateinit var mainActivityViewModel: MainActivityViewModel

    private var _binding: FragmentHistoryBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    /**
     * Wraps viewModel.allData itself, not a copy, so adding or removing through adapter.data
     * changes the ViewModel's list.
     */
    private lateinit var adapter: HistoryAdapter

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var btnManager: TextView
    private lateinit var tvCountDel: TextView
    /**
     * Positions in adapter.data of rows chosen for deletion. It is the same set object as
     * viewModel.removeIndex, so it lives in the ViewModel rather than in this view.
     */
    private lateinit var removeIndex: MutableSet<Int>
    /**
     * Read by HistoryViewHolder.bind to decide whether each row shows its selection box ivImgSet.
     */
    private var showManager: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Create the ViewModel
        viewModel = ViewModelProvider(this).get(HistoryViewModel::class.java)
        mainActivityViewModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
        _binding = FragmentHistoryBinding.inflate(inflater, container, false)
        val root: View = binding.root
        swipeRefreshLayout = binding.swipeRefreshLayout
        recyclerView = binding.recyclerView
        btnManager = binding.tvHistoryImg
        tvCountDel = binding.tvHistoryCancelCount
        // Takes a reference to the ViewModel's set; clearing it here clears the ViewModel's set
        // too.
        removeIndex = viewModel.removeIndex

        binding.layoutTitle.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.layoutTitle.tvTitle.text = "历史记录"

        binding.layoutTitle.ivDot.setImageResource(R.drawable.icon_search)
        binding.layoutTitle.ivDot.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("from", "history")
            findNavController().navigate(R.AppNavIds.action_history2search,bundle)
        }
        // The label text is the mode state. "管理" enters selection mode: earlier picks are cleared,
        // the count and the select-all icon are reset, and llCancel is shown. Any other label
        // leaves the mode. The full rebind makes every row reread showManager.
        binding.tvHistoryImg.setOnClickListener {
            if (binding.tvHistoryImg.text == "管理") {
                removeIndex.clear()
                tvCountDel.text = "已选:" + removeIndex.size
                binding.ivHistoryCancelAll.setBackgroundResource(R.drawable.icon_green_unselect)
                binding.tvHistoryImg.text = "完成"
                binding.llCancel.visibility = View.VISIBLE
                showManager = true
            } else {
                binding.llCancel.visibility = View.GONE
                removeIndex.clear()
                showManager = false
                binding.tvHistoryImg.text = "管理"
            }
            adapter.notifyDataSetChanged()
        }
        //删除
        binding.tvHistoryCancelImg.setOnClickListener {
            // Leaves selection mode before the selected rows are deleted.
            binding.llCancel.visibility = View.GONE
            binding.tvHistoryImg.text = "管理"
            showManager = false

            // Positions are turned into history ids before removeItems runs, because removing rows
            // shifts the positions. The cast expects every selected position to hold a data row.
            val ids = removeIndex.map { index ->
                adapter.data[index] as HistoryItem.DataHistoryItem
            }.map { data ->
                data.history.id
            }

            adapter.removeItems(removeIndex)
            // All ids go in one request as a comma-joined string, for example ids 12 and 40 become
            // "12,40".
            viewModel.delHistory(ids.joinToString(",") { number ->
                number.toString()
            })
            // Cleared only at the end, because both the id mapping and removeItems read the set.
            removeIndex.clear()
        }
        //全选/全不选
        binding.ivHistoryCancelAll.setOnClickListener {
            // The comparison counts only data rows in adapter.data, not a trailing footer.
            if (removeIndex.size == adapter.data.count { it is HistoryItem.DataHistoryItem }) {
                //全不选
                binding.ivHistoryCancelAll.setBackgroundResource(R.drawable.icon_green_unselect)
                removeIndex.clear()
            } else {
                //全选
                binding.ivHistoryCancelAll.setBackgroundResource(R.drawable.icon_green_selected)
                // Adds only the indices of data rows, so a trailing footer's position never enters
                // the selection.
                for (index in adapter.data.indices) {
                    if (adapter.data[index] is HistoryItem.DataHistoryItem) {
                        removeIndex.add(index)
                    }
                }
            }
            tvCountDel.text = "已选:" + removeIndex.size
            adapter.notifyDataSetChanged()

        }
        val manager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = manager
        //Instantiate the RecyclerView adapter
        adapter = HistoryAdapter(viewModel.allData)
        // Converts 6dp to pixels for the gap between rows.
        val space = DisplayUtils.dp2px(requireContext(), 6f)
        recyclerView.addItemDecoration(SpaceItemDecoration(space))
        recyclerView.adapter = adapter;
        swipeRefreshLayout.setOnRefreshListener {
            // 当手动下拉刷新触发时的逻辑
            viewModel.refreshData()
            // Selection is cleared on refresh because its positions point into the list as it was
            // before.
            removeIndex.clear()
            tvCountDel.text = "已选:" + removeIndex.size
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val totalItemCount = layoutManager.itemCount
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // Asks for more data when the last visible row is within two of the end. For
                // example, with 20 items and the last visible position at 18, 20 <= 20 triggers a
                // load. Every scroll event that meets the condition calls loadMoreData again.
                if (totalItemCount <= lastVisibleItemPosition + 2) {
                     viewModel.loadMoreData()
                }
            }
        })
        viewModel.isRefreshing.observe(
            viewLifecycleOwner
        ) { isRefreshing ->
            // 更新SwipeRefreshLayout的加载状态
            swipeRefreshLayout.isRefreshing = isRefreshing
        }
        // Observe list refresh requests from the ViewModel
        viewModel.refreshRecyclerView.observe(
            viewLifecycleOwner
        ) { refreshCache ->
            if (refreshCache) {
                // True means the list changed as a whole. If it ends with the footer and has fewer
                // than 8 entries (footer included), the footer is dropped. For example, 4 data
                // rows plus the footer gives size 5, so the footer is removed.
                if (adapter.data.size > 0) {
                    if (adapter.data.last() is HistoryItem.NoMoreData) {
                        if (adapter.data.size < 8) {
                            adapter.data.removeAt(adapter.data.size -1)
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            } else {
                // False appends the footer only when the list is scrolled past its first row, is
                // not empty, and does not already end with the footer. The insert is then reported
                // at the new last index.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val firstVisibleItemPosition = layoutManager!!.findFirstVisibleItemPosition()
                if (firstVisibleItemPosition > 0) {
                    if (adapter.data.size > 0) {
                        if (adapter.data.last() is HistoryItem.NoMoreData) {

                        } else {
                            adapter.data.add(HistoryItem.NoMoreData)
                            adapter.notifyItemInserted(adapter.data.size -1)
                        }
                    }
                }
            }
        }
        // Copies the loaded detail into the activity-scoped ViewModel before navigating, so the
        // detail screen finds it there.
        viewModel.getGoodDetail.observe(viewLifecycleOwner) { isGet ->
            if (isGet) {
                mainActivityViewModel.detail = viewModel.detail
                findNavController().navigate(R.AppNavIds.action_history2detail)
            }
        }


        /**首次初始化数据*/
        viewModel.loadMoreData()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the getter above cannot be used after the view is gone.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        val window = requireActivity().getWindow()
        // Runs on every resume, so the white status and navigation bars are set again when
        // returning from another screen.
        setStatusBarAndNavBar(window, Color.WHITE, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * An inner class, so it can reach the fragment's removeIndex, showManager, viewModel and
     * views. It shows data rows and a single "no more data" footer type.
     */
    inner class HistoryAdapter(val data: MutableList<HistoryItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // Get the number of items in the list
        override fun getItemCount(): Int = data.size

        // Return the view type of the item at position for the RecyclerView
        override fun getItemViewType(position: Int): Int {
            return when (data[position]) {
                is HistoryItem.DataHistoryItem -> TYPE_DATA
                is HistoryItem.NoMoreData -> TYPE_NO_MORE_DATA
            }
        }

        // Called when RecyclerView needs a new ViewHolder of the given type to represent an item
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // A view type other than the two constants throws.
            return when (viewType) {
                TYPE_DATA -> {
                    val itemBinding = ItemRecyclerViewHistoryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    HistoryViewHolder(itemBinding)
                }

                TYPE_NO_MORE_DATA -> {
                    val noMoreBinding = ItemNoMoreViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    NoMoreDataViewHolder(noMoreBinding)
                }

                else -> throw IllegalArgumentException("Invalid view type")
            }
        }

        // Called by RecyclerView to display the data at the specified position
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is HistoryViewHolder -> holder.bind(data[position] as HistoryItem.DataHistoryItem)
                is NoMoreDataViewHolder -> holder.bind("没有更多数据了")
            }
        }


        /**
         * Indices outside 0 until data.size are skipped. For example, {2, 5} with size 6 removes 5
         * and then 2. Afterwards it passes true to the ViewModel's refreshRecyclerView, the flag
         * whose true branch in the observer above trims the footer and rebinds all rows.
         */
        fun removeItems(removes: MutableSet<Int>) {
                // Highest index first so earlier removals don't shift later ones
                removes.toList().sortedDescending().forEach { index ->
                if (index >= 0 && index < data.size) {
                    data.removeAt(index)
                }
            }
            /**删除后->更新*/
            viewModel.refreshRecyclerView(true)
        }

        //Caching each of the views
        inner class HistoryViewHolder(private val binding: ItemRecyclerViewHistoryBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * Kept from bind so a click outside selection mode can request this record's detail by
             * its gcode.
             */
            var item: History? = null

            init {
                // In selection mode (label "完成"), a tap toggles this position only if its box is
                // visible and the position is valid, then sets the icon right away. Outside
                // selection mode, a tap requests the detail, and a null gcode does nothing.
                binding.ll.setOnClickListener {
                    if (btnManager.text == "完成") {
                        if (binding.ivImgSet.visibility == View.VISIBLE && adapterPosition != RecyclerView.NO_POSITION) {
                            if (removeIndex.contains(adapterPosition)) {
                                removeIndex.remove(adapterPosition);
                            } else {
                                removeIndex.add(adapterPosition);
                            }
                            if (removeIndex.contains(adapterPosition)) {
                                binding.ivImgSet.setBackgroundResource(R.drawable.icon_green_selected)
                            } else {
                                binding.ivImgSet.setBackgroundResource(R.drawable.icon_green_unselect)
                            }
                            // Posting defers the count label update to a later main-thread
                            // message.
                            recyclerView.post(Runnable { updateCount() })
                        }
                    } else {
                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            item?.gcode?.let { it1 -> viewModel.getGoodDetail(it1) }
                        }
                    }
                }

                // Deletes one row. Its position leaves the selection and higher selected positions
                // shift down by one. For example, deleting 2 with selection {1, 4} gives {1, 3}.
                binding.ivDetailGradeDel.setOnClickListener {
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        val removedPos = adapterPosition
                        removeIndex.remove(removedPos)
                        val shifted = removeIndex.map { if (it > removedPos) it - 1 else it }
                        removeIndex.clear()
                        removeIndex.addAll(shifted)
                        // The record is read before it is removed, so its id can be sent on its
                        // own.
                        var history = adapter.data[adapterPosition]
                        adapter.data.removeAt(adapterPosition)
                            viewModel.delHistory((history as HistoryItem.DataHistoryItem) .history.id.toString())
                        // The removal notice is posted and uses the holder's adapterPosition at
                        // the time the runnable runs.
                        recyclerView.post(Runnable {
                            updateCountAfterRemove()
                        });
                    }
                }
            }

            private fun updateCountAfterRemove() {
                tvCountDel.text = "已选:" + removeIndex.size;
                this@HistoryAdapter.notifyItemRemoved(adapterPosition)
            }

            private fun updateCount() {
                tvCountDel.text = "已选:" + removeIndex.size;
            }

            // Bind data to views
            fun bind(data: HistoryItem.DataHistoryItem) {
                // 执行挂起的绑定更新，确保绑定了所有数据
                binding.executePendingBindings()
                // Shadows the parameter with the History itself. It is stored in item for the
                // click handler.
                var data = data.history
                item = data;
                // TextUtils.isEmpty treats null as empty, so a missing name or creation time is
                // shown as blank text.
                if (!TextUtils.isEmpty(data.name)) {
                    binding.tvDetailName.text = data.name
                } else {
                    binding.tvDetailName.text = ""
                }
                if (!TextUtils.isEmpty(data.create_at)) {
                    binding.tvDetailCode.text = data.create_at
                } else {
                    binding.tvDetailCode.text = ""
                }
                Timber.d("data_image " + data.data_image)
                // Loads with the context from GetProvider; the same drawable serves as both
                // placeholder and error image.
                Glide.with(GetProvider.get().context).load(data.data_image)
                    .placeholder(R.drawable.gilde_default_error)
                    .error(R.drawable.gilde_default_error)
                    .into(binding.ivImg);
                // A grade of "-" shows the zero badge. Any other non-empty grade shows a coloured
                // circle and the grade followed by "级". An empty grade hides both.
                if (!TextUtils.isEmpty(data.grade)) {
                    if ("-" == data.grade) {
                        binding.ivDetailGradeZero.visibility = View.VISIBLE
                        binding.clDetailGrade.visibility = View.GONE
                    } else {
                        binding.clDetailGrade.visibility = View.VISIBLE
                        binding.ivDetailGradeZero.visibility = View.GONE
                        val gradeTextColor = ViewUtils.getGradeTextColor(data.grade)
                        binding.ivDetailGrade.background = ViewUtils.getGradeCircleRT12(data.grade)
                        binding.tvDetailGradeName.setText(data.grade + "级");
                        binding.tvDetailGradeName.setTextColor(GetProvider.get().getColor(gradeTextColor));
                    }
                } else {
                    binding.clDetailGrade.visibility = View.GONE
                    binding.ivDetailGradeZero.visibility = View.GONE
                }
                // The icon is set from removeIndex on every bind, so a recycled holder shows the
                // state of its new position, not its old one.
                if (showManager) {
                    binding.ivImgSet.visibility = View.VISIBLE
                } else {
                    binding.ivImgSet.visibility = View.GONE
                }
                if (removeIndex.contains(adapterPosition)) {
                    binding.ivImgSet.setBackgroundResource(R.drawable.icon_green_selected)
                } else {
                    binding.ivImgSet.setBackgroundResource(R.drawable.icon_green_unselect)
                }
            }
        }

        inner class NoMoreDataViewHolder(private val binding: ItemNoMoreViewBinding) :
            RecyclerView.ViewHolder(binding.root) {
            // Bind data to views
            fun bind(data: String) {
                // Sets the text both through the binding variable and directly on textView.
                // executePendingBindings then applies the binding immediately.
                binding.item = data;
                binding.textView.text = data
                binding.executePendingBindings()
            }
        }
    }

    companion object {
        /**
         * Must match the values returned by getItemViewType and handled in onCreateViewHolder.
         */
        private const val TYPE_DATA = 1
        private const val TYPE_NO_MORE_DATA = 2
    }

}
