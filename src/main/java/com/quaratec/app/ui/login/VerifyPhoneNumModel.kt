/*
 * Drives phone-number verification: the UI fills phoneNumber and verifyCode, then calls
 * fetchVerifyCode to request a code and entry to submit it. Both methods run in viewModelScope
 * through VerifyPhoneNumRepository and report their results through LiveData flags. On success,
 * entry also writes phone and token state into MySPUtil. The fields are read when each call runs,
 * so they must be set before it.
 */
package com.quaratec.app.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaratec.app.net.model.Time
import com.quaratec.app.net.model.base.NetCallback
import com.quaratec.app.net.net.RetrofitClient
import com.quaratec.app.uitls.MySPUtil
import com.quaratec.app.uitls.showToast
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.ErrorCodes

class VerifyPhoneNumModel : ViewModel() {
    var phoneNumber:String = ""
    var verifyCode:String = ""
    /**
     * Set from a successful verify-code response; stays null until then.
     */
    var verifyCodeExpiration:Time?= null

    private val _back = MutableLiveData<Boolean>() //是否返回上一页面
    val back: LiveData<Boolean> = _back

    private val _getVerifyCode = MutableLiveData<Boolean>() //是否获取验证码成功
    val getVerifyCode: LiveData<Boolean> = _getVerifyCode

    private val _entry = MutableLiveData<Boolean>() //是否进入下一页面
    val entry: LiveData<Boolean> = _entry

    private val repository = VerifyPhoneNumRepository(RetrofitClient.getInstance())

    fun fetchVerifyCode(){
        viewModelScope.launch {
            val result = repository.getVerifyCode(phoneNumber)
            if(result is NetCallback.Success){
                verifyCodeExpiration = result.data
                _getVerifyCode.postValue(true)
            }else if(result is NetCallback.Error){
                // Every error posts false, but only code "0" also shows a toast.
                _getVerifyCode.postValue(false)
                if(ErrorCodes.hasCode(result, "0")){
                    showToast(result)
                }
            }
        }
    }

    fun entry(){
        viewModelScope.launch {
            val result = repository.entry(phoneNumber,verifyCode)
            if(result is NetCallback.Success){
                // phoneNum is always overwritten. The token is saved only when bind_phone is 1,
                // and the old token is kept otherwise.
                MySPUtil.getInstance().phoneNum = (result.data.bind_phone ==1)
                if(result.data.bind_phone ==1){
                    MySPUtil.getInstance().token  = result.data.token
                }
                Timber.d("entry callback.data.token received")
                _entry.postValue(true)
            } else if(result is NetCallback.Error){
                // Code "0" shows a toast and posts false to entry, and code "-1" shows a toast and
                // posts true to back. Any other code posts nothing, so observers get no signal.
                if(ErrorCodes.hasCode(result, "0")){
                    showToast(result)
                    _entry.postValue(false)
                }else if(ErrorCodes.hasCode(result, "-1")){
                    showToast(result)
                    _back.postValue(true)
                }
            }
        }
    }

}
