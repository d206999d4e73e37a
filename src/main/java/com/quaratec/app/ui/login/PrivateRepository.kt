/*
 * Fetches a policy text and requests account deletion over Retrofit, turning each enqueued
 * callback into a suspend result. Each method creates a RequestCenter proxy, enqueues the call and
 * suspends in suspendCancellableCoroutine until a callback resumes it with a parsed BaseModel or
 * an error, and cancelling the coroutine cancels the HTTP call. The raw JSON is parsed with Gson
 * as a BaseModel with string data, and on a syntax error it is parsed again with list data so that
 * code and info survive. The model then goes to handleResponse, and both steps run inside
 * callRequest from BaseRepository.
 */
package com.quaratec.app.ui.login

import app.dispatch.ResultLogUtils
import app.dispatch.UiHelperUtils
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.api.RequestCenter
import com.quaratec.app.net.model.base.BaseModel
import com.quaratec.app.net.model.base.NetCallback
import com.quaratec.app.net.net.BaseRepository
import com.quaratec.app.net.net.RetrofitClient
import com.quaratec.app.uitls.gson.GsonUtil
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import kotlin.coroutines.resume

/**
 * Keeps no state of its own beyond service, and each call builds a fresh RequestCenter proxy from
 * it.
 */
class PrivateRepository(private val service: RetrofitClient):BaseRepository() {
    /**
     * type is passed unchanged to getPolicy, and the result is whatever callRequest returns, which
     * may be null.
     */
    suspend fun getPrivatePolicy(type:String): NetCallback<String>? {
        return callRequest {
            val create = service.create(RequestCenter::class.java)
            val call = create.getPolicy(type)
            // A cancellable continuation may be resumed only once, so each branch in the callbacks
            // below resumes exactly once and then returns.
            val baseModel = suspendCancellableCoroutine<BaseModel<String>> {
                call.enqueue(object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
                        UiHelperUtils.resumeWithThrowable(it, throwable)
                    }

                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        // A non-successful HTTP status ends the coroutine with an error before the
                        // body is read.
                        if (!ResultLogUtils.isResponseSuccessful(call,"call",response,"response")) {
                            ResultLogUtils.resumeWithError("Response not successful",it)
                            return
                        }
                        // The body is checked for null here because the lines below cast and read
                        // it without a check.
                        if (response.body() == null) {
                            ResultLogUtils.resumeWithNpe("Body is null",it)
                            return
                        }
                        val body = ResultLogUtils.logAndGetBody(Timber, "获取原始 JSON 数据 ", emptyArray<Any>(), response) as ResponseBody
                        // string() consumes the response stream, so the text is kept in rawJson
                        // and both parse attempts reuse it.
                        val rawJson = body.string()
                        Timber.i("rawJson = $rawJson")
                        try {
                            // A string in data, such as "ok", parses here, while an array in data
                            // makes Gson throw JsonSyntaxException.
                            @Suppress("UNCHECKED_CAST") val model = GsonUtil.gson.fromJson(
                                rawJson, object : TypeToken<BaseModel<out String>>() {
                                }.type
                            ) as BaseModel<String>
                            // The coroutine resumes with the model first, and the log line after
                            // it has no effect on the result.
                            it.resume(model)
                            Timber.d("json ok")
                        } catch (e: JsonSyntaxException) {
                            // Data came back as an array: keep code and info, replace the data
                            try {
                                // This runs only after the string parse fails, and it reads data
                                // as a list of strings.
                                val listModel = GsonUtil.gson.fromJson<BaseModel<ArrayList<String>>>(
                                    rawJson,
                                    (object : TypeToken<BaseModel<out ArrayList<String>>>() {}).type
                                )
                                // Callers receive an empty string as data, so they must not treat
                                // empty data as meaning the server sent none.
                                val fallbackModel = BaseModel(
                                    listModel.code,
                                    listModel.info,
                                    ""
                                )
                                it.resume(fallbackModel)
                                Timber.e("json [] error")
                            } catch (e1: JsonSyntaxException) {
                                // If the list parse also fails, the coroutine fails with the first
                                // exception e, not e1.
                                ResultLogUtils.resumeWithJsonError(e,it)
                            }

                        } catch (e: Exception) {
                            // Any other parse exception fails the coroutine with that exception
                            // unchanged.
                            UiHelperUtils.resumeWithThrowable(it, e)
                        }
                    }

                })
                // Cancelling the coroutine also cancels the in-flight Retrofit call.
                it.invokeOnCancellation {
                    call.cancel()
                }
            }
            // This line runs only after a callback has resumed with a model, and a failed resume
            // throws from the suspend point instead.
            handleResponse(baseModel)
        }
    }
    /**
     * 注销
     */
    suspend fun setDeleted(): NetCallback<String>? {
        // This follows the same flow as getPrivatePolicy, but the deletion request takes no
        // arguments.
        return callRequest {
            val create = service.create(RequestCenter::class.java)
            val call = create.setDeleted()
            val baseModel = suspendCancellableCoroutine<BaseModel<String>> {
                call.enqueue(object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
                        UiHelperUtils.resumeWithThrowable(it, throwable)
                    }

                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        if (!ResultLogUtils.isResponseSuccessful(call,"call",response,"response")) {
                            ResultLogUtils.resumeWithError("Response not successful",it)
                            return
                        }
                        if (response.body() == null) {
                            ResultLogUtils.resumeWithNpe("Body is null",it)
                            return
                        }
                        val body = ResultLogUtils.logAndGetBody(Timber, "获取原始 JSON 数据 ", emptyArray<Any>(), response) as ResponseBody
                        val rawJson = body.string()
                        Timber.i("rawJson = $rawJson")
                        try {
                            @Suppress("UNCHECKED_CAST") val model = GsonUtil.gson.fromJson(
                                rawJson, object : TypeToken<BaseModel<out String>>() {
                                }.type
                            ) as BaseModel<String>
                            it.resume(model)
                            Timber.d("json ok")
                        } catch (e: JsonSyntaxException) {
                            // Data came back as an array: keep code and info, replace the data
                            try {
                                // The fallback matches the one for the policy request, and it is
                                // reached only when the string parse throws.
                                val listModel = GsonUtil.gson.fromJson<BaseModel<ArrayList<String>>>(
                                    rawJson,
                                    (object : TypeToken<BaseModel<out ArrayList<String>>>() {}).type
                                )
                                val fallbackModel = BaseModel(
                                    listModel.code,
                                    listModel.info,
                                    GsonUtil.gson.fromJson("{}",object : TypeToken<BaseModel<out String>>() {
                                    }.type)
                                )
                                it.resume(fallbackModel as BaseModel<String>)
                                Timber.e("json [] error")
                            } catch (e1: JsonSyntaxException) {
                                // As in the policy request, the error reported is the one from the
                                // first parse.
                                ResultLogUtils.resumeWithJsonError(e,it)
                            }

                        } catch (e: Exception) {
                            UiHelperUtils.resumeWithThrowable(it, e)
                        }
                    }

                })
                // The registration sits after enqueue, inside the suspend block, so a cancel
                // during the request stops the call.
                it.invokeOnCancellation {
                    call.cancel()
                }
            }
            // The deletion result takes the same handleResponse path as the policy result.
            handleResponse(baseModel)
        }
    }
}
