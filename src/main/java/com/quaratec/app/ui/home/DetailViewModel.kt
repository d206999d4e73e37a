/*
 * Loads product details by barcode, item detail by id, grade info, ad status and a favourite
 * toggle, and uploads pictures, all through DetailRepository built on RetrofitClient. Each public
 * method checks the token stored in MySPUtil and runs its request in viewModelScope. It then
 * stores any returned model in a public field and posts a signal on a private SingleLiveEvent,
 * exposed as read-only LiveData. The field is assigned before the signal is posted, so observers
 * should read data, additive, gradeInfoData, scanItemImageData or ad once the signal arrives.
 * addItem and uploadScanItemImage compress and upload local images on Dispatchers.IO, then send
 * the returned URLs to a second endpoint, and each refuses a new call while its previous Job is
 * still active.
 */
package com.quaratec.app.ui.home

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.u.uitls.compressImageSizeWithCompressor
import com.quaratec.app.net.model.GoodDetail
import com.quaratec.app.net.model.GradeInfo
import com.quaratec.app.net.model.ScanItemAdditive
import com.quaratec.app.net.model.additive.Additive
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
import unnamed.ErrorCodes

class DetailViewModel : ViewModel() {

    /**
     * Receives 1 after a successful barcode lookup and -1 after a failed one; nothing is posted
     * when the token is empty.
     */
    private val _scan = SingleLiveEvent<Int>()
    val scan: LiveData<Int> get() = _scan

    private val _add = SingleLiveEvent<Boolean>()
    val add: LiveData<Boolean> get() = _add

    private val _scanItemImage = SingleLiveEvent<Boolean>()
    val scanItemImage: LiveData<Boolean> get() = _scanItemImage

    /**
     * Posted true on success and on error alike, so it only marks completion; ad holds the
     * outcome.
     */
    private val _showAd = SingleLiveEvent<Boolean>()
    val showAd: LiveData<Boolean> get() = _showAd

    private val _collect = SingleLiveEvent<Boolean>()
    val collect: LiveData<Boolean> get() = _collect

    private val _getGoodItemDetail = SingleLiveEvent<Int>()
    val getGoodItemDetail: LiveData<Int> get() = _getGoodItemDetail

    /**
     * Like showAd, always true once the request ends; gradeInfoData is only replaced on success.
     */
    private val _gradeInfo = SingleLiveEvent<Boolean>()
    val gradeInfo: LiveData<Boolean> get() = _gradeInfo

    var data: GoodDetail? = null
    var additive: Additive? = null
    var scanItemImageData: ScanItemAdditive? = null
    var nutritionUrl = ""
    var additiveUrl = ""
    /**
     * Type codes for addItem: 0 routes to addRestockItem, and any other value, including
     * mNutritionItem, routes to addNutritionItem.
     */
    val mAdditiveItem = 0
    val mNutritionItem = 1

    var ad = false
    var gradeInfoData: GradeInfo? = null

    /**
     * Keyed by addItem's type, these keep the lists last passed in; they are written before the
     * token and busy checks, so they change even when the upload is refused.
     */
    val mapUri = hashMapOf<Int, List<Uri>>()
    val mapUrl = hashMapOf<Int, List<String>>()
    private val repository = DetailRepository(RetrofitClient.getInstance())

    /**
     * Held so a second call can see that an upload is still running and be refused.
     */
    private var uploadJob: Job? = null
    private var scanItemImageJob: Job? = null

    fun getGradeInfo_2() {
        viewModelScope.launch {
            // With no token the coroutine ends without posting, so observers get no signal at all.
            if (TextUtils.isEmpty(MySPUtil.getInstance().token)) {
                return@launch
            }
            when (val result = repository.getGradeInfo()) {
                is NetCallback.Success -> {
                    gradeInfoData = result.data
                    _gradeInfo.postValue(true)
                }

                is NetCallback.Error -> {
                    // A toast appears only when ErrorCodes.hasCode(result, "0") is true;
                    // completion is posted either way.
                    if (ErrorCodes.hasCode(result, "0")) {
                        showToast(result)
                    }
                    _gradeInfo.postValue(true)
                }
            }
        }
    }

