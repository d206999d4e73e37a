/*
 * Posts a gcode and an image URL as JSON to the addRestockItem endpoint and suspends until the
 * reply becomes BaseModel<MoneyX>, which handleResponse turns into the returned NetCallback. The
 * enqueue callback resumes the coroutine exactly where it is suspended. A failure, a non-2xx
 * status, a null body or unparseable JSON throw there. When the body only parses with array-valued
 * data, its code and info are kept and data becomes a MoneyX parsed from an empty JSON object.
 * Cancellation is passed on to the HTTP call.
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

suspend fun DetailRepository.addRestockItem(
    gCode: String,
    url: String
): NetCallback<MoneyX> {
    // Both values are inserted into the JSON text verbatim under the keys gcode and image_url.
    val json = """
                {
                    "gcode": "$gCode",
                    "image_url": "$url"
                }
            """.trimIndent()
    val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
    // A new RequestCenter proxy is created from service for this one request.
    val call = service.create(RequestCenter::class.java).addRestockItem(requestBody)

    val model: BaseModel<MoneyX> = suspendCancellableCoroutine { continuation ->
        call.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                continuation.resumeWithException(t)
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // A 2xx check comes first; for any other status the body is left unread and the
                // coroutine fails.
                if (!response.isSuccessful) {
                    continuation.resumeWithException(Exception("Response not successful"))
                    return
                }

                response.body()?.let { body ->
                    Timber.d("获取原始 JSON 数据 ")
                    // string() reads and closes the body, so rawJson is the only copy used by both
                    // parse attempts.
                    body.string().let { rawJson ->
                        Timber.i("rawJson = $rawJson")
                        try {
                            val type =
                                object : TypeToken<BaseModel<MoneyX>>() {}.type
                            val model: BaseModel<MoneyX> =
                                GsonUtil.gson.fromJson(rawJson, type)
                            continuation.resume(model)
                            Timber.d("json ok")
                        } catch (e: JsonSyntaxException) {
                            // Reached when the MoneyX shape does not match, for example when data
                            // is an array; the whole body is then retried with data as a list of
                            // strings.
                            try {
                                val type =
                                    object : TypeToken<BaseModel<ArrayList<String>>>() {}.type
                                val model: BaseModel<ArrayList<String>> =
                                    GsonUtil.gson.fromJson(rawJson, type)

                                // Parsing "{}" gives a MoneyX with no fields set from JSON, so the
                                // result still carries data of the declared type.
                                val emptyJson = "{}"
                                val emptyType =
                                    object : TypeToken<MoneyX>() {}.type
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
                                // The error from the first MoneyX parse, e, is the one passed on;
                                // e2 is dropped.
                                continuation.resumeWithException(e)
                            }
                        } catch (e: Exception) {
                            continuation.resumeWithException(e)
                        }
                    }
                } ?: continuation.resumeWithException(NullPointerException("Body is null"))
            }
        })

        // Cancelling the suspended coroutine cancels the underlying Retrofit call as well.
        continuation.invokeOnCancellation { call.cancel() }
    }
    return handleResponse(model)
}
