/*
 * Runs a goods search and shows the results in a list. The query text is passed to
 * SearchViewModel.getGoods, which fills the view model's allData list and sets
 * refreshRecyclerView, and the adapter then redraws that same list. Tapping a row asks the view
 * model for that item's detail by gcode. When getGoodDetail emits true, the loaded detail is
 * stored on the activity-scoped MainActivityViewModel and the app navigates to the detail screen.
 * Each row is either a product or a single "no more data" footer, and each kind has its own view
 * type and holder.
 */
package com.quaratec.app.ui.home

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.u.uitls.setStatusBarAndNavBar
import com.quaratec.app.R
import com.quaratec.app.databinding.FragmentSearchBinding
import com.quaratec.app.databinding.ItemNoMoreViewBinding
import com.quaratec.app.databinding.ItemRecyclerViewSearchBinding
import com.quaratec.app.net.model.Collect
import com.quaratec.app.provider.GetProvider
import com.quaratec.app.ui.MainActivityViewModel
import com.quaratec.app.uitls.ViewUtils
import timber.log.Timber

class SearchFragment : Fragment() {


    /**
     * View type codes: getItemViewType returns them and onCreateViewHolder maps them back to a
     * holder class.
     */
    companion object {
        private const val TYPE_DATA = 1
        private const val TYPE_NO_MORE_DATA = 2

    }


    private var _binding: FragmentSearchBinding? = null
    private lateinit var mainActivityViewModel: MainActivityViewModel
    private lateinit var viewModel: SearchViewModel
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException because _binding is null.
     */
    private val binding get() = _binding!!
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: SearchAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the fragment rather than its view, so allData and the loaded results survive
        // view recreation, such as returning from the detail screen.
        viewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
        // Activity-scoped, so the detail screen can read the item stored on it here.
        mainActivityViewModel =
            ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
        _binding = FragmentSearchBinding.inflate(inflater, container, false)
        val root = binding.root

        binding.layoutSearch.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // The list is empty only on the first load, so the query from the arguments runs once;
        // after a back navigation the filled list is reused.
        if (viewModel.allData.size == 0) {
            // Like the query, "from" is applied only on first creation, and before the query,
            // which reads it to pick the source.
            arguments?.getString("from")?.let {
                viewModel.from = it
            }
            val str = arguments?.getString("search")
            // TextUtils.isEmpty also treats null as empty, so this rejects both null and "".
            if (str != null && !TextUtils.isEmpty(str)) {
                binding.layoutSearch.etSearch.setText(str)
                viewModel.getGoods(str)
            }
        }

        binding.layoutSearch.tvSearch.setOnClickListener {
            val s = binding.layoutSearch.etSearch.text.toString()
            Timber.d("search $s")
            // Empty input is ignored, but whitespace-only text is still sent as a query.
            if (!TextUtils.isEmpty(s)) {
                viewModel.getGoods(s)
            }
        }

        recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter reads the view model's list itself, so results must be changed in that list
        // in place and then signalled through refreshRecyclerView.
        adapter = SearchAdapter(viewModel.allData)
        recyclerView.adapter = adapter

        // 监听 LiveData 的变化，更新 RecyclerView
        viewModel.refreshRecyclerView.observe(viewLifecycleOwner, Observer {
            if (it) {
                // Rebinds every row, because the signal does not say which rows changed.
                adapter.notifyDataSetChanged()
            }
        })

        // Navigates only when the flag is true and a detail was loaded; a null detail leaves the
        // screen unchanged.
        viewModel.getGoodDetail.observe(viewLifecycleOwner, Observer {

            if (it) {
                viewModel.detail?.let {
                    mainActivityViewModel.detail = it
                    findNavController().navigate(R.AppNavIds.action_search2detail)
                }
            }
        })



