/*
 * Posts an image URL to the scan endpoint and suspends until the reply becomes a BaseModel of
 * ScanItemAdditive, which is then handed to handleResponse. The Retrofit call runs asynchronously,
 * and its callback ends the wait through one of several branches. It resumes with the parsed
 * model, or with a substitute model when data arrives as an empty array. It resumes with an
 * exception on network failure, a non-success status, a missing body or JSON that fits neither
 * shape. Cancelling the waiting coroutine cancels the call.
 */
package com.quaratec.app.ui.home

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.api.RequestCenter
import com.quaratec.app.net.model.ScanItemAdditive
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

suspend fun DetailRepository.scanItemImage(url: String): NetCallback<ScanItemAdditive> {
    // 将字符串按照 JSON 的格式创建 RequestBody 对象
    val json = """
                {
                    "image_url": "$url"
                }
            """.trimIndent()
    val body = json.toRequestBody("application/json".toMediaTypeOrNull())
    val call = service.create(RequestCenter::class.java).scanItemImage(body)
    // Execution waits here until a callback branch resumes the continuation; resumeWithException
    // makes scanItemImage throw that error to its caller.
    val result = suspendCancellableCoroutine<BaseModel<ScanItemAdditive>> { continuation ->
        call.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                continuation.resumeWithException(t)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        Timber.d("获取原始 JSON 数据 ")
                        // string() consumes the body, so it is read once into rawJson and reused
                        // by the fallback parse in the catch block.
                        val rawJson = body.string().also {
                            Timber.i("rawJson = $it")
                        }
                        try {
                            // The TypeToken keeps the ScanItemAdditive type argument visible to
                            // Gson; if data does not fit that type, for example data is [] instead
                            // of an object, Gson throws JsonSyntaxException.
                            continuation.resume(
                                GsonUtil.gson.fromJson(
                                    rawJson,
                                    object : TypeToken<BaseModel<ScanItemAdditive>>() {}.type
                                )
                            )
                            Timber.d("json ok")
                        } catch (e: JsonSyntaxException) {
                            // data 为空数组时，改用空对象作为数据
                            try {
                                // Reading data as a list of strings recovers code and info, so a
                                // reply like {"code":..,"info":..,"data":[]} parses here even
                                // though it failed above.
                                val gsonRepeat =
                                    GsonUtil.gson.fromJson(
                                        rawJson,
                                        object : TypeToken<BaseModel<ArrayList<String>>>() {}.type
                                    ) as BaseModel<ArrayList<String>>
                                // An instance built from "{}" replaces the empty array, so its
                                // fields keep their default values.
                                val repeatResult: Any = GsonUtil.gson.fromJson(
                                    "{}",
                                    object : TypeToken<ScanItemAdditive>() {}.type
                                )
                                @Suppress("UNCHECKED_CAST")
                                val result = BaseModel(gsonRepeat.code, gsonRepeat.info, repeatResult) as BaseModel<ScanItemAdditive>
                                continuation.resume(result)
                                Timber.e("json [] error")
                            } catch (retryError: JsonSyntaxException) {
                                // When the list shape fails too, the first parse error e is
                                // reported rather than retryError.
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
        // Cancelling the coroutine cancels the HTTP call.
        continuation.invokeOnCancellation { call.cancel() }
    }
    return handleResponse(result)
}
