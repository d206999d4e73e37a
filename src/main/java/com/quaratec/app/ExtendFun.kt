/*
 * Turns a Retrofit call that returns a raw body into a suspending call that gives back a parsed
 * BaseModel<T>. The function is inline with a reified T, so Gson can build the full generic type
 * when it runs. A body whose data does not fit T is parsed a second time on the chance that the
 * data is an empty array. Cancelling the coroutine cancels the HTTP call.
 */
package com.quaratec.app

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.model.base.BaseModel
import com.quaratec.app.uitls.gson.GsonUtil
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Action string for the filter that MainActivity registers its local receiver with.
 */
const val LOCAL_BROADCAST_INTENT = "com.quaratec.app.LOCAL_BROADCAST"

inline suspend fun <reified T : Any> Call<ResponseBody>.awaitCall(): BaseModel<T> = suspendCancellableCoroutine { continuation ->
    enqueue(object : Callback<ResponseBody> {
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            continuation.resumeWithException(t)
        }

        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            // An HTTP status outside 2xx fails the coroutine before the body is read.
            if (!response.isSuccessful) {
                continuation.resumeWithException(Exception("Response not successful"))
                return
            }
            if (response.body() == null) {
                continuation.resumeWithException(NullPointerException("Body is null"))
                return
            }

            Timber.i("获取原始 JSON 数据 ")
            // string() reads and closes the body, so it can be read only once, and both parse
            // attempts below reuse rawJson.
            val rawJson = response.body()!!.string()

            Timber.i("rawJson = $rawJson")

            try {
                // This TypeToken gets the real T only because the function is inline and T is
                // reified.
                val baseModelType = object : TypeToken<BaseModel<T>>() {}.type
                val result: BaseModel<T> = GsonUtil.gson.fromJson(rawJson, baseModelType)
                continuation.resume(result)
                Timber.d("json ok")
            } catch (jsonError: JsonSyntaxException) {
                // 数据字段可能是空数组 []，按列表解析后用空对象代替
                try {
                    // Fallback for data that arrives as an empty JSON array: the response is
                    // parsed with data as a list, and only code and info are kept.
                    val baseModelType = object : TypeToken<BaseModel<ArrayList<String>>>() {}.type
                    val result: BaseModel<ArrayList<String>> = GsonUtil.gson.fromJson(rawJson, baseModelType)
                    val empty = "{}"

                    val baseModelType2 = object : TypeToken<T>() {}.type
                    // Parsing "{}" as T gives T with its default field values, which then stands
                    // in for the empty array.
                    val value = GsonUtil.gson.fromJson<T>(empty, baseModelType2)
                    continuation.resume(BaseModel(result.code, result.info, value))
                    Timber.e("json [] error")
                } catch (e: JsonSyntaxException) {
                    // If the fallback fails too, the caller gets the first parse error, not the
                    // fallback's.
                    continuation.resumeWithException(jsonError)
                }
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
    })
    // Cancelling the coroutine cancels the underlying HTTP call.
    continuation.invokeOnCancellation { cancel() }
}
