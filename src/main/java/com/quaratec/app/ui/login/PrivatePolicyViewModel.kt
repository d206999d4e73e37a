/*
 * Fetches policy text and performs account deletion through PrivateRepository, and publishes each
 * outcome as a SingleLiveEvent that the fragment observes. Both calls run in viewModelScope, so
 * they are cancelled when the view model is cleared. They use postValue, which delivers results on
 * the main thread.
 */
package com.quaratec.app.ui.login

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaratec.app.net.model.base.NetCallback
import com.quaratec.app.net.net.RetrofitClient
import com.quaratec.app.uitls.MySPUtil
import com.quaratec.app.uitls.SingleLiveEvent
import com.quaratec.app.uitls.showToast
import kotlinx.coroutines.launch
import timber.log.Timber

class PrivatePolicyViewModel : ViewModel() {
    private val _text = SingleLiveEvent<String>()
    val text: LiveData<String> = _text
    private val _logoff = SingleLiveEvent<Boolean>()
    val logoff: LiveData<Boolean> = _logoff
    private val repository: PrivateRepository = PrivateRepository(
        RetrofitClient.getInstance()
    )
    fun getPrivatePolicy(s:String){
        viewModelScope.launch {
            val result = repository.getPrivatePolicy(s)
            if (result is NetCallback.Success<String>){
                Timber.d("getPrivatePolicy true")
                _text.postValue(result.data)
            }
            else if (result is NetCallback.Error){
                Timber.d("getPrivatePolicy false")
                // Posting an empty string on error still triggers the observer, so the loading
                // dialog closes; a toast appears only when the error code is "0".
                _text.postValue("")
                if (result.code == "0"){
                    showToast(result)
                }
            }
        }
    }
    fun setDeleted(){
        viewModelScope.launch {
            // With no stored token, no request is made; false is posted so the fragment only
            // dismisses its dialog.
            if (TextUtils.isEmpty(MySPUtil.getInstance().token)){
                _logoff.postValue(false)
                return@launch
            }
            val result = repository.setDeleted()
            if (result is NetCallback.Success<String>){
                _logoff.postValue(true)
                // The token and phone flag are cleared only after a successful deletion; on error
                // they are kept.
                MySPUtil.getInstance().setToken("")
                MySPUtil.getInstance().setPhoneNum(false)
            }else if (result is NetCallback.Error){
                _logoff.postValue(false)
                if (result.code == "0"){
                    showToast(result)
                }
            }
        }
    }
}