        return root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view hierarchy is not kept alive by the
        // fragment.
        _binding = null
    }

    inner class SearchAdapter(
        val data: List<SearchItem>

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemViewType(position: Int): Int {
            // The when covers every SearchItem subclass, so no else branch is needed.
            return when (data[position]) {
                is SearchItem.DataItem -> TYPE_DATA
                is SearchItem.NoMoreData -> TYPE_NO_MORE_DATA
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Any code other than the two constants throws IllegalArgumentException.
            return when (viewType) {
                TYPE_DATA -> {
                    val binding = ItemRecyclerViewSearchBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    SearchViewHolder(binding)
                }

                TYPE_NO_MORE_DATA -> {
                    val binding = ItemNoMoreViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    NoMoreDataViewHolder(binding)
                }

                else -> throw IllegalArgumentException("Invalid view type")
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            // The holder class came from getItemViewType for the same position, so a
            // SearchViewHolder always sits at a DataItem and the cast holds.
            when (viewHolder) {
                is SearchViewHolder -> {
                    val dataItem = data[position] as SearchItem.DataItem
                    viewHolder.bind(dataItem)
                }

                is NoMoreDataViewHolder -> {
                    val noMoreData = "没有更多数据了"
                    viewHolder.bind(noMoreData)
                }
            }
        }

        inner class SearchViewHolder(
            private val binding: ItemRecyclerViewSearchBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            /**
             * Set on each bind and read by the click listener, which is created only once in init,
             * so a recycled holder always acts on the item currently bound to it.
             */
            var item: Collect? = null

            init {
                // Clicking an item loads its detail by barcode
                binding.ll.setOnClickListener {
                    // NO_POSITION means the holder is no longer bound to an adapter row, for
                    // example while it is being removed, so the click is dropped.
                    if (adapterPosition != RecyclerView.NO_POSITION)
                        item?.let {
                            it.gcode?.let {
                                viewModel.getGoodDetail(it)
                            }
                        }
                }
            }


            fun bind(data: SearchItem.DataItem) {
                val s = data.s
                item = s
                binding.executePendingBindings()
                // Each empty field is cleared explicitly so that a recycled row does not keep text
                // from its previous item.
                if (!TextUtils.isEmpty((s.name))) {
                    binding.tvDetailName.text = s.name
                } else {
                    binding.tvDetailName.text = ""
                }
                if (!TextUtils.isEmpty(s.gcode)) {
                    binding.tvDetailCode.text = "条码编号: ${s.gcode}"
                } else {
                    binding.tvDetailCode.text = ""
                }
                // The same drawable is shown while loading and on failure, for example when
                // data_image is missing or unreachable.
                Glide.with(GetProvider.get().getContext()).load(s.data_image)
                    .placeholder(R.drawable.gilde_default_error)
                    .error(R.drawable.gilde_default_error)
                    .into(binding.ivImg)

                // A grade sets the circle background, the text colour and the label; for example,
                // grade "A" shows "A级". Without a grade, the circle is hidden and the label is
                // cleared.
                if (!TextUtils.isEmpty(s.grade)) {
                    val gradeTextColor = ViewUtils.getGradeTextColor(s.grade)
                    binding.ivDetailGrade.setBackgroundDrawable(ViewUtils.getGradeCircleRT12(s.grade))
                    binding.ivDetailGrade.visibility=View.VISIBLE
                    binding.tvDetailGradeName.text=s.grade+"级"
                    binding.tvDetailGradeName.setTextColor(GetProvider.get().getColor(gradeTextColor))
                } else {
                    binding.ivDetailGrade.visibility = View.GONE
                    binding.tvDetailGradeName.text = ""
                }
            }
        }

        inner class NoMoreDataViewHolder(
            private val binding: ItemNoMoreViewBinding
        ) : RecyclerView.ViewHolder(binding.root) {

            /**
             * Sets the data-binding variable and also writes the text directly, so the label shows
             * even before the binding expressions run.
             */
            fun bind(s: String) {
                binding.item = s
                binding.textView.text = s
                binding.executePendingBindings()
            }
        }

    }


    override fun onResume() {
        super.onResume()
        // Applied again on every resume, so these bar colours come back after a screen that
        // changed them.
        setStatusBarAndNavBar(requireActivity().window, Color.WHITE, true)


    }
}
