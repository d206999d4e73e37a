/*
 * Loads the user's balance (Money) and withdrawal data (Extract) through WalletRepository inside
 * viewModelScope. Each result is stored in a public field, and then a Boolean is posted on the
 * matching LiveData. Observers should read myMoney or myExtract only after that LiveData emits
 * true. When no token is stored, both requests are skipped and no value is posted.
 */
package com.quaratec.app.ui.mine

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaratec.app.net.model.Money
import com.quaratec.app.net.model.base.NetCallback
import com.quaratec.app.net.model.extract.Extract
import com.quaratec.app.net.net.RetrofitClient
import com.quaratec.app.uitls.MySPUtil
import com.quaratec.app.uitls.SingleLiveEvent
import com.quaratec.app.uitls.showToast
import kotlinx.coroutines.launch

class WalletViewModel : ViewModel() {

    private val repository = WalletRepository(RetrofitClient.getInstance())

    /**
     * Set only on success. It keeps its earlier value, null at first, when a later request fails.
     */
    var myMoney: Money? = null
    var myExtract: Extract? = null

    private val _money = SingleLiveEvent<Boolean>()
    val money: LiveData<Boolean> = _money

    private val _extract = SingleLiveEvent<Boolean>()
    val extract: LiveData<Boolean> = _extract

    fun getExtract() {
        viewModelScope.launch {
            // With an empty token the coroutine ends at once. No request is made and extract emits
            // nothing, so a caller waiting on it gets no signal.
            if (TextUtils.isEmpty(MySPUtil.getInstance().token)) return@launch
            when (val result = repository.getExtract()) {
                is NetCallback.Success -> {
                    myExtract = result.data
                    _extract.postValue(true)
                }
                is NetCallback.Error -> {
                    // Only an error whose code is "0" shows its message as a toast. Every error
                    // posts false.
                    if (result.code == "0") result.msg.showToast()
                    _extract.postValue(false)
                }
            }
        }
    }

    fun getMoney() {
        viewModelScope.launch {
            // Same token guard as getExtract. Without a token, money never emits.
            if (TextUtils.isEmpty(MySPUtil.getInstance().token)) return@launch
            when (val result = repository.getMoney()) {
                is NetCallback.Success -> {
                    myMoney = result.data
                    _money.postValue(true)
                }
                is NetCallback.Error -> {
                    if (result.code == "0") result.msg.showToast()
                    _money.postValue(false)
                }
            }
        }
    }
}
