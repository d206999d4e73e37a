/*
 * Holds the input fields of the phone-number password-reset flow and runs its two network
 * requests: a verification-code request and a password reset. The screen fills the public vars
 * before calling either method. Each method launches a coroutine in viewModelScope, passes the
 * current field values to ForgotPasswordRepository and reports the outcome as true or false on its
 * own LiveData. A successful code request also keeps the returned expiration time.
 */
package com.quaratec.app.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaratec.app.net.model.Time
import com.quaratec.app.net.model.base.NetCallback
import com.quaratec.app.net.net.RetrofitClient
import com.quaratec.app.uitls.showToast
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.ErrorCodes

class ForgotPasswordViewModel : ViewModel() {

    private val TAG: String = "ForgotPasswordViewModel"

    private val _getVerifyCode = MutableLiveData<Boolean>()
    val getVerifyCode: LiveData<Boolean> = _getVerifyCode
    private val _seekPassword = MutableLiveData<Boolean>()
    val seekPassword: LiveData<Boolean> = _seekPassword
    private val repository = ForgotPasswordRepository(RetrofitClient.getInstance())

    var phoneNumber: String = ""
    var verifyCode: String = ""
    var pw: String = ""
    var pwConfirm: String = ""
    /**
     * Null until a code request succeeds, and it is not cleared when a later request fails.
     */
    var verifyCodeExpiration: Time? = null
    var grant: Boolean = false

    fun requestVerifyCode() {
        viewModelScope.launch {
            // Reads phoneNumber when the coroutine runs, so it must be set before this call.
            when(val callback = repository.getVerifyCode(phoneNumber)) {
                is NetCallback.Success -> {
                    Timber.d("getVerifyCode ok")
                    verifyCodeExpiration = callback.data
                    _getVerifyCode.postValue(true)
                }
                is NetCallback.Error -> {
                    Timber.d("getVerifyCode false")
                    _getVerifyCode.postValue(false)
                    // A toast appears only when the error code is "0". Otherwise the screen sees the
                    // failure only as false.
                    if (ErrorCodes.hasCode(callback, "0")) callback.showToast()
                }
            }
        }
    }

    fun seekPassword() {
        viewModelScope.launch {
            // Passes both password fields as entered, together with the phone number and the code
            // from the earlier request; nothing here compares pw with pwConfirm.
            when(val callback = repository.seekPassword(pw, pwConfirm, phoneNumber, verifyCode)) {
                is NetCallback.Success -> {
                    Timber.d("seekPassword ok")
                    _seekPassword.postValue(true)
                }
                is NetCallback.Error -> {
                    Timber.d("seekPassword false")
                    _seekPassword.postValue(false)
                    if (ErrorCodes.hasCode(callback, "0")) callback.showToast()
                }
            }
        }
    }
}
