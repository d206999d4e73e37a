/*
 * Loads goods for the home search screen and reports each outcome through one-shot LiveData flags.
 * Each request runs in viewModelScope and first checks that MySPUtil holds a non-empty token. It
 * then calls SearchRepository and branches on NetCallback Success or Error. getGoods picks its
 * endpoint from the from field, wraps every result as a Collect in SearchItem.DataItem, replaces
 * allData and posts refreshRecyclerView. getGoodDetail stores its result in detail before posting
 * getGoodDetail. Callers should set from before calling getGoods, and read allData or detail only
 * after the matching flag arrives.
 */
package com.quaratec.app.ui.home

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaratec.app.net.model.Collect
import com.quaratec.app.net.model.GoodDetail
import com.quaratec.app.net.model.History
import com.quaratec.app.net.model.Search
import com.quaratec.app.net.model.base.NetCallback
import com.quaratec.app.net.net.RetrofitClient
import com.quaratec.app.uitls.MySPUtil
import com.quaratec.app.uitls.SingleLiveEvent
import com.quaratec.app.uitls.showToast
import kotlinx.coroutines.launch

class SearchViewModel : ViewModel() {
    /**
     * Selects the endpoint in getGoods: "search" and "history" each choose their own call, and any
     * other value, including the empty default, falls through to getCollect.
     */
    var from: String = ""
    /**
     * The screen reads this list; it is replaced wholesale only on a non-empty successful
     * response, so an empty or failed response keeps the previous contents.
     */
    val allData = mutableListOf<SearchItem>()
    private val _refreshRecyclerView = SingleLiveEvent<Boolean>()
    val refreshRecyclerView: LiveData<Boolean> get() = _refreshRecyclerView
    /**
     * Lets the screen post the same refresh flag itself, outside any network call.
     */
    fun refreshRecyclerView(refresh: Boolean) {
        _refreshRecyclerView.postValue(refresh)
    }

    var detail: GoodDetail? = null
    private val repository = SearchRepository(RetrofitClient.getInstance())
    private val _getGoodDetail = SingleLiveEvent<Boolean>()
    val getGoodDetail: LiveData<Boolean> get() = _getGoodDetail

    /**
     * Posts false at once, with no request, when there is no token; otherwise a successful fetch
     * posts true and any Error posts false.
     */
    fun getGoodDetail(gCode: String) {
        viewModelScope.launch {
            if (TextUtils.isEmpty(MySPUtil.getInstance().getToken())) {
                _getGoodDetail.postValue(false)
                return@launch
            }
            when (val resp = repository.getGoodDetail(gCode)) {
                is NetCallback.Success -> {
                    // Assigned before true is posted, so an observer reacting to the flag reads
                    // the new detail; on Error the previous detail is kept.
                    detail = resp.data
                    _getGoodDetail.postValue(true)
                }

                is NetCallback.Error -> {
                    _getGoodDetail.postValue(false)
                    //错误信息toast
                    if (resp.code != "0") return@launch
                    // Reached only when resp.code is "0"; every other error code ends the
                    // coroutine without passing msg to showToast.
                    resp.msg.showToast()
                }
            }
        }
    }

    fun getGoods(keyWords: String) {
        viewModelScope.launch {
            if (TextUtils.isEmpty(MySPUtil.getInstance().getToken())) {
                // Unlike getGoodDetail, a missing token returns here without posting anything, so
                // the observer gets no callback.
                return@launch
            }
            if ("search" == from) {
                when (val resp = repository.getGoods(keyWords)) {
                    is NetCallback.Success -> {
                        val list = resp.data
                        // An empty list posts false and returns before touching allData; for
                        // example, with 3 rows shown, an empty result leaves those 3 rows in
                        // allData.
                        if (list.isEmpty()) {
                            "没有搜索到相关信息".showToast()
                            _refreshRecyclerView.postValue(false)
                            return@launch
                        }
                        // Search results hold their identifier in code, which becomes
                        // Collect.gcode here.
                        val newList = buildList {
                            list.forEach { item ->
                                val dataItem = Collect(
                                    data_image = item.data_image,
                                    gcode = item.code,
                                    grade = item.grade,
                                    score = item.score,
                                    name = item.name
                                )
                                add(SearchItem.DataItem(dataItem))
                            }
                        }

                        allData.clear()
                        allData.addAll(newList)
                        _refreshRecyclerView.postValue(true)
                    }

                    is NetCallback.Error -> {
                        //错误信息toast
                        if (resp.code != "0") return@launch
                        resp.msg.showToast()
                    }
                }
            } else if ("history" == from) {
                when (val resp = repository.getHistory(keyWords)) {
                    is NetCallback.Success -> {
                        val list = resp.data
                        if (list.isEmpty()) {
                            "没有搜索到相关信息".showToast()
                            _refreshRecyclerView.postValue(false)
                            return@launch
                        }
                        val newList = buildList {
                            // History entries carry their code in gcode, which is copied into
                            // Collect.gcode so all sources share one shape.
                            list.forEach { item ->
                                val dataItem = Collect(
                                    data_image = item.data_image,
                                    gcode = item.gcode,
                                    grade = item.grade,
                                    score = item.score,
                                    name = item.name
                                )
                                add(SearchItem.DataItem(dataItem))
                            }
                        }

                        allData.clear()
                        allData.addAll(newList)
                        _refreshRecyclerView.postValue(true)
                    }

                    is NetCallback.Error -> {
                        //错误信息toast
                        if (resp.code != "0") return@launch
                        resp.msg.showToast()
                    }
                }
            } else {
                // Collect responses already have the Collect shape, so each item is wrapped
                // without copying fields.
                when (val resp = repository.getCollect("1", keyWords)) {
                    is NetCallback.Success -> {
                        val list = resp.data
                        if (list.isEmpty()) {
                            "没有搜索到相关信息".showToast()
                            _refreshRecyclerView.postValue(false)
                            return@launch
                        }
                        val newList = buildList {
                            list.forEach { item ->
                                add(SearchItem.DataItem(item))
                            }
                        }
                        allData.clear()
                        allData.addAll(newList)
                        _refreshRecyclerView.postValue(true)
                    }

                    is NetCallback.Error -> {
                        //错误信息toast
                        if (resp.code != "0") return@launch
                        resp.msg.showToast()
                    }
                }
            }
        }
    }
}
