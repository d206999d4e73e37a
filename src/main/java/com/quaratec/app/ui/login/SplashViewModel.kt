/*
 * Decides where the splash screen goes next and whether the version check succeeded. checkToken
 * reads the stored token and, when there is one, has SplashRepository validate it inside
 * viewModelScope, turning the outcome into an integer on login. checkVersion fetches version info,
 * keeps it in version and reports success through checkVersion.
 */
package com.quaratec.app.ui.login

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaratec.app.net.model.VersionInfo
import com.quaratec.app.net.model.base.NetCallback
import com.quaratec.app.net.net.RetrofitClient
import com.quaratec.app.uitls.MySPUtil
import com.quaratec.app.uitls.SingleLiveEvent
import com.quaratec.app.uitls.showToast
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.ErrorCodes

class SplashViewModel: ViewModel() {

    private val repository = SplashRepository(RetrofitClient.getInstance())

    /**
     * Holds 1 when the token was accepted, -1 for error code "-3", and 0 for a missing token or
     * any other error.
     */
    private val _login = MutableLiveData<Int>()
    val login: LiveData<Int> = _login

    private val _checkVersion = SingleLiveEvent<Boolean>()
    val checkVersion: LiveData<Boolean> = _checkVersion

    /**
     * Stays null until checkVersion succeeds; it is assigned in the same coroutine step that calls
     * postValue(true).
     */
    var version :VersionInfo?= null

    fun checkToken(){
        if(TextUtils.isEmpty(MySPUtil.getInstance().token)){
            // An empty token skips the network call and posts 0 at once.
            _login.postValue(0)
        }else{
            //检查token有效性
            Timber.d("checkToken")
            viewModelScope.launch {
                val result = repository.checkToken()
                if(result is NetCallback.Success){
                    _login.postValue(1)
                }else if(result is NetCallback.Error){
                    if(ErrorCodes.hasCode(result, "0")){
                        // Only code "0" shows a toast; the final else posts 0 without one.
                        showToast(result)
                        _login.postValue(0)
                    }else if(ErrorCodes.hasCode(result, "-3")){
                        _login.postValue(-1)
                    }else{
                        _login.postValue(0)
                    }
                }
            }

        }
    }
    fun checkVersion(){
        viewModelScope.launch {
            val result = repository.checkVersion()
            if(result is NetCallback.Success){
                _checkVersion.postValue(true)
                version = result.data
            }else if(result is NetCallback.Error){
                // Every error posts false, but only code "0" also shows a toast.
                _checkVersion.postValue(false)
                if(ErrorCodes.hasCode(result, "0")){
                    showToast(result)
                }
            }
        }

    }

}
