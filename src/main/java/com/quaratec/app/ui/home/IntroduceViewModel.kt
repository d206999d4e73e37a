/*
 * Backs a home screen with three network actions run on viewModelScope through
 * IntroduceRepository: fetching grade info, looking up a scanned barcode and logging out. Each
 * outcome is posted to a SingleLiveEvent that the UI observes, while the payload is kept in a
 * private field the UI reads afterwards through getData or getGradeInfoData, so the setter runs
 * before the post. Grade info and logout depend on the token kept by MySPUtil, and logout empties
 * it on success.
 */
package com.quaratec.app.ui.home

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaratec.app.net.model.GradeInfo
import com.quaratec.app.net.model.base.NetCallback
import com.quaratec.app.net.net.RetrofitClient
import com.quaratec.app.uitls.MySPUtil
import com.quaratec.app.uitls.SingleLiveEvent
import com.quaratec.app.uitls.showToast
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.ScanResult

class IntroduceViewModel : ViewModel() {

    private val _loginOut = SingleLiveEvent<Boolean>()
    val loginOut: LiveData<Boolean> = _loginOut

    /**
     * Scan state codes: 0 after clearData, 1 when the lookup succeeded and data holds its result,
     * -1 when it failed and data keeps whatever it held before.
     */
    private val _scan = SingleLiveEvent<Int>()
    val scan: LiveData<Int> = _scan

    private val _gradeInfo = SingleLiveEvent<Boolean>()
    val gradeInfo: LiveData<Boolean> = _gradeInfo

    private var data: ScanResult? = null

    private var gradeInfoData: GradeInfo? = null


    private val repository: IntroduceRepository =
        IntroduceRepository(RetrofitClient.getInstance())

    fun fetchGradeInfo() {
        viewModelScope.launch {
            // With no stored token the request is skipped and no gradeInfo event is posted at all.
            if (TextUtils.isEmpty(MySPUtil.getInstance().token)) {
                return@launch
            }
            when (val result = repository.getGradeInfo()) {
                is NetCallback.Success -> {
                    setGradeInfoData(result.data)
                    _gradeInfo.postValue(true)
                }
                is NetCallback.Error -> {
                    // A toast appears only for error code "0"; true is posted either way, so
                    // observers learn the request finished, not that it succeeded, and
                    // gradeInfoData keeps its previous value.
                    if (result.code == "0") {
                        result.showToast()
                    }
                    _gradeInfo.postValue(true)
                }
            }
        }
    }


    //重置扫描状态并清理数据
    fun clearData()
    {
        _scan.postValue(0)
        onCleared()
    }

    fun getData(): ScanResult? {
        return data
    }

    fun getGradeInfoData(): GradeInfo? {
        return gradeInfoData
    }

    public override fun onCleared() {
        super.onCleared()
    }

    fun scan(
        barcode: String
    )
    {
        Timber.d("scan barcode=$barcode" )
        viewModelScope.launch {

            when (val result = repository.scan(
                barcode
            )) {
                is NetCallback.Success -> {
                    setData(result.data)
                    _scan.postValue(1)
                }
                is NetCallback.Error -> {
                    Timber.d("scan false" )
                    _scan.postValue(-1)
                    if (result.code == "0") { result.showToast() }
                }
            }
        }



    }

    fun setData(data: ScanResult?) {
        this.data = data
    }

    fun setGradeInfoData(gradeInfoData: GradeInfo?) {
        this.gradeInfoData = gradeInfoData
    }

    fun userLogout()
    {
        // Without a token no request is made and false is posted, the same signal as a failed
        // logout.
        if (TextUtils.isEmpty(MySPUtil.getInstance().token))
        {
            _loginOut.postValue(false)
            return
        }
        viewModelScope.launch {

            when (val result = repository.userLogout(

            )) {
                is NetCallback.Success -> {

                    _loginOut.postValue(true)

                    // The token is emptied only after a successful logout, so a failed request
                    // keeps it stored.
                    MySPUtil.getInstance().token = ""


                }
                is NetCallback.Error -> {

                    _loginOut.postValue(false)
                    if (result.code == "0")
                    {
                        result.showToast()
                    }
                }
            }
        }
    }
}
