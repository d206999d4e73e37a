/*
 * Sends a gcode and status pair to the collect endpoint and suspends until the reply is decoded as
 * a BaseModel whose data is a list of strings, then passes it to handleResponse. The enqueued
 * Retrofit callback resumes the coroutine with the decoded model, or with a rebuilt model after a
 * JsonSyntaxException. It resumes with an exception on network failure, a non-success status, a
 * null body or undecodable JSON. Coroutine cancellation cancels the call.
 */
package com.quaratec.app.ui.home

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.api.RequestCenter
import com.quaratec.app.net.model.base.BaseModel
import com.quaratec.app.net.model.base.NetCallback
import com.quaratec.app.uitls.gson.GsonUtil
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun DetailRepository.setCollectOrNot(gCode: String, status: String): NetCallback<List<String>> {
    // 将字符串按照 JSON 的格式创建 RequestBody 对象
    val json = """
                {
                    "gcode": "$gCode",
                    "status": "$status"
                }
            """.trimIndent()
    // Both values are placed inside quotes, so the server receives status as a JSON string even
    // when it holds digits.
    val body = json.toRequestBody("application/json".toMediaTypeOrNull())
    val call = service.create(RequestCenter::class.java).setCollectOrNot(body)
    // Suspends until a callback branch resumes; resumeWithException makes setCollectOrNot throw
    // that error.
    val result = suspendCancellableCoroutine<BaseModel<List<String>>> { continuation ->
        call.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                continuation.resumeWithException(t)
            }
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        Timber.d("获取原始 JSON 数据 ")
                        // The body can be read only once, so its text is held in rawJson for both
                        // parse attempts.
                        val rawJson = body.string().also {
                            Timber.i("rawJson = $it")
                        }
                        try {
                            // Gson needs the TypeToken to decode data as List<String>; a shape
                            // mismatch raises JsonSyntaxException and control moves to the catch.
                            continuation.resume(
                                GsonUtil.gson.fromJson(
                                    rawJson,
                                    object : TypeToken<BaseModel<List<String>>>() {}.type
                                )
                            )
                            Timber.d("json ok")
                        } catch (e: JsonSyntaxException) {
                            // data 为空数组时，改用空对象作为数据
                            try {
                                // The second attempt is kept only for its code and info, which go
                                // into the rebuilt model.
                                val gsonRepeat =
                                    GsonUtil.gson.fromJson(
                                        rawJson,
                                        object : TypeToken<BaseModel<ArrayList<String>>>() {}.type
                                    ) as BaseModel<ArrayList<String>>
                                val repeatResult: Any = GsonUtil.gson.fromJson("{}", object : TypeToken<BaseModel<List<String>>>() {}.type)
                                @Suppress("UNCHECKED_CAST")
                                val result = BaseModel(gsonRepeat.code, gsonRepeat.info, repeatResult ) as BaseModel<List<String>>
                                continuation.resume(result)
                                Timber.e("json [] error")
                            } catch (retryError: JsonSyntaxException) {
                                // A second failure passes on e, the error from the first parse.
                                continuation.resumeWithException(e)
                            }
                        }
                    } else {
                        continuation.resumeWithException(NullPointerException("Body is null"))
                    }
                } else {
                    continuation.resumeWithException(Exception("Response not successful"))
                }
            }
        })
        // Cancels the HTTP call when the waiting coroutine is cancelled.
        continuation.invokeOnCancellation { call.cancel() }
    }
    return handleResponse(result)
}
