package com.quaratec.app.ui.mine

import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaratec.app.net.model.base.NetCallback
import com.quaratec.app.net.net.RetrofitClient
import com.quaratec.app.provider.GetProvider
import com.quaratec.app.uitls.MySPUtil
import com.quaratec.app.uitls.NetUtils
import com.quaratec.app.uitls.SingleLiveEvent
import com.quaratec.app.uitls.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Withdrawal to WeChat: uploads the QR image, then applies for the amount; apply gets true when the
 * server took the application, false otherwise.
 */
class WithdrawViewModel : ViewModel() {
    private val repository = WithdrawRepository(RetrofitClient.getInstance())
    private val _apply = SingleLiveEvent<Boolean>()
    val apply: LiveData<Boolean> = _apply

    fun applyCash(money: Int, weixin: String, qrcode: Uri) {
        // With no token nothing is uploaded, and false is posted at once.
        if (TextUtils.isEmpty(MySPUtil.getInstance().token)) {
            _apply.postValue(false)
            return
        }
        // This work runs off the main thread, so the results go out through postValue.
        viewModelScope.launch(Dispatchers.IO) {
            val context = GetProvider.get().context
            // The content URI is copied to a file with a time-stamped name. If the copy fails,
            // false is posted and nothing is sent.
            val file = NetUtils.getFileFromContentUri(context, qrcode, "qrcode_" + System.currentTimeMillis() + ".jpg")
            if (file == null) {
                _apply.postValue(false)
                return@launch
            }
            val upload = repository.upload(NetUtils.prepareFilePart("file", file))
            // Only errors with code "0" show a toast. Any other failure just posts false.
            if (upload !is NetCallback.Success) {
                _apply.postValue(false)
                if (upload is NetCallback.Error && upload.code == "0") upload.showToast()
                return@launch
            }
            // The application carries the URL the server gave for the uploaded image.
            when (val result = repository.applyCash(money, weixin, upload.data.url)) {
                is NetCallback.Success -> _apply.postValue(true)
                is NetCallback.Error -> {
                    _apply.postValue(false)
                    if (result.code == "0") result.showToast()
                }
            }
        }
    }
}
