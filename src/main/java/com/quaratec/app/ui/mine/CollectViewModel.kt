/*
 * Holds the state for a list of collected goods. It loads pages from CollectRepository into
 * allData and exposes one-shot LiveData signals for the refresh spinner, list redraws and
 * product-detail lookups. Every network call runs in viewModelScope and first checks for a stored
 * token, then posts false or returns without one. refreshData resets the page and the list before
 * calling loadMoreData, and loadMoreDataJob keeps overlapping page loads from starting.
 * setUnCollect sends its request without touching any local state.
 */
package com.quaratec.app.ui.mine

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaratec.app.net.model.Collect
import com.quaratec.app.net.model.GoodDetail
import com.quaratec.app.net.model.base.NetCallback
import com.quaratec.app.net.net.RetrofitClient
import com.quaratec.app.uitls.MySPUtil
import com.quaratec.app.uitls.SingleLiveEvent
import com.quaratec.app.uitls.showToast
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.ErrorCodes

class CollectViewModel : ViewModel() {

    /**
     * Set only after a successful getGoodDetail call, before the true event is posted, so
     * observers can read it when they get that event.
     */
    var detail: GoodDetail? = null
    private val _getGoodDetail = SingleLiveEvent<Boolean>()
    val getGoodDetail: LiveData<Boolean>
        get() = _getGoodDetail

    private val initPage = 0
    /**
     * Sent as a string to getCollect and incremented only after a page adds new items, so a page
     * made up only of duplicates is requested again next time.
     */
    private var page = initPage
    /**
     * Each element is cast to DataCollectItem during deduplication in loadMoreData.
     */
    private val _allData = ArrayList<CollectItem>()

    //所有数据
    val allData: MutableList<CollectItem>
        get() = _allData
    private val _isRefreshing = SingleLiveEvent<Boolean>()
    val isRefreshing: LiveData<Boolean>
        get() = _isRefreshing

    private val _refreshRecyclerView = SingleLiveEvent<Boolean>()
    val refreshRecyclerView: LiveData<Boolean>
        get() = _refreshRecyclerView

    //协程
    private var loadMoreDataJob: Job? = null
    private val repository = CollectRepository(RetrofitClient.getInstance())

    /**
     *  获取商品详情
     */
    fun getGoodDetail(gCode: String) {
        viewModelScope.launch {
            //已登录才能用
            if (TextUtils.isEmpty(MySPUtil.getInstance().token)) {
                _getGoodDetail.postValue(false)
                return@launch
            }
            // A Success result stores the GoodDetail and posts true. An Error result posts false
            // and shows a toast only when ErrorCodes.hasCode matches "0". Any other NetCallback
            // result posts nothing.
            when (val response = repository.getGoodDetail(gCode)) {
                is NetCallback.Success -> {
                    detail = response.data as GoodDetail
                    _getGoodDetail.postValue(true)
                }
                is NetCallback.Error -> {
                    _getGoodDetail.postValue(false)
                    if (ErrorCodes.hasCode(response, "0")) showToast(response)
                }
                else -> {
                }
            }
            Timber.d("loadMoreData allData.size=${allData.size}")
        }
    }


    /**
     *  刷新数据
     */
    fun refreshData() {
        viewModelScope.launch {
            // Cancelling first makes the old job inactive, so loadMoreData's isActive check does
            // not reject the reload.
            loadMoreDataJob?.cancel()
            page = initPage
            _allData.clear()
            loadMoreData()
        }
    }


    /**
     *  加载数据
     */
    fun loadMoreData() {
        // This is null before the first load. Only true blocks a new request; null and false both
        // start one.
        val active = loadMoreDataJob?.isActive
        Timber.d("loadMoreData active=${active}")
        if (active == true) {
            _getGoodDetail.postValue(false)
            return
        } else {
            loadMoreDataJob = viewModelScope.launch {
                //未登录无数据
                if (TextUtils.isEmpty(MySPUtil.getInstance().token)) {
                    _getGoodDetail.postValue(false)
                    return@launch
                }
                // For example, page 0 shows the spinner and page 2 posts false.
                _isRefreshing.postValue(page == initPage)
                when (val response = repository.getCollect(page.toString())) {
                    is NetCallback.Success -> {
                        val totals = response.data as List<Collect>
                        //请求网络成功，没有数据
                        if (totals.isEmpty()) {
                            _isRefreshing.postValue(false)
                            _refreshRecyclerView.postValue(false)
                            return@launch
                        }
                        //第一页请求时清空所有列表
                        if (page == initPage) {
                            _allData.clear()
                        }

                        // New items are kept only if their gcode is not already in allData. For
                        // example, if allData holds A and B and the response is A and C, only C is
                        // appended and page advances.
                        val singSet = mutableListOf<Collect>()
                        for (s in totals) {
                            //集合已存在过滤
                            var isCheck = false
                            _allData.map { it as CollectItem.DataCollectItem }.forEach {
                                if (it.collect.gcode == s.gcode) {
                                    isCheck = true
                                    return@forEach
                                }
                            }
                            //集合中没有，则添加
                            if (!isCheck) {
                                singSet.add(s)
                            }
                        }

                        // If every item was a duplicate, no redraw is posted and page stays the
                        // same.
                        if (singSet.isNotEmpty()) {
                            _allData.addAll(singSet.map { CollectItem.DataCollectItem(it) })
                            _refreshRecyclerView.postValue(true)
                            page++
                        }
                    }
                    is NetCallback.Error -> {
                        if (ErrorCodes.hasCode(response, "0")) showToast(response)
                    }
                    else -> {
                    }
                }
                // This runs after both Success and Error. The empty-response branch clears the
                // spinner itself before returning.
                _isRefreshing.postValue(false)
                Timber.d("loadMoreData allData.size=${allData.size}")
            }
        }
    }

    /**
     * Lets the screen fire the redraw signal directly, for example after changing allData itself.
     */
    fun refreshRecyclerView(isRefresh: Boolean) {
        _refreshRecyclerView.postValue(isRefresh)
    }

    fun setUnCollect(gCode: String) {
        viewModelScope.launch {
            //已登录才能用
            if (TextUtils.isEmpty(MySPUtil.getInstance().token)) {
                return@launch
            }
            // Success only logs. Neither allData nor any LiveData changes, so the caller must
            // update the list itself.
            when (val response = repository.setCollectOrNot(gCode, "1")) {
                is NetCallback.Success -> {
                    //请求接口成功
                    Timber.d("setUnCollect true")
                }
                is NetCallback.Error -> {
                    //请求接口失败
                    if (ErrorCodes.hasCode(response, "0")) showToast(response)
                }
                else -> {
                }
            }

        }
    }
}
