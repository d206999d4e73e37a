/*
 * Runs a scan screen's network work: each public method launches a coroutine on viewModelScope
 * that calls ScanRepository and reports the outcome by posting to a private SingleLiveEvent
 * exposed as read-only LiveData. Payloads such as the good detail, verification image, search flag
 * or ad settings are left in fields for the observer to read once the matching event arrives. The
 * verification-image, verification-check, scan and item-image flows each keep their own Job and
 * refuse a new call while it is active. They end failures by cancelling their own job, and an
 * invokeOnCompletion handler turns that cancellation into a negative code or false. The ad-time,
 * ad-status and search-status checks do nothing without a stored token, and otherwise post true
 * even when the request fails.
 */
package com.quaratec.app.ui.home

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.u.uitls.compressImageSizeWithCompressor
import com.quaratec.app.net.model.GoodDetail
import com.quaratec.app.net.model.ImageVerificationWrapper
import com.quaratec.app.net.model.ScanItemAdditive
import com.quaratec.app.net.model.Upload
import com.quaratec.app.net.model.base.NetCallback
import com.quaratec.app.net.net.RetrofitClient
import com.quaratec.app.provider.GetProvider
import com.quaratec.app.uitls.MySPUtil
import com.quaratec.app.uitls.NetUtils
import com.quaratec.app.uitls.SingleLiveEvent
import com.quaratec.app.uitls.showToast
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.ScanResult
import unnamed.ErrorCodes

class ScanViewModel : ViewModel() {

    /**
     * Holds the server message for a scan that ended with code -3, so the observer can show it
     * after receiving that code.
     */
    var showToastMsg: String? = null
    /**
     * Set by scan from getGoodDetail before the 1 or -2 result is posted; it keeps the last value
     * when a later scan fails early.
     */
    var data: GoodDetail? = null


    /**
     * Defaults to true and is replaced only by a successful checkLoadAdvStatus; on error the old
     * value stays and showTime still fires.
     */
    var ad: Boolean = true

    /**
     * Starts at 3 and is overwritten by the server number, truncated to Int, only when
     * checkLoadAdvTime succeeds.
     */
    var adTime = 3
    val showResult = SingleLiveEvent<String>()

    private val _showSearch = SingleLiveEvent<Boolean>()
    val showSearch: LiveData<Boolean> = _showSearch
    var searched: Boolean = false


    private val _showAd = SingleLiveEvent<Boolean>()
    val showAd: LiveData<Boolean> = _showAd

    private val _showTime = SingleLiveEvent<Boolean>()
    val showTime: LiveData<Boolean> = _showTime

    private val _scan = SingleLiveEvent<Int>()
    val scan: LiveData<Int> = _scan

    private val _getVerifyImage = SingleLiveEvent<Int>()
    val getVerifyImage: LiveData<Int> = _getVerifyImage

    private val _checkVerifyData = SingleLiveEvent<Int>()
    val checkVerifyData: LiveData<Int> = _checkVerifyData

    private val _scanItemImage = SingleLiveEvent<Boolean>()
    val scanItemImage: LiveData<Boolean> = _scanItemImage

    /**
     * Every flow below goes through this single repository built on the shared Retrofit client.
     */
    private val repository = ScanRepository(RetrofitClient.getInstance())
    private var verifyImage: ImageVerificationWrapper? = null
    private var verifyImageCode: String? = null
    private var job: Job? = null
    private var getVerifyImageJob: Job? = null
    private var checkVerifyDataJob: Job? = null
    private var scanItemImageJob: Job? = null

    var scanItemImageData: ScanItemAdditive? = null

    /**
     * Set either from the scan result's info code or, for one kind of server message, from the
     * scanned barcode itself; a null value after the first request stops the scan before the
     * detail lookup.
     */
    private var gcode: String? = null

    fun getGCode(): String? {
        return gcode
    }

    fun clearData() {
        onCleared()
    }

    fun getVerifyImage(barcode: String) {
        // A repeated call while the request runs is ignored, so verifyImageCode keeps the barcode
        // of the request in flight.
        if (getVerifyImageJob?.isActive == true) return
        // Stored before launching so getVerifyImageCode returns the barcode that the fetched image
        // belongs to.
        verifyImageCode = barcode
        getVerifyImageJob = viewModelScope.launch(Dispatchers.IO) {
            when (val callback = repository.getVerifyImage(barcode)) {
                is NetCallback.Success<*> -> {
                    verifyImage = callback.data as ImageVerificationWrapper
                    _getVerifyImage.postValue(1)
                }

                is NetCallback.Error -> {
                    if (ErrorCodes.hasCode(callback, "0"))
                        showToast(callback)
                    // Cancelling the job's own scope completes it with a CancellationException,
                    // which the handler below reports as -1; the only value this flow posts
                    // besides -1 is 1 on success.
                    cancel("")
                }

                else -> {
                    cancel("")
                }
            }

        }
        // invokeOnCompletion runs at once if the job has already finished, so registering it after
        // launch cannot miss the outcome.
        getVerifyImageJob?.invokeOnCompletion { throwable ->

            if (throwable is java.util.concurrent.CancellationException) {
                Timber.e("Coroutine was cancelled!")
                _getVerifyImage.postValue(-1)
            }
        }
    }