    fun addItem(type: Int, gCode: String, filePath: List<Uri> = ArrayList(), filePath2: List<String> = ArrayList()) {
        mapUri[type] = filePath
        mapUrl[type] = filePath2

        if (TextUtils.isEmpty(MySPUtil.getInstance().token)) {
            _add.postValue(false)
            return
        }

        // Refusal is reported as false, the same value as a failed upload, so observers cannot
        // tell the two apart.
        if (uploadJob?.isActive == true) {
            _add.postValue(false)
            return
        }
        // Runs on IO because it resolves files, compresses images and uploads them one after
        // another inside this coroutine.
        uploadJob = viewModelScope.launch(Dispatchers.IO) {
            val urls = mutableListOf<String>()
            filePath.forEachIndexed { index, uri ->
                val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // 使用 Uri 直接构建文件（主要用于 Android 10+）
                    var ext = "file_${System.currentTimeMillis()}.jpg"
                    // The name defaults to .jpg and only image/png switches it to .png; an unknown
                    // or null MIME type keeps .jpg, so a picked PNG becomes file_<millis>.png.
                    getMimeType(uri, GetProvider.get().context)?.let {
                        when (it) {
                            "image/jpeg" -> {
                                Timber.d("pickImageLauncher image/jpeg")
                                ext = "file_${System.currentTimeMillis()}.jpg"
                            }

                            "image/png" -> {
                                Timber.d("pickImageLauncher image/png")
                                ext = "file_${System.currentTimeMillis()}.png"
                            }

                            "image/gif" -> {
                                Timber.d("pickImageLauncher image/gif")
                                ext = "file_${System.currentTimeMillis()}.jpg"
                            }
                        }
                    }
                    NetUtils.getFileFromContentUri(GetProvider.get().context, uri, ext)
                } else {
                    // 使用旧的方法获取文件路径
                    NetUtils.getRealPathFromURI(GetProvider.get().context, uri)?.let {
                        File(it)
                    }
                }


                // Before Android 10, a null path from getRealPathFromURI leaves file null, so that
                // Uri is skipped and adds no URL.
                file?.let {
                    Timber.d("addItem img path=${it.absolutePath}")
                    // The compressor receives 3 * 1024 * 1024 = 3,145,728 and the image path, and
                    // its result is sent as the multipart part named "file".
                    var fileMultipart = NetUtils.prepareFilePart(
                        "file",
                        GetProvider.get().context.compressImageSizeWithCompressor(it.absolutePath, 3 * 1024 * 1024)
                    )
                    when (val result = repository.upload(fileMultipart)) {
                        is NetCallback.Success -> {
                            Timber.d("addItem img index=${index}, url=${result.data.url}")
                            // URLs are collected in upload order: all Uris first, then all plain
                            // paths.
                            urls.add(result.data.url)
                        }

                        is NetCallback.Error -> {
                            if (ErrorCodes.hasCode(result, "0")) {
                                showToast(result)
                            }
                            // Cancelling this coroutine makes the job end cancelled, which
                            // triggers the handler registered below to post false.
                            this@launch.cancel("")
                        }
                    }
                }
            }

            // These are plain file-system paths, so no MIME lookup or pre-Q path resolution is
            // done.
            filePath2.forEachIndexed { index, s ->
                val file = File(s)
                Timber.d("addItem img path=${file.absolutePath}")
                var fileMultipart = NetUtils.prepareFilePart(
                    "file",
                    GetProvider.get().context.compressImageSizeWithCompressor(file.absolutePath, 3 * 1024 * 1024)
                )
                when (val result = repository.upload(fileMultipart)) {
                    is NetCallback.Success -> {
                        Timber.d("addItem img index=${index}, url=${result.data.url}")
                        urls.add(result.data.url)
                    }

                    is NetCallback.Error -> {
                        if (ErrorCodes.hasCode(result, "0")) {
                            showToast(result)
                        }
                        this@launch.cancel("")
                    }
                }
            }

            // Two uploads returning "a" and "b" give "a,b"; if no image was uploaded, the list is
            // empty and an empty string is sent.
            val joinToString = urls.joinToString(",")
            // type 0 sends the URLs with addRestockItem; type 1, or any other value, sends them
            // with addNutritionItem.
            when (val result = if (type == mAdditiveItem) repository.addRestockItem(gCode, joinToString) else repository.addNutritionItem(gCode, joinToString)) {
                is NetCallback.Success -> {
                    _add.postValue(true)
                }

                is NetCallback.Error -> {
                    _add.postValue(false)
                    if (ErrorCodes.hasCode(result, "0")) {
                        showToast(result)
                    }
                }

                else -> {
                    _add.postValue(false)
                }
            }
        }
        // The handler runs once the job ends, or at once if it has already ended. A cancellation
        // from an upload error or from viewModelScope being cleared posts false here.
        uploadJob?.invokeOnCompletion { throwable ->
            if (throwable is CancellationException) {
                Timber.e("Coroutine was cancelled!")
                _add.postValue(false)
            }
        }
    }

    /**
     * Returns whatever ContentResolver.getType reports for the Uri, which is null when the
     * provider gives no type.
     */
    private fun getMimeType(uri: Uri, context: Context): String? {
        val contentResolver: ContentResolver = context.contentResolver
        return contentResolver.getType(uri)
    }

    fun checkLoadAdvStatus() {
        viewModelScope.launch {
            if (TextUtils.isEmpty(MySPUtil.getInstance().token)) {
                return@launch
            }
            when (val result = repository.checkResAdvStatus()) {
                is NetCallback.Success -> {
                    // result.data is stored as-is, and the UI reads ad after showAd fires.
                    ad = result.data
                    Timber.d("checkLoadAdvStatus ad=${ad}")
                    _showAd.postValue(true)
                }

                is NetCallback.Error -> {
                    if (ErrorCodes.hasCode(result, "0")) {
                        showToast(result)
                    }
                    _showAd.postValue(true)
                }
            }
        }
    }

    fun getGoodItemDetail(id: String) {
        // Unlike addItem, an empty token returns silently without posting -1.
        if (TextUtils.isEmpty(MySPUtil.getInstance().token)) {
            return
        }
        viewModelScope.launch {
            when (val result = repository.getGoodItemDetail(id)) {
                is NetCallback.Success -> {
                    // The item detail lands in additive, not data, which holds the barcode lookup
                    // result.
                    additive = result.data
                    _getGoodItemDetail.postValue(1)
                }

                is NetCallback.Error -> {
                    if (ErrorCodes.hasCode(result, "0")) {
                        showToast(result)
                    }
                    _getGoodItemDetail.postValue(-1)
                }

                else -> {
                    _getGoodItemDetail.postValue(-1)
                }
            }
        }
    }

    fun scan(barcode: String) {
        if (TextUtils.isEmpty(MySPUtil.getInstance().token)) {
            return
        }
        viewModelScope.launch {
            when (val result = repository.getGoodDetail(barcode)) {
                is NetCallback.Success -> {
                    // The field is set before the signal is posted, so an observer reacting to 1
                    // finds the new detail.
                    data = result.data
                    _scan.postValue(1)
                }

                is NetCallback.Error -> {
                    if (ErrorCodes.hasCode(result, "0")) {
                        showToast(result)
                    }
                    _scan.postValue(-1)
                }

                else -> {
                    _scan.postValue(-1)
                }
            }
        }
    }

    /**
     * status is forwarded unchanged to the repository; only success or failure comes back, as true
     * or false on collect.
     */
    fun setCollectOrNot(gCode: String, status: String) {
        if (TextUtils.isEmpty(MySPUtil.getInstance().token)) {
            return
        }
        viewModelScope.launch {
            when (val result = repository.setCollectOrNot(gCode, status)) {
                is NetCallback.Success -> {
                    _collect.postValue(true)
                }

                is NetCallback.Error -> {
                    // false is posted before any toast, so observers learn the outcome whether or
                    // not a message is shown.
                    _collect.postValue(false)
                    if (ErrorCodes.hasCode(result, "0")) {
                        showToast(result)
                    }
                }
            }
        }
    }

    fun uploadScanItemImage(url: String) {
        if (TextUtils.isEmpty(MySPUtil.getInstance().token)) {
            _scanItemImage.postValue(false)
            return
        }
        // Only one scan upload can run at a time; a call made during an active one gets false and
        // is dropped.
        if (scanItemImageJob?.isActive == true) {
            _scanItemImage.postValue(false)
            return
        }
        // url is a local file path, which is compressed and uploaded before the server is asked to
        // scan the resulting URL.
        scanItemImageJob = viewModelScope.launch(Dispatchers.IO) {
            // Stays null unless the upload succeeds.
            var urls:String? = null
            var file = File(url)
            var fileMultipart = NetUtils.prepareFilePart(
                "file",
                GetProvider.get().context.compressImageSizeWithCompressor(file.absolutePath, 3 * 1024 * 1024)
            )
            when (val result = repository.upload(fileMultipart)) {
                is NetCallback.Success -> {
                    urls = result.data.url
                }

                is NetCallback.Error -> {
                    if (ErrorCodes.hasCode(result, "0")) {
                        showToast(result)
                    }
                    // After cancel the code still reaches the null check below, which ends the
                    // block; the completion handler then posts false.
                    this@launch.cancel("")
                }

                else ->this@launch.cancel("")
            }

            // Stops here when the upload did not yield a URL, so scanItemImage is never called
            // with null.
            if(urls == null) return@launch

            when (val result = repository.scanItemImage(urls)) {
                is NetCallback.Success -> {
                    // Stored before posting true so observers can read the scan result straight
                    // away.
                    scanItemImageData = result.data
                    _scanItemImage.postValue(true)
                }

                is NetCallback.Error -> {
                    _scanItemImage.postValue(false)
                    if (ErrorCodes.hasCode(result, "0")) {
                        showToast(result)
                    }
                }

                else -> {
                    _scanItemImage.postValue(false)
                }
            }
        }
        // As in addItem, a cancelled job, from an upload error or from viewModelScope being
        // cleared, reports false on scanItemImage.
        scanItemImageJob?.invokeOnCompletion { throwable ->
            if (throwable is CancellationException) {
                Timber.e("Coroutine was cancelled!")
                _scanItemImage.postValue(false)
            }
        }
    }
}
