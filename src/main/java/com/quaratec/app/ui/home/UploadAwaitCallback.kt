/*
 * Resumes a cancellable continuation with a BaseModel of Upload once a Retrofit call finishes,
 * decoding the raw body with Gson. Success yields the parsed model. A JsonSyntaxException leads to
 * a second parse that keeps code and info and puts an Upload built from "{}" in place of data.
 * Network failure, a non-success status, a null body or a second parse failure resume with an
 * exception. No cancellation handler is registered here, so cancelling the call is left to the
 * code that enqueues it.
 */
package com.quaratec.app.ui.home

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.model.Upload
import com.quaratec.app.net.model.base.BaseModel
import com.quaratec.app.uitls.gson.GsonUtil
import kotlinx.coroutines.CancellableContinuation
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 自定义 Callback 实现
 */
class UploadAwaitCallback(
    private val continuation: CancellableContinuation<BaseModel<Upload>>,
) : Callback<ResponseBody> {
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                Timber.d("获取原始 JSON 数据 ")
                // Reading string() consumes the body, so the text is kept for the retry parse.
                val rawJson = body.string().also {
                    Timber.i("rawJson = $it")
                }
                try {
                    continuation.resume(
                        GsonUtil.gson.fromJson(
                            rawJson,
                            object : TypeToken<BaseModel<Upload>>() {}.type
                        )
                    )
                    Timber.d("json ok")
                } catch (e: JsonSyntaxException) {
                    // data 为空数组时，改用空对象作为数据
                    try {
                        val gsonRepeat =
                            GsonUtil.gson.fromJson(
                                rawJson,
                                object : TypeToken<BaseModel<ArrayList<String>>>() {}.type
                            ) as BaseModel<ArrayList<String>>
                        // The substitute data is an Upload built from "{}", so fields the empty
                        // JSON leaves unset keep their default values.
                        val repeatResult: Any = GsonUtil.gson.fromJson(
                            "{}",
                            object : TypeToken<Upload>() {}.type
                        )
                        @Suppress("UNCHECKED_CAST")
                        val result = BaseModel(gsonRepeat.code, gsonRepeat.info, repeatResult) as BaseModel<Upload>
                        continuation.resume(result)
                        Timber.e("json [] error")
                    } catch (retryError: JsonSyntaxException) {
                        // If the list shape also fails, e from the first parse is passed on, not
                        // retryError.
                        continuation.resumeWithException(e)
                    }
                }
            } else {
                continuation.resumeWithException(NullPointerException("Body is null"))
            }
        } else {
            // Non-2xx statuses end with a generic Exception that carries no status code.
            continuation.resumeWithException(Exception("Response not successful"))
        }
    }
}
