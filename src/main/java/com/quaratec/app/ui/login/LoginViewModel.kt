/*
 * Runs password and WeChat sign-in for the login screen and reports each result as one Int on the
 * login event. Both methods launch in viewModelScope and call LoginRepository. On success they
 * post the server's bind_phone value; on any failure they post -1 and show a toast only for error
 * code "0". The two paths update the stored token and phone-bound flag in MySPUtil differently.
 */
package com.quaratec.app.ui.login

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
import unnamed.ErrorCodes

class LoginViewModel : ViewModel() {

    private val TAG: String = "LoginViewModel"


    private val _login = SingleLiveEvent<Int>() // 0 未绑定 1绑定 -1失败
    val login: LiveData<Int> = _login
    private val repository = LoginRepository(RetrofitClient.getInstance())

    var phoneNumber: String = ""
    var pw: String = ""
    var grant: Boolean = false

    fun login() {
        viewModelScope.launch {
            when(val callback = repository.login(pw, phoneNumber)) {
                is NetCallback.Success -> {
                    Timber.d("login true")
                    // The value is posted before the preferences are written, and the flag and
                    // token are saved only when bind_phone is exactly 1; when it is 0, for
                    // example, nothing is stored.
                    _login.postValue(callback.data.bind_phone)
                    if (callback.data.bind_phone == 1) {
                        MySPUtil.getInstance().setPhoneNum(true)
                        MySPUtil.getInstance().setToken(callback.data.token)
                    }
                }
                is NetCallback.Error -> {
                    Timber.d("login false")
                    _login.postValue(-1)
                    if (ErrorCodes.hasCode(callback, "0")) callback.showToast()
                }
            }
        }
    }

    fun wechatLogin(token: String, openid: String?, wechatAuthResponseBody: String?, wechatAuthCode: String?) {
        viewModelScope.launch {
            when(val callback = repository.wechatLogin(token, openid?:"")) {
                is NetCallback.Success -> {
                    // Unlike login(), any nonzero bind_phone counts as bound here, and the token
                    // is saved whether or not the phone is bound.
                    MySPUtil.getInstance().setPhoneNum(callback.data.bind_phone != 0)
                    MySPUtil.getInstance().setToken(callback.data.token)
                    Timber.d("wechatLogin token received")
                    _login.postValue(callback.data.bind_phone)
                }
                is NetCallback.Error -> {
                    Timber.d("wechatLogin false")
                    _login.postValue(-1)
                    if (ErrorCodes.hasCode(callback, "0")) callback.showToast()
                }
            }
        }
    }
}
