/*
 * Submits user feedback with attached images, reporting the outcome through `edit`, and separately
 * loads feedback categories into `feedbackCate`. Both entry points first check the stored token;
 * when it is empty they post false and do nothing else. `setFeedBacks` runs a single upload job at
 * a time. It turns each picked Uri into a File, compresses it with a 3 MB limit, uploads it and
 * collects the returned URL, then sends the comma-joined URLs with the form fields. Cancellation
 * of that job is reported as false by a completion handler.
 */
package com.quaratec.app.ui.home

import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.u.uitls.compressImageSizeWithCompressor
import com.quaratec.app.net.model.base.NetCallback
import com.quaratec.app.net.net.RetrofitClient
import com.quaratec.app.provider.GetProvider
import com.quaratec.app.uitls.MySPUtil
import com.quaratec.app.uitls.NetUtils
import com.quaratec.app.uitls.showToast
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

class ReCorrectViewModel : ViewModel() {

    private val repository = ReCorrectRepository(RetrofitClient.getInstance())

    //Callback
    private val _edit = MutableLiveData<Boolean>()
    /**
     * Receives false when the user is not logged in, when an upload is already running, when the
     * feedback post fails and when the job is cancelled; it receives true only after a successful
     * submit.
     */
    val edit: LiveData<Boolean> = _edit


    //历史反馈分类数据
    var feedbackCate: List<String>? = null

    /**
     * On an error only code "0" shows a toast; other errors are silent and leave `feedbackCate`
     * unchanged.
     */
    fun loadFeedbackCate(){
        if (TextUtils.isEmpty(MySPUtil.getInstance().token)){//未登录
            _edit.postValue(false)
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            when(val result=repository.getFeedbackCate()){
                is NetCallback.Success -> {
                    feedbackCate=result.data
                }
                is NetCallback.Error ->{
                    if (result.code == "0") {
                        result.showToast()
                    }
                }
            }
        }
    }

    private fun getMimeType(uri: Uri,context: Context): String? {
        val contentResolver = context.contentResolver
        return contentResolver.getType(uri)
    }

    private var uploadJob: Job? = null

    fun setFeedBacks(type:String,gCode:String,content:String,cate_name:String,filePath : List<Uri>){

        if (TextUtils.isEmpty(MySPUtil.getInstance().token)){//未登录
            _edit.postValue(false)
            return
        }

        // This is null before the first job, and comparing with true treats that null as not busy.
        val isCompleted = uploadJob?.isActive
        Timber.d("setFeedBacks active=$isCompleted")
        if (isCompleted==true) {
            _edit.postValue(false)
            return
        }

        uploadJob = viewModelScope.launch(Dispatchers.IO) {
            val imgList = mutableListOf<String>() // 用于存储上传成功的图片地址
            Timber.d("setFeedBacks filePath.size=${filePath.size}")
            // Uris are handled one after another in list order, so `imgList` keeps the picked
            // order, minus any skipped items.
            filePath.forEachIndexed { index, item ->
                Timber.d("setFeedBacks item.toString=$item")
                var file: File? = null
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Types other than the three matched below keep this .jpg default; GIFs are
                    // also given a .jpg name.
                    var fileName = "file_${System.currentTimeMillis()}.jpg"
                    val context = GetProvider.get().context
                    when(val suffix = getMimeType(item, context)) {
                        "image/jpeg" -> {
                            Timber.d("pickImageLauncher $suffix")
                            fileName = "file_${System.currentTimeMillis()}.jpg"
                        }
                        "image/gif" -> {
                            Timber.d("pickImageLauncher $suffix")
                            fileName = "file_${System.currentTimeMillis()}.jpg"
                        }
                        "image/png" -> {
                            Timber.d("pickImageLauncher $suffix")
                            fileName = "file_${System.currentTimeMillis()}.png"
                        }
                    }
                    val context2 = GetProvider.get().context
                    file = NetUtils.getFileFromContentUri(context2,item, fileName)
                }else {
                    val context = GetProvider.get().context
                    val path = NetUtils.getRealPathFromURI(context, item)
                    file = path?.let { File(it) }
                }

                // A Uri that yields no File is skipped with no upload and no error, so the
                // feedback can still be sent with fewer images.
                file?.let {
                    Timber.d("setFeedBacks img path=${it.absolutePath}")
                    val context2 = GetProvider.get().context
                    //开始压缩
                    val compressedFile =
                        compressImageSizeWithCompressor(
                            context2,
                            it.absolutePath,
                            3 * 1024 * 1024
                        ) // 3MB
                    val part = NetUtils.prepareFilePart("file", compressedFile)
                    when(val result=repository.upload(part)){
                         is NetCallback.Success -> {
                             Timber.d("setFeedBacks img index=$index, url=${result.data.url}")
                             imgList.add(result.data.url)
                         }
                         is NetCallback.Error ->{
                             if (result.code == "0") {
                                 result.showToast()
                             }
                             // Cancelling marks the job cancelled, and the next cancellable
                             // suspension point throws. That stops further work before the
                             // feedback post, and the completion handler then posts false.
                             cancel("")
                         }
                    }
                }
            }
            // When no image was uploaded this is an empty string, and the feedback is still
            // posted.
            val img=imgList.joinToString(",")
            when(val result=repository.setFeedBack(type, gCode, img,content,cate_name)){
                is NetCallback.Success -> {
                    Timber.d("setFeedBack true")
                    showToast("提交成功")
                    _edit.postValue(true)
                }
                is NetCallback.Error->{
                    _edit.postValue(false)
                    if (result.code == "0") {
                        result.showToast()
                    }
                }
                else -> {
                    // Covers any other `NetCallback` result, so observers always get an answer.
                    _edit.postValue(false)
                }
            }
        }
        // This handler is attached after `launch`; if the job has already finished it runs at
        // once. A normal finish is ignored here because the branches above already posted a
        // result. A cancellation, including the one from the ViewModel being cleared, posts false.
        uploadJob?.invokeOnCompletion { cause ->
            if (cause is CancellationException) {
                Timber.e("Coroutine was cancelled!")
                _edit.postValue(false)
            }
        }
    }
}
