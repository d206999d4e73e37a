/*
 * Runs profile-edit requests and reports each outcome through one Boolean LiveData. Both
 * editUserInfo overloads first refuse the work when no token is stored or an earlier job is still
 * active, and they post false in either case. The String overload sends headimg as given. The Uri
 * overload first copies the picked image to a file, compresses and uploads it, then sends the
 * returned URL. Both overloads share uploadJob, so only one request runs at a time across them.
 */
package com.quaratec.app.ui.mine

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatch.StringBuildUtils
import app.dispatch.UiHelperUtils
import com.example.u.uitls.compressImageSizeWithCompressor
import com.quaratec.app.net.model.Upload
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
import unnamed.ErrorCodes

class AvatarViewModel () : ViewModel() {

    private val repository: AvatarRepository = AvatarRepository(RetrofitClient.getInstance())
    /**
     * Holds the most recently launched job. Each overload checks its isActive flag to reject
     * overlapping edits, and each accepted call replaces it.
     */
    private var uploadJob: Job? = null
    /**
     * Gets true only when the edit request succeeds, while every rejection, error or cancellation
     * posts false. postValue is used because results arrive on the IO dispatcher.
     */
    private val _edit = MutableLiveData<Boolean>()
    val edit: LiveData<Boolean> = _edit
    var preImageUrl:String? = null
    fun editUserInfo(headimg:String,
                     nickname:String,
                     age:Int,
                     gender:Int,
                     remark:String
    ){
        // With no stored token no request is made, but observers still get false so the screen can
        // react.
        if (TextUtils.isEmpty(MySPUtil.getInstance().token)) {
            _edit.postValue(false)
            return
        }
        // This is null before any job has been launched, so only an explicit true blocks the call.
        val active = uploadJob?.isActive
        Timber.d("setFeedBacks active=" + active)
        if (active == true){
            _edit.postValue(false)
            return
        }
        uploadJob =  viewModelScope.launch(Dispatchers.IO) {
            val edit = repository.editUserInfo(headimg, nickname, age, gender, remark)
            if (edit is NetCallback.Success) {
                _edit.postValue(true)
            } else if (edit is NetCallback.Error) {
                _edit.postValue(false)
                if (ErrorCodes.hasCode(edit, "0")) {
                    edit.showToast()
                }
            }
        }
    }
    fun editUserInfo(
        headimg:Uri,
        nickname:String,
        age:Int,
        gender:Int,
        remark:String
    ) {

        if (TextUtils.isEmpty(MySPUtil.getInstance().token)) {
            _edit.postValue(false)
            return
        }
        val active = uploadJob?.isActive
        Timber.d("setFeedBacks active=" + active)
        if (active == true){
            _edit.postValue(false)
            return
        }

        // Runs on IO because the Uri copy, the compression and the upload all touch disk or
        // network.
        uploadJob = viewModelScope.launch(Dispatchers.IO){
            val list = mutableListOf<String>()
            // From API 29 (Q) the content Uri is copied into a new file whose name uses a file_
            // prefix and an extension chosen by MIME type. A type that matches no branch keeps the
            // .jpg default. Older versions resolve the Uri to a real path instead.
            val imageFile =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                var fileName = UiHelperUtils.appendTimeMillis(StringBuilder("file_"), ".jpg")
                // 处理content URI
                when (getMimeType(headimg, GetProvider.get().context)) {
                    "image/jpeg" -> {
                        Timber.d("pickImageLauncher image/jpeg")
                        fileName = UiHelperUtils.appendTimeMillis(StringBuilder("file_"), ".jpg")
                    }
                    "image/png" -> {
                        Timber.d("pickImageLauncher image/png")
                        fileName = UiHelperUtils.appendTimeMillis(StringBuilder("file_"), ".png")
                    }
                    "image/gif" -> {
                        Timber.d("pickImageLauncher image/gif")
                        fileName = UiHelperUtils.appendTimeMillis(StringBuilder("file_"), ".jpg")
                    }
                }
                NetUtils.getFileFromContentUri(GetProvider.get().context,headimg,fileName)
            }else{
                // 仅处理普通文件路径
                NetUtils.getRealPathFromURI(GetProvider.get().context,headimg)?.let {  File(it)}
            }
            // When no file could be obtained, the upload is skipped and the edit is still sent
            // with no image URL in the list.
            if (imageFile != null){
                val context = GetProvider.get().context
                //本地图片压缩
                Timber.d(StringBuildUtils.appendFileAbsolutePath(imageFile, StringBuilder("setFeedBacks img path=")))

                val compressImage = context.compressImageSizeWithCompressor(imageFile.absolutePath, 3 * 1024 * 1024L)
                val prepareFilePart = NetUtils.prepareFilePart("file", compressImage)

                // On success the single returned URL goes into the list, which is joined with
                // commas for the headimg field.
                val upload = repository.upload(prepareFilePart)
                if (upload is NetCallback.Success) {
                    list.add(upload.data.url)
                } else if (upload is NetCallback.Error) {
                    if (ErrorCodes.hasCode(upload, "0")) {
                        upload.showToast()
                    }
                    // Cancelling the job makes it finish with a CancellationException, so the
                    // completion handler below posts false.
                    cancel("")
                }
            }

            //开始请求数据
            val edit = repository.editUserInfo(list.joinToString(","), nickname, age, gender, remark)
            if (edit is NetCallback.Success) {
                _edit.postValue(true)
            } else if (edit is NetCallback.Error) {
                _edit.postValue(false)
                if (ErrorCodes.hasCode(edit, "0")) {
                    edit.showToast()
                }
            }
        }
        // This is attached after launch. It also fires when viewModelScope is cancelled on clear,
        // and it posts false for any cancellation.
        uploadJob?.invokeOnCompletion { throwable ->
            if (throwable is CancellationException) {
                Timber.e("Coroutine was cancelled!")
                _edit.postValue(false)
            }

        }
    }

    /**
     * Returns the MIME type the ContentResolver reports for the Uri. A null result matches no
     * branch above.
     */
    private fun getMimeType(uri: Uri, context: Context): String? {
        // 获取内容解析器
        val contentResolver: ContentResolver = context.contentResolver

        // 获取MIME类型
        return contentResolver.getType(uri)
    }

}
