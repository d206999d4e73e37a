/*
 * Turns a Retrofit call for goods detail into the result of a suspended coroutine. The caller gets
 * a CancellableContinuation from suspendCancellableCoroutine and enqueues the call with this
 * callback. Transport failures, non-success statuses and a null body resume the continuation with
 * an exception. A readable body is parsed through GoodDetailTypeToken1. If that fails, a second
 * parse reads the data part as a list of strings, and the result keeps the envelope with an empty
 * GoodDetail in its place.
 */
package com.quaratec.app.ui.home

import com.google.gson.JsonSyntaxException
import com.quaratec.app.net.model.GoodDetail
import com.quaratec.app.net.model.base.BaseModel
import com.quaratec.app.uitls.gson.GsonUtil
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class GoodDetailAwaitCallback constructor(
    private val cont: CancellableContinuation<Any?>,
) : Callback<ResponseBody> {
    /**
     * Retrofit network or cancellation errors are passed straight through, so the suspended caller
     * throws t.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        cont.resumeWithException(t)
    }

    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>,
    ) {
        // A non-2xx status arrives here, not in onFailure, so it is turned into an exception by
        // hand. The return keeps the body from being read afterwards.
        if (!response.isSuccessful) {
            val errorMsg = "Response not successful"
            cont.resumeWithException(Exception(errorMsg))
            return
        }

        val body = response.body()
        if (body != null) {
            Timber.i("获取原始 JSON 数据 ")
            // string() reads the whole body once. rawJson is kept because both parse attempts need
            // it and the stream cannot be read twice.
            val rawJson = body.string()
            Timber.i("rawJson = $rawJson")
            try {
                val details = GsonUtil.gson.fromJson<BaseModel<*>>(rawJson, GoodDetailTypeToken1().type)
                cont.resume(details)
                Timber.d("json ok")
            } catch (e: JsonSyntaxException) {
                // Reached when, for example, data holds [] where an object was expected, because
                // Gson reports that mismatch as JsonSyntaxException.
                try {
                    // Retry: parse data as ArrayList<String>
                    val base = GsonUtil.gson.fromJson<BaseModel<ArrayList<String>>>(rawJson, GoodDetailTypeToken2().type)
                    // Empty GoodDetail parsed from "{}" becomes the data
                    val details = GsonUtil.gson.fromJson("{}", GoodDetail::class.java)
                    // code and info come from the retry parse, while data is a GoodDetail with
                    // default field values, so the caller still gets a normal envelope.
                    cont.resume(BaseModel(base.code, base.info, details))
                    Timber.e("json [] error")
                } catch (e2: JsonSyntaxException) {
                    // If the list-shaped parse also fails, the first error e is reported, not e2.
                    cont.resumeWithException(e)
                }
            }
        } else {
            val errorMsg = "Body is null"
            cont.resumeWithException(NullPointerException(errorMsg))
        }
    }
}
