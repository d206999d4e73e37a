/*
 * Fetches the contact text from the RequestCenter endpoint by turning Retrofit's callback-based
 * enqueue into a suspend call, then passes the parsed BaseModel through handleResponse inside
 * callRequest. In the callback, a non-2xx status, a missing body or an unparseable body becomes an
 * exception on the continuation. A body whose data is a list is still accepted: it is parsed as a
 * list and the data is replaced with an empty string. Cancelling the coroutine cancels the HTTP
 * call.
 */
package com.quaratec.app.ui.mine

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.api.RequestCenter
import com.quaratec.app.net.model.base.BaseModel
import com.quaratec.app.net.model.base.NetCallback
import com.quaratec.app.net.net.BaseRepository
import com.quaratec.app.net.net.RetrofitClient
import com.quaratec.app.uitls.gson.GsonUtil
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FeedbackRepository(private val service: RetrofitClient) : BaseRepository() {
    suspend fun getContact(): NetCallback<String> = callRequest {
        handleResponse(
            suspendCancellableCoroutine { cont: CancellableContinuation<BaseModel<String>> ->
                val call: Call<ResponseBody> =
                    service.create(RequestCenter::class.java).getContact()
                call.enqueue(object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        cont.resumeWithException(t)
                    }

                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        // A non-2xx HTTP status fails the call before the body is read, so error
                        // bodies are never parsed as BaseModel.
                        if (!response.isSuccessful) {
                            cont.resumeWithException(Exception("Response not successful"))
                            return
                        }

                        if (response.body() == null) {
                            cont.resumeWithException(NullPointerException("Body is null"))
                            return
                        }
                        Timber.d("获取原始 JSON 数据 ")
                        // The body stream is read once into a string, so both parse attempts below
                        // work on the same text.
                        val body = response.body()!!.string()
                        Timber.i("rawJson = $body")
                        try {
                            // A TypeToken keeps the String type argument of BaseModel, which Gson
                            // would otherwise lose to erasure.
                            val listType = object : TypeToken<BaseModel<String>>() {}.type
                            val result: BaseModel<String> = GsonUtil.gson.fromJson<BaseModel<String>>(
                                body,
                                listType
                            )
                            // The return after resuming skips the fallback, which runs only when
                            // this parse throws JsonSyntaxException.
                            cont.resume(result)
                            Timber.d("json ok")
                            return
                        } catch (e: JsonSyntaxException) {
                            // The data may arrive as a JSON array; keep code and info and parse "{}" as the data
                            try {
                                // Retry with the data typed as a list of strings. For example, a
                                // body whose data field is an array parses here, and the caller
                                // then gets its code and info with an empty string as data.
                                val listType =
                                    object : TypeToken<BaseModel<ArrayList<String>>>() {}.type
                                val result: BaseModel<ArrayList<String>> =
                                    GsonUtil.gson.fromJson<BaseModel<ArrayList<String>>>(
                                        body,
                                        listType
                                    )
                                cont.resume(
                                    BaseModel(
                                        result.code,
                                        result.info,
                                        ""
                                    )
                                )
                                Timber.e("json [] error")
                                return
                            } catch (_: JsonSyntaxException) {
                                // Both parses failed, so the caller gets the first
                                // JsonSyntaxException, from the String parse, not the list one.
                                cont.resumeWithException(e)
                            }
                        } catch (e: Exception) {
                            // Any other exception raised while parsing is also passed on to the
                            // waiting coroutine.
                            cont.resumeWithException(e)
                        }
                    }
                })
                // Cancelling the suspended coroutine also cancels the in-flight Retrofit call.
                cont.invokeOnCancellation {
                    call.cancel()
                }
            }
        )
    }
}
