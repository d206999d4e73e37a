/*
 * Holds the state of a phone-number registration screen and sends its two network requests through
 * RegisterRepository. The screen fills in the phone number, password and code through the setters
 * and the public verifyCode field, then calls requestVerifyCode and register. Each call launches a
 * coroutine in viewModelScope and posts true or false to its own LiveData.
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

class RegisterViewModel : ViewModel() {

    private val TAG = "RegisterViewModel"

    private val repository = RegisterRepository(RetrofitClient.getInstance())
    private var phoneNumber = ""
    var verifyCode = ""
    /**
     * Null until a verify-code request succeeds or the setter stores a value.
     */
    private var verifyCodeExpiration: Time? = null
    private var pw = ""
    /**
     * Only stored and read back here; neither request sends it.
     */
    private var grant = false

    private val _getVerifyCode = MutableLiveData<Boolean>()
    val getVerifyCode: LiveData<Boolean> = _getVerifyCode

    private val _register = MutableLiveData<Boolean>()
    val register: LiveData<Boolean> = _register

    fun getPhoneNumber(): String = phoneNumber
    fun getPw(): String = pw
    fun getVerifyCodeExpiration(): Time? = verifyCodeExpiration

    fun requestVerifyCode() {
        viewModelScope.launch {
            when (val result = repository.getVerifyCode(phoneNumber)) {
                is NetCallback.Error -> {
                    Timber.d("getVerifyCode false")
                    // False is posted before the toast check, so observers see the failure even
                    // when no toast appears.
                    _getVerifyCode.postValue(false)
                    // A toast appears only when the error code equals "0", ignoring case; a null
                    // code turns into "null" and shows none.
                    result.code.toString().run { "0".equals(this, ignoreCase = true) }.apply {
                        if (this) {
                            showToast(result)
                        }
                    }
                }
                is NetCallback.Success -> {
                    Timber.d("getVerifyCode ok")
                    // The expiration is stored before true is posted, so an observer reacting to
                    // true can read it through getVerifyCodeExpiration.
                    verifyCodeExpiration = result.data
                    _getVerifyCode.postValue(true)
                }
            }
        }
    }

    fun register() {
        viewModelScope.launch {
            // Sends whatever the fields hold when the coroutine runs, including empty strings if
            // no setter was called.
            when (val result = repository.register(pw, phoneNumber, verifyCode)) {
                is NetCallback.Success -> {
                    Timber.d("register ok")
                    _register.postValue(true)

                }
                is NetCallback.Error -> {
                    Timber.d("register false")
                    _register.postValue(false)
                    // Uses the same toast rule as the error branch of requestVerifyCode.
                    result.code.toString().run { "0".equals(this, ignoreCase = true) }.apply {
                        if (this) {
                            showToast(result)
                        }
                    }
                }
            }
        }
    }

    fun getGrant(): Boolean = grant
    fun setGrant(value: Boolean) {
        grant = value
    }

    fun setPhoneNumber(value: String) {
        phoneNumber = value
    }

    fun setVerifyCodeExpiration(value: Time?) {
        verifyCodeExpiration = value
    }

    fun setPw(value: String) {
        pw = value
    }


}
