/*
 * Shows a wallet screen with four balance figures, two record tabs and a button that opens a
 * withdrawal screen, passing along the current cash amount. onCreateView sets up the view model,
 * binding, listeners, first tab and withdrawal list, and registers observers; onViewCreated then
 * starts both loads. When a load reports success, its observer copies the view model's data into
 * text views or rebuilds the adapter list. The binding is usable only between onCreateView and
 * onDestroyView.
 */
package com.quaratec.app.ui.mine

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.u.uitls.formatTime
import com.example.u.uitls.setStatusBarAndNavBar
import com.quaratec.app.R
import com.quaratec.app.databinding.FragmentWalletBinding
import com.quaratec.app.databinding.ItemNoMoreViewBinding
import com.quaratec.app.databinding.ItemRecyclerViewWalletBinding
import com.quaratec.app.net.model.extract.ExtractItem
import com.quaratec.app.uitls.DisplayUtils
import com.quaratec.app.uitls.ViewUtils
import com.quaratec.app.view.SpaceItemDecoration

class WalletFragment : Fragment() {

    /**
     * Must be created before the observers and before onViewCreated calls its loaders, which is
     * why onCreateView assigns it first.
     */
    private lateinit var viewModel: WalletViewModel

    private var _binding: FragmentWalletBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * The same instance set on rvTake, kept here so the extract observer can edit its list
     * directly.
     */
    private lateinit var adapter: TakeAdapter

    /**
     * True while the first record tab is selected; only the two tab selectors write it.
     */
    private var isRecordRed: Boolean = true

    /**
     * If myMoney has not loaded yet, the bundle is empty but navigation still happens.
     */
    private fun openWithdraw(view: View) {
        val returnBundle = Bundle().apply {
            viewModel.myMoney?.apply {
                putString("current", cash_money)
            }
        }
        findNavController().navigate(R.AppNavIds.action_wallet2withdraw, returnBundle)
    }

    /**
     * The first color goes to the first tab's label and underline and the second to the other tab;
     * the other underline is INVISIBLE rather than GONE, so it keeps its layout space.
     */
    private fun selectRecordRed(redColor: Int, takeColor: Int, view: View) {
        isRecordRed = true
        binding.tvRecordRed.apply {
            setTextColor(redColor)
        }
        binding.tvRecordRedLine.apply {
            setBackgroundColor(redColor)
        }
        binding.rvTake.setVisibility(View.GONE)
        binding.rvRed.setVisibility(View.VISIBLE)

        binding.tvRecordTake.apply {
            setTextColor(takeColor)
        }
        binding.tvRecordTakeLine.apply {
            setBackgroundColor(takeColor)
        }
        binding.tvRecordRedLine.visibility = View.VISIBLE
        binding.tvRecordTakeLine.visibility = View.INVISIBLE
    }

    /**
     * The parameters keep the same tab order, so the caller swaps the colors: passing (takeColor,
     * redColor) gives the highlight color to the take tab.
     */
    private fun selectRecordTake(redColor: Int, takeColor: Int, view: View) {
        isRecordRed = false
        binding.tvRecordRed.apply {
            setTextColor(redColor)
        }
        binding.tvRecordRedLine.apply {
            setBackgroundColor(redColor)
        }
        binding.rvTake.setVisibility(View.VISIBLE)
        binding.rvRed.setVisibility(View.GONE)

        binding.tvRecordTake.apply {
            setTextColor(takeColor)
        }
        binding.tvRecordTakeLine.apply {
            setBackgroundColor(takeColor)
        }
        binding.tvRecordRedLine.visibility = View.INVISIBLE
        binding.tvRecordTakeLine.visibility = View.VISIBLE
    }

    private fun navigateBack(view: View) {
        findNavController().popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the same view model is returned when the view is recreated.
        viewModel =
            ViewModelProvider(this).get(WalletViewModel::class.java)

        _binding = FragmentWalletBinding.inflate(inflater, container, false)
        val root: ConstraintLayout = binding.root

        binding.layoutTitle.ivBack.setOnClickListener {
            navigateBack(it)
        }
        binding.layoutTitle.tvTitle.text = "钱包"
        binding.tvTake.setOnClickListener {
            openWithdraw(it)
        }

        // Resolved once and captured by both tab listeners, so each tap reuses these two values.
        val redColor = requireContext().getColor(R.color.color_FF507BF3)
        val takeColor = requireContext().getColor(R.color.color_434242)
        // Starts on the first tab, with rvRed visible and rvTake hidden.
        selectRecordRed(redColor, takeColor, binding.root)
        // Rounded background for the tip, with a radius of 8.5dp converted to pixels.
        binding.tvTip.background = ViewUtils.getRectRadiusHorizontalDrawable(
            resources.getColor(R.color.color_FF070709),
            DisplayUtils.dp2px(requireContext(), 8.5f)
        )
        binding.llRecordRed.setOnClickListener {
            selectRecordRed(redColor, takeColor, it)
        }
        binding.llRecordTake.setOnClickListener {
            selectRecordTake(takeColor, redColor, it)
        }

        binding.rvTake.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Inside apply, a bare adapter means the RecyclerView's property, so the outer
            // qualifier is needed to also keep the instance in the fragment field.
            adapter = TakeAdapter(mutableListOf()).also {
                this@WalletFragment.adapter = it
            }
            // Adds 6dp of spacing between rows.
            addItemDecoration(
                SpaceItemDecoration(
                    space = DisplayUtils.dp2px(
                        requireContext(),
                        6F
                    )
                )
            )
        }

