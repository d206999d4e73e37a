/*
 * Loads an additive's detail and reports the outcome as a one-shot integer event. Success stores
 * the model in data and posts 1; any other result posts -1.
 */
package com.quaratec.app.ui.home

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaratec.app.net.model.additive.Additive
import com.quaratec.app.net.model.base.NetCallback
import com.quaratec.app.net.net.RetrofitClient
import com.quaratec.app.uitls.MySPUtil
import com.quaratec.app.uitls.SingleLiveEvent
import com.quaratec.app.uitls.showToast
import kotlinx.coroutines.launch

class AdditiveDetailViewModel : ViewModel() {

    /**
     * The event carries only a status, so observers read the model from data.
     */
    private val _getGoodItemDetail = SingleLiveEvent<Int>()
    val getGoodItemDetail: LiveData<Int> = _getGoodItemDetail
    var data: Additive? = null

    private val repository = AdditiveDetailRepository(RetrofitClient.getInstance())

    fun getGoodItemDetail(id: String) {
        // Without a stored token, the method returns before launching, so no event is ever posted.
        if (TextUtils.isEmpty(MySPUtil.getInstance().getToken())) {
            return
        }

        viewModelScope.launch {
            val result = repository.getGoodItemDetail(id)
            when (result) {
                is NetCallback.Success -> {
                    data = result.data
                    // data is assigned first so that an observer reacting to 1 finds it set.
                    _getGoodItemDetail.postValue(1)
                }

                is NetCallback.Error -> {
                    // An error whose code is "0" still posts -1 but shows no toast.
                    if (result.code != "0")
                        result.showToast()
                    _getGoodItemDetail.postValue(-1)
                }

                else -> _getGoodItemDetail.postValue(-1)
            }
        }
    }
}
