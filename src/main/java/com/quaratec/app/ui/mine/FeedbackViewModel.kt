/*
 * Loads the contact text for the feedback screen on viewModelScope and reports the outcome as a
 * one-shot Boolean event. The text is kept in detail, for the observer to read once the event is
 * true. With no stored token, it posts false and never calls the repository.
 */
package com.quaratec.app.ui.mine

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

class FeedbackViewModel : ViewModel() {
    private val _getContact = SingleLiveEvent<Boolean>()
    val getContact: LiveData<Boolean> = _getContact
    var detail: String? = null
    private val repository = FeedbackRepository(RetrofitClient.getInstance())

    fun getContact() {
        viewModelScope.launch {
            if (TextUtils.isEmpty(MySPUtil.getInstance().token)) {
                _getContact.postValue(false)
                return@launch
            }
            when (val result = repository.getContact()) {
                is NetCallback.Success -> {
                    // detail is set before the event is posted, so an observer that receives true
                    // can read it.
                    detail = result.data
                    _getContact.postValue(true)
                }

                is NetCallback.Error -> {
                    _getContact.postValue(false)
                    // A toast is shown only when the error code is the string "0"; other error
                    // codes just post false.
                    if (result.code == "0") {
                        result.showToast()
                    }
                }
            }
        }
    }
}