    fun checkLoadAdvTime() {
        // Runs on the main dispatcher of viewModelScope; postValue is used here as in the IO
        // flows.
        viewModelScope.launch {
            if (TextUtils.isEmpty(MySPUtil.getInstance().token)) {
                return@launch
            }
            when (val callback = repository.checkLoadAdvTime()) {
                is NetCallback.Success<*> -> {
                    adTime = (callback.data as Number).toInt()
                    Timber.d("checkLoadAdvTime time=$adTime")
                    _showAd.postValue(true)
                }

                is NetCallback.Error -> {
                    if (ErrorCodes.hasCode(callback, "0"))
                        showToast(callback)

                    // Errors still post true, so the observer continues with the default or
                    // previous adTime.
                    _showAd.postValue(true)
                }

                else -> {

                }
            }

        }
    }

    fun checkLoadAdvStatus() {
        viewModelScope.launch {
            if (TextUtils.isEmpty(MySPUtil.getInstance().token)) {
                return@launch
            }
            when (val callback = repository.checkLoadAdvStatus()) {
                is NetCallback.Success<*> -> {
                    ad = (callback.data as Boolean)
                    Timber.d("checkLoadAdvStatus ad=$ad")
                    _showTime.postValue(true)
                }

                is NetCallback.Error -> {
                    if (ErrorCodes.hasCode(callback, "0"))
                        showToast(callback)

                    // As with the ad time, a failure still lets the observer proceed, using the
                    // current ad value.
                    _showTime.postValue(true)
                }

                else -> {

                }
            }

        }
    }


