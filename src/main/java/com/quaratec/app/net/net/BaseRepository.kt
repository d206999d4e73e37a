/*
 * Turns network calls into NetCallback results for repository subclasses. callRequest runs a
 * suspending call and converts any thrown Exception into NetCallback.Error through
 * NetException.handle. handleResponse maps a BaseModel by its code: positive codes become Success,
 * and all others become Error. Code -1 additionally sends a local broadcast.
 */
package com.quaratec.app.net.net

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quaratec.app.net.exception.NetException
import com.quaratec.app.net.exception.ResultErr
import com.quaratec.app.net.model.base.BaseModel
import com.quaratec.app.net.model.base.NetCallback
import com.quaratec.app.provider.GetProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Des:网络请求仓库的基类
 */
open class BaseRepository {
    private val TAG = "BaseRepository"

    /**
     * to avoid repeated callRequest, now encapsulate callRequest.
     * 避免重复性的调用callRequest, 所以封装callRequest.
     */
    suspend fun <T : Any> callRequest(
        call: suspend () -> NetCallback<T>
    ): NetCallback<T> {
        return try {
            call()
        } catch (e: Exception) {
            // 异常统一转换为 NetCallback.Error
            e.printStackTrace()
            NetCallback.Error(NetException.handle(e))
        }
    }

    /**
     * The extension form lets a BaseModel call handleResponse on itself, with no success or error
     * blocks.
     */
    suspend fun <T : Any> BaseModel<T>.handleResponse(): NetCallback<T> = handleResponse(this)

    // 根据返回的 code 执行成功或失败的回调并包装结果
    suspend fun <T : Any> handleResponse(
       response: BaseModel<T>,
       successBlock: (suspend CoroutineScope.() -> Unit)? = null,
       errorBlock: (suspend CoroutineScope.() -> Unit)? = null
    ): NetCallback<T> {
        // coroutineScope gives the optional blocks a CoroutineScope receiver and returns only
        // after they finish.
        return coroutineScope {
            // Example: code 1 yields Success(1, info, data), while code 0 or -5 yields Error
            // carrying the code as the string "0" or "-5".
            if (response.code > 0) { // 成功
                successBlock?.let { it() }
                return@coroutineScope NetCallback.Success(
                    response.code,
                    response.info,
                    response.data
                )
            } else { // 错误
                errorBlock?.let { it() }
                // Receivers registered on the app-local LocalBroadcastManager get extra "code" =
                // "-1", and the Error below is still returned.
                if (response.code == -1) { // code 为 -1 时发送本地广播
                    var intent: Intent;
                    intent = Intent("com.quaratec.app.LOCAL_BROADCAST")
                    intent.putExtra("code", "-1")
                    LocalBroadcastManager.getInstance(GetProvider.get().getContext())
                        .sendBroadcast(intent)
                }
                return@coroutineScope NetCallback.Error(ResultErr(response.code.toString(), response.info))
            }
        }
    }
}