        // Reads myMoney only when the flag is true; a false result leaves the previous text in
        // place.
        viewModel.money.observe(viewLifecycleOwner, Observer { success ->
            if (success) {
                viewModel.myMoney?.let { moneyBean ->
                    binding.tvCurrent.text = moneyBean.cash_money
                    binding.tvCremain.text = moneyBean.balance
                    binding.tvClear.text = moneyBean.freeze_money
                    binding.tvWithdraw.text = moneyBean.use_cash_money
                }
            }
        })
        // On success the list is cleared and refilled from myExtract; if myExtract is null, the
        // list ends up empty.
        viewModel.extract.observe(viewLifecycleOwner, Observer { success ->
            if (success) {
                adapter.data.clear()
                viewModel.myExtract?.let { extractBean ->
                    extractBean.list.forEach {
                        adapter.data.add(WalletItem.DataWalletItem(it))
                    }
                }
                // A full refresh, because the whole list has been replaced.
                adapter.notifyDataSetChanged()
            }
        })

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    override fun onResume() {
        // Runs on every resume, including a return from the withdrawal screen, so the status bar
        // is set again each time.
        super.onResume()
        // 设置状态栏为白底
        val window = requireActivity().window
        window.setStatusBarAndNavBar(Color.WHITE, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has registered the observers, so results that arrive later still
        // reach the UI.
        viewModel.getMoney()
        viewModel.getExtract()
    }


    /**
     * Inner, so it can reach the fragment's members; the list holds mixed WalletItem entries, and
     * each entry's subclass decides its row type.
     */
    inner class TakeAdapter(
        val data: MutableList<WalletItem>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        inner class TakeViewHolder(private val binding: ItemRecyclerViewWalletBinding) :
            RecyclerView.ViewHolder(binding.root) {
            var item: ExtractItem? = null
            /**
             * Recycled holders keep old text, so the three fields are cleared before being filled.
             * A failed record shows fail_msg and fail_time; otherwise add_time is shown. A value
             * of 0 is treated as having no timestamp: fail_time 0 leaves the time blank.
             */
            fun bind(data: WalletItem.DataWalletItem) {
                val item = data.item
                this.item = item
                binding.executePendingBindings()

                binding.tvReason.text = ""
                binding.tvTime.text = ""
                binding.tvCurrent.text = ""
                if (!TextUtils.isEmpty(item.fail_msg)) {
                    binding.tvReason.text = item.fail_msg
                    if (item.fail_time != 0) {
                        binding.tvTime.text = item.fail_time.formatTime()
                    }
                } else if (item.add_time != 0) {
                    binding.tvTime.text = item.add_time.formatTime()
                }
                if (!TextUtils.isEmpty(item.balance)) {
                    binding.tvCurrent.text = item.balance
                }


                // Always set, with extract_price appended to a fixed prefix.
                binding.tvTip.text = "申请提现${item.extract_price}"
                when (item.status) {
                    -1 -> {

                    }

                    0 -> {


                    }

                    1 -> {

                    }
                }

            }
        }

        inner class NoMoreDataViewHolder(private val binding: ItemNoMoreViewBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * Sets the binding variable and also writes the text directly, then flushes the
             * pending binding.
             */
            fun bind(items: String) {
                binding.item = items
                binding.textView.text = items
                binding.executePendingBindings()
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * The when covers every subclass of the sealed WalletItem, so it needs no else.
         */
        override fun getItemViewType(position: Int): Int {
            val items = data[position]
            return when (items) {
                is WalletItem.DataWalletItem -> TYPE_DATA
                is WalletItem.NoMoreData -> TYPE_NO_MORE_DATA
            }
        }

        /**
         * The cast is safe only because getItemViewType pairs each data entry with a
         * TakeViewHolder; the end marker always gets fixed text.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val items = data[position]
            when (holder) {
                is WalletFragment.TakeAdapter.TakeViewHolder -> holder.bind(items as WalletItem.DataWalletItem)
                is WalletFragment.TakeAdapter.NoMoreDataViewHolder -> holder.bind("没有更多数据了")
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val context = parent.context
            return when (viewType) {
                TYPE_DATA -> {
                    val binding = ItemRecyclerViewWalletBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                    TakeViewHolder(binding)
                }

                TYPE_NO_MORE_DATA -> {
                    val binding = ItemNoMoreViewBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                    NoMoreDataViewHolder(binding)
                }

                else -> throw IllegalArgumentException("Invalid view type")
            }

        }


    }

    /**
     * The values only need to be distinct from each other.
     */
    companion object {
        private const val TYPE_DATA = 1
        private const val TYPE_NO_MORE_DATA = 2
    }
}
