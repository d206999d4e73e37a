/*
 * Backs a browsing-history screen: it pages history records from the repository into allData,
 * deletes records, and fetches one goods detail on demand. Each request runs in viewModelScope and
 * first checks that a token is stored. Results reach the UI through the isRefreshing,
 * refreshRecyclerView and getGoodDetail events, while the list itself is read directly from
 * allData. Paging state is the page counter plus loadMoreDataJob, and refreshData resets both
 * before loading again from initPage.
 */
package com.quaratec.app.ui.mine

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaratec.app.net.model.GoodDetail
import com.quaratec.app.net.model.History
import com.quaratec.app.net.model.base.NetCallback
import com.quaratec.app.net.net.RetrofitClient
import com.quaratec.app.uitls.MySPUtil
import com.quaratec.app.uitls.SingleLiveEvent
import com.quaratec.app.uitls.showToast
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.ErrorCodes

class HistoryViewModel : ViewModel() {
    private val initPage = 0



    private val repository:HistoryRepository = HistoryRepository(RetrofitClient.getInstance())
    private val _getGoodDetail = SingleLiveEvent<Boolean>()
    val getGoodDetail: LiveData<Boolean> = _getGoodDetail
    var detail: GoodDetail? = null

    fun delHistory(ids: String) {
        viewModelScope.launch {
            if (TextUtils.isEmpty(MySPUtil.getInstance().token)) {
                return@launch
            }
            when (val result = repository.delHistory(ids)) {
                is NetCallback.Success -> {
                    Timber.d("delHistory true")
                }


                is NetCallback.Error -> {
                    // The error toast appears only when ErrorCodes.hasCode(result, "0") holds;
                    // otherwise the failure is silent.
                    if (ErrorCodes.hasCode(result, "0")) {
                        result.showToast()

                    }
                }
            }

        }
    }

    fun getGoodDetail(gCode: String) {
        viewModelScope.launch {
            if (TextUtils.isEmpty(MySPUtil.getInstance().token)) {
                _getGoodDetail.postValue(false)
                return@launch
            }
            when (val result = repository.getGoodDetail(gCode)) {
                is NetCallback.Success -> {
                    // Assigned before the event is posted, so an observer reacting to true reads
                    // the new detail rather than a stale one.
                    this@HistoryViewModel.detail=result.data
                    _getGoodDetail.postValue(true)
                }


                is NetCallback.Error -> {
                    _getGoodDetail.postValue(false)
                    if (ErrorCodes.hasCode(result, "0")) {
                        result.showToast()

                    }
                }
            }

        }
    }

    private var loadMoreDataJob: Job? = null
    /**
     * Index of the next page to request; it advances only after a page adds at least one new item,
     * so an error or empty result keeps it for a retry.
     */
    private var page = initPage

    fun loadMoreData() {
        Timber.d("loadMoreData active=${loadMoreDataJob?.isActive}")
        // A call made while a load is still running is dropped rather than queued, so two page
        // requests never run in parallel.
        if (loadMoreDataJob?.isActive == true) {
            _getGoodDetail.postValue(false)
            return
        }
        loadMoreDataJob = viewModelScope.launch {
            if (TextUtils.isEmpty(MySPUtil.getInstance().token)) {
                _getGoodDetail.postValue(false)
                return@launch
            }
            // The spinner is shown only for the first page; later pages load without it.
            _isRefreshing.postValue(page == initPage)
            when (val result = repository.getHistory(page.toString())) {
                is NetCallback.Success -> {

                    val list = result.data
                    // An empty page leaves page unchanged, so a later call asks for the same page
                    // again.
                    if (list.isEmpty()) {
                        _isRefreshing.postValue(false)
                        _refreshRecyclerView.postValue(false)
                        return@launch
                    }
                    if (page == initPage) {
                        allData.clear()
                    }

                    // Skip histories whose goods code is already in the list
                    val pageData: MutableList<History> = mutableListOf()
                    // A history is skipped when an item already in allData has the same gcode; if
                    // a page returns A and B and A is listed, only B is added.
                    list.forEach { history ->
                        if (allData.map { it as HistoryItem.DataHistoryItem }
                                .any { it.history.gcode == history.gcode }
                        ) {
                            return@forEach
                        }
                        pageData.add(history)
                    }
                    // If every item was a duplicate, page is not advanced and the next call
                    // repeats the same request.
                    if (pageData.isEmpty()) {
                        _isRefreshing.postValue(false)
                        return@launch
                    }
                    allData.addAll(pageData.map { HistoryItem.DataHistoryItem(it) })
                    _refreshRecyclerView.postValue(true)
                    page++
                }

                is NetCallback.Error -> {

                    if (ErrorCodes.hasCode(result, "0")) {
                        result.showToast()

                    }
                }
            }
            // Only the success-with-new-data and error paths reach this line; the early returns
            // above clear the spinner themselves.
            _isRefreshing.postValue(false)
        }

    }
    val allData: MutableList<HistoryItem> = mutableListOf()
    fun refreshData() {
        viewModelScope.launch {
            // Cancelling makes the old job inactive at once, so the guard in loadMoreData lets the
            // new request start; page is reset first so the request loads initPage and shows the
            // spinner.
            loadMoreDataJob?.cancel()
            page = initPage
            allData.clear()
            loadMoreData()
        }
    }
    val removeIndex:MutableSet<Int> = mutableSetOf()

    private val _isRefreshing = SingleLiveEvent<Boolean>()
    val isRefreshing: LiveData<Boolean> = _isRefreshing
    private val _refreshRecyclerView = SingleLiveEvent<Boolean>()
    val refreshRecyclerView: LiveData<Boolean> = _refreshRecyclerView

    /**
     * Lets the view post to the same event that loadMoreData uses.
     */
    fun refreshRecyclerView(isSuccessful: Boolean) {
        _refreshRecyclerView.postValue(isSuccessful)
    }


}
