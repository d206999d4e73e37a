/*
 * Sends a gcode and an image URL as a JSON POST and suspends until the reply is parsed into
 * BaseModel<MoneyX>. That model is then passed to handleResponse, which gives the result.
 * Retrofit's enqueue callback is bridged into suspendCancellableCoroutine. Failure, a non-2xx
 * status, a null body or bad JSON resume the coroutine with an exception. If the MoneyX shape
 * fails but the body parses with array data, the code and info are kept and the data is a MoneyX
 * built by Gson from "{}". Cancelling the coroutine cancels the HTTP call.
 */
package com.quaratec.app.ui.home

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.api.RequestCenter
import com.quaratec.app.net.model.MoneyX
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

suspend fun DetailRepository.addNutritionItem(
    gCode: String,
    url: String
): NetCallback<MoneyX> {
    // The body has two keys, gcode and image_url. trimIndent only strips the leading whitespace;
    // the values go in exactly as given.
    val json = """
                {
                    "gcode": "$gCode",
                    "image_url": "$url"
                }
            """.trimIndent()
    val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
    // A RequestCenter proxy is made from service on every call.
    val call = service.create(RequestCenter::class.java).addNutritionItem(requestBody)

    // The coroutine stays suspended until a callback resumes it; any exception passed to it is
    // thrown from here to the caller of addNutritionItem.
    val model: BaseModel<MoneyX> = suspendCancellableCoroutine { continuation ->
        call.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                continuation.resumeWithException(t)
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                if (!response.isSuccessful) {
                    continuation.resumeWithException(Exception("Response not successful"))
                    return
                }

                response.body()?.let { body ->
                    Timber.d("获取原始 JSON 数据 ")
                    // The body is read and closed here, and the same rawJson is used for every
                    // parse attempt below.
                    body.string().let { rawJson ->
                        Timber.i("rawJson = $rawJson")
                        try {
//                        使用 Gson 解析JSON，替换 ResponseBody 为实际的数据类型
                            val type =
                                object : TypeToken<BaseModel<MoneyX>>() {}.type
                            val model: BaseModel<MoneyX> =
                                GsonUtil.gson.fromJson(rawJson, type)
                            continuation.resume(model)
                            Timber.d("json ok")
                        } catch (e: JsonSyntaxException) {
                            // This fallback expects data to be an array of strings; any other
                            // mismatch ends in the outer failure.
                            try {
                                val type =
                                    object : TypeToken<BaseModel<ArrayList<String>>>() {}.type
                                val model: BaseModel<ArrayList<String>> =
                                    GsonUtil.gson.fromJson(rawJson, type)

                                // Gson builds an empty MoneyX from "{}", whose fields hold only
                                // what Gson gives for an absent key. This keeps data of the
                                // expected type.
                                val emptyJson = "{}"
                                val emptyType = object : TypeToken<MoneyX>() {}.type

                                val m: MoneyX =
                                    GsonUtil.gson.fromJson(emptyJson, emptyType)

                                // The MoneyX parsed from the empty object becomes the data of the result
                                continuation.resume(
                                    BaseModel(
                                        model.code, model.info,
                                        m
                                    )
                                )
                                Timber.e("json [] error")
                            } catch (e2: JsonSyntaxException) {
                                // The original MoneyX parse error e is reported, not the
                                // fallback's e2.
                                continuation.resumeWithException(e)
                            }
                        } catch (e: Exception) {
                            continuation.resumeWithException(e)
                        }
                    }
                } ?: continuation.resumeWithException(NullPointerException("Body is null"))
            }
        })

        // Registered inside the suspend block, so cancelling the waiting coroutine also cancels
        // the in-flight Retrofit call.
        continuation.invokeOnCancellation { call.cancel() }
    }
    // handleResponse receives only a fully parsed model. Every error path has already thrown at
    // the suspension point above.
    return handleResponse(model)
}