    fun checkVerifyData(x: String) {
        // Only success posts 1; an error or any other outcome cancels the job and the handler
        // posts -1.
        if (checkVerifyDataJob?.isActive == true) return
        checkVerifyDataJob = viewModelScope.launch(Dispatchers.IO) {
            when (val callback = repository.checkVerifyData(x)) {
                is NetCallback.Success<*> -> {
                    _checkVerifyData.postValue(1)

                }

                is NetCallback.Error -> {
                    if (ErrorCodes.hasCode(callback, "0"))
                        showToast(callback)

                    cancel("")
                }

                else -> {
                    cancel("")
                }
            }

        }
        checkVerifyDataJob?.invokeOnCompletion { throwable ->
            if (throwable is java.util.concurrent.CancellationException) {
                Timber.e("Coroutine was cancelled!")
                _checkVerifyData.postValue(-1)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    fun getImageVerification(): ImageVerificationWrapper? {
        return verifyImage
    }

    fun getVerifyImageCode(): String? {
        return verifyImageCode
    }

    fun checkSearchStatus() {
        viewModelScope.launch {
            if (TextUtils.isEmpty(MySPUtil.getInstance().token)) {
                return@launch
            }
            // A failed request resets searched to false before signalling, while an unknown
            // outcome posts nothing.
            when (val callback = repository.checkSearchStatus()) {
                is NetCallback.Success<*> -> {
                    val b = (callback.data as Boolean)
                    searched = b
                    _showSearch.postValue(true)
                }

                is NetCallback.Error -> {
                    if (ErrorCodes.hasCode(callback, "0"))
                        showToast(callback)

                    searched = false
                    _showSearch.postValue(true)
                }

                else -> {

                }
            }

        }
    }

    fun scan(barcode: String) {
        if (job?.isActive == true) return
        // Result codes on scan: 1 means the detail is ready in data, -1 is a plain failure, -2
        // asks for verification and -3 means showToastMsg holds a message.
        job = viewModelScope.launch(Dispatchers.IO) {
            when (val callback = repository.scan(barcode)) {
                is NetCallback.Success<*> -> {
                    // If info or its code is null, gcode stays null and the job ends normally
                    // below without posting anything.
                    gcode = (callback.data as ScanResult).info?.code
                }

                is NetCallback.Error -> {
                    if (ErrorCodes.hasCode(callback, "0")) {
                        // Only this first substring yields -2 with gcode set to the scanned
                        // barcode; every other message under this error code, whichever substring
                        // it holds, ends as -3 with the message kept in showToastMsg.
                        if (callback.exception.msg?.contains("\u8bf7\u786e\u8ba4\u9a8c\u8bc1\u7801") == true) {
                            gcode = barcode
                            cancel("check")
                            return@launch
                        } else if (callback.exception.msg?.contains("\u5546\u54c1\u5df2\u4e0b\u67b6") == true) {
                            showToastMsg = callback.exception.msg
                            cancel("showToastMsg")
                            return@launch
                        } else if (callback.exception.msg?.contains("\u4e0d\u9488\u5bf9\u70df\u9152\u7c7b\u8fdb\u884c\u8bc4\u4ef7") == true) {
                            showToastMsg = callback.exception.msg
                            cancel("showToastMsg")
                            return@launch
                        }
                        showToastMsg = callback.exception.msg
                        cancel("showToastMsg")
                        return@launch
                    }
                    // An error without this code ends as -1 through the completion handler.
                    cancel("")
                }

                else -> {
                    cancel("")
                }
            }
            if (gcode == null) {
                return@launch
            }
            // The detail is requested with the scanned barcode, not with gcode.
            when (val callback = repository.getGoodDetail(barcode)) {
                is NetCallback.Success<*> -> {
                    data = (callback.data as GoodDetail)
                    // For example a detail with check equal to 1 is stored in data but reported as
                    // -2 rather than 1.
                    if (data?.check == 1) {
                        // The detail of this scan asks for verification.
                        cancel("check")
                        return@launch
                    }
                    _scan.postValue(1)
                }

                is NetCallback.Error -> {
                    if (ErrorCodes.hasCode(callback, "0"))
                        showToast(callback)

                    // Detail failures post -1 directly instead of cancelling, so the completion
                    // handler sees a normal finish and adds nothing.
                    _scan.postValue(-1)
                }

                else -> {
                    _scan.postValue(-1)
                }
            }
        }
        // Normal completion posts nothing here, because 1 or -1 was already posted inside the job;
        // only cancellation messages are mapped, with any unrecognised message giving -1.
        job?.invokeOnCompletion { throwable ->
            if (throwable is java.util.concurrent.CancellationException) {
                Timber.e("Coroutine was cancelled!")
                //根据取消原因发送不同的结果码
                if (throwable.message == "check"){
                    _scan.postValue(-2)
                }else if (throwable.message == "showToastMsg"){
                    _scan.postValue(-3)
                }else{
                    _scan.postValue(-1)
                }

            }
        }
    }


    //uploadScanItemImage

    fun uploadScanItemImage(url: String) {
        // Uploading needs a stored token; without one, or while an earlier upload runs, false is
        // posted at once and nothing is launched.
        if (TextUtils.isEmpty(MySPUtil.getInstance().token)) {
            _scanItemImage.postValue(false)
            return
        }
        if (scanItemImageJob?.isActive == true) {
            _scanItemImage.postValue(false)
            return
        }
        scanItemImageJob = viewModelScope.launch(Dispatchers.IO) {
            val uri = url
            var photoUrl: String? = null
            run {

                val imageFile = File(uri)
                // The image at the given path is compressed with a limit of 3 * 1024 * 1024, that
                // is 3,145,728 bytes, before being sent as the multipart field named file.
                val compressedImageFile = compressImageSizeWithCompressor(
                    GetProvider.get().context, imageFile.absolutePath,
                    3 * 1024 * 1024L
                )

                val part = NetUtils.prepareFilePart("file", compressedImageFile)
                when (val callback = repository.upload(part)) {
                    is NetCallback.Success<*> -> {
                        // photoUrl stays null unless this upload succeeds, which gates the second
                        // request below.
                        photoUrl = (callback.data as Upload).url
                    }

                    is NetCallback.Error -> {
                        if (ErrorCodes.hasCode(callback, "0"))
                            showToast(callback)

                        // Cancelling here makes the completion handler post false.
                        cancel("")
                    }

                    else -> {
                        cancel("")
                    }
                }

            }

            // Ends the job when no URL was obtained, so scanItemImage is called only with a
            // returned upload URL.
            val uploadedUrl = photoUrl ?: return@launch
            when (val callback = repository.scanItemImage(uploadedUrl)) {
                is NetCallback.Success<*> -> {
                    // scanItemImageData is filled before true is posted, so the observer can read
                    // it on that signal.
                    scanItemImageData = (callback.data as ScanItemAdditive)
                    _scanItemImage.postValue(true)
                }

                is NetCallback.Error -> {
                    _scanItemImage.postValue(false)
                    if (ErrorCodes.hasCode(callback, "0"))
                        showToast(callback)

                }

                else -> {
                    _scanItemImage.postValue(false)
                }
            }


        }
        // Every cancellation of the upload, whether from the file upload or elsewhere, is reported
        // as false.
        scanItemImageJob?.invokeOnCompletion { throwable ->
            if (throwable is java.util.concurrent.CancellationException) {
                Timber.e("Coroutine was cancelled!")
                _scanItemImage.postValue(false)
            }
        }
    }
}
