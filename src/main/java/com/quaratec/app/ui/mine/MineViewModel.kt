/*
 * Drives the profile screen's logout, user-info and version-check requests. Each public method
 * first checks the token stored in MySPUtil, then calls MineRepository on viewModelScope and
 * reports the outcome as a Boolean event. Successful payloads go into the mutable userInfo and
 * version fields, so observers read those fields after a true event. A successful logout also
 * clears the stored token.
 */
package com.quaratec.app.ui.mine

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaratec.app.net.model.UserInfo
import com.quaratec.app.net.model.VersionInfo
import com.quaratec.app.net.model.base.NetCallback
import com.quaratec.app.net.net.RetrofitClient
import com.quaratec.app.uitls.MySPUtil
import com.quaratec.app.uitls.SingleLiveEvent
import com.quaratec.app.uitls.showToast
import kotlinx.coroutines.launch

class MineViewModel : ViewModel() {
    private val repository = MineRepository(RetrofitClient.getInstance())
    /**
     * Each event carries only success or failure. The payload travels separately, through the
     * userInfo and version fields.
     */
    private val _loginOut = SingleLiveEvent<Boolean>()
    val loginOut: LiveData<Boolean> = _loginOut
    private val _checkVersion = SingleLiveEvent<Boolean>()
    val checkVersion: LiveData<Boolean> = _checkVersion
    private val _userInfo = SingleLiveEvent<Boolean>()
    val getUserInfo: LiveData<Boolean> = _userInfo
    var userInfo: UserInfo? = null
    var version: VersionInfo? = null
    fun userLogout() {
        // With a missing or empty token the request is skipped entirely, and observers get false
        // at once with no network call.
        if (TextUtils.isEmpty(MySPUtil.getInstance().token)) {
            _loginOut.postValue(false)
            return
        }
        viewModelScope.launch {
            when (val it = repository.userLogout()) {
                is NetCallback.Success -> {
                    _loginOut.postValue(true)
                    // The token is cleared only after a confirmed server logout. On error it
                    // stays, so later calls in this class still pass the token check.
                    MySPUtil.getInstance().token = ("")
                }

                is NetCallback.Error -> {
                    _loginOut.postValue(false)
                    // A toast is shown only when the error code equals "0". Any other code fails
                    // silently apart from the false event.
                    if (it.code.contentEquals("0")) {
                        it.showToast()
                    }
                }

                else -> {}
            }
        }
    }


    fun getUserInfo() {

        if (TextUtils.isEmpty(MySPUtil.getInstance().token)) {
            _userInfo.postValue(false)
            return
        }
        viewModelScope.launch {
            when (val it = repository.getUserInfo()) {
                is NetCallback.Success -> {
                    _userInfo.postValue(true)
                    // This is assigned after true is posted. It keeps the previous result until a
                    // later success overwrites it, and a failure never clears it.
                    userInfo = (it.data)
                }

                is NetCallback.Error -> {
                    _userInfo.postValue(false)
                    if (it.code.contentEquals("0")) {
                        it.showToast()
                    }
                }

                else -> {}
            }
        }
    }


    fun checkVersion() {

        if (TextUtils.isEmpty(MySPUtil.getInstance().token)) {
            _checkVersion.postValue(false)
            return
        }
        viewModelScope.launch {
            when (val it = repository.checkVersion()) {
                is NetCallback.Success -> {
                    _checkVersion.postValue(true)
                    // Same pattern as userInfo: the field holds the last successful result and is
                    // untouched on error.
                    version = (it.data)
                }

                is NetCallback.Error -> {
                    _checkVersion.postValue(false)
                    if (it.code.contentEquals("0")) {
                        it.showToast()
                    }
                }

                else -> {}
            }
        }
    }
}
