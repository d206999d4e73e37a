/*
 * Bridges a Retrofit barcode-scan call into a suspended coroutine by resuming the continuation it
 * is given. Call failures, non-success statuses and a null body resume it with an exception.
 * Otherwise the raw JSON is parsed as BaseModel<ScanResult>. When that parse fails and the data
 * part parses as a string list, an empty ScanResult replaces the data. This means the continuation
 * only ever receives a BaseModel holding a ScanResult, or an exception.
 */
package com.quaratec.app.ui.home

import com.google.gson.JsonSyntaxException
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
import unnamed.ScanResult

class ScanAwaitCallback constructor(
    private val cont: CancellableContinuation<Any?>,
) : Callback<ResponseBody> {
    /**
     * Errors from the transport or from cancelling the call make the awaiting coroutine throw t.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        cont.resumeWithException(t)
    }

    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>,
    ) {
        // A non-success response is still delivered here, so it must be failed explicitly before
        // any body is read.
        if (!response.isSuccessful) {
            val errorMsg = "Response not successful"
            cont.resumeWithException(Exception(errorMsg))
            return
        }

        val body = response.body()
        if (body != null) {
            Timber.i("获取原始 JSON 数据 ")
            // The body is consumed in full at this point, and both parses below work on this
            // single copy.
            val rawJson = body.string()
            Timber.i("rawJson = $rawJson")
            try {
                val details = GsonUtil.gson.fromJson<BaseModel<ScanResult>>(rawJson, ScanTypeToken1().type)
                cont.resume(details)
                Timber.d("json ok")
            } catch (e: JsonSyntaxException) {
                // Handles a reply whose data is an array, such as [], which cannot map onto
                // ScanResult.
                try {
                    // Retry: parse data as ArrayList<String>
                    val base = GsonUtil.gson.fromJson<BaseModel<ArrayList<String>>>(rawJson, ScanTypeToken2().type)
                    // Empty model parsed from "{}" becomes the data
                    val details = GsonUtil.gson.fromJson("{}", ScanResult::class.java)
                    // This rebuilds the envelope with the server's code and info around the
                    // default-valued ScanResult made from "{}".
                    cont.resume(BaseModel(base.code, base.info, details))
                    Timber.e("json [] error")
                } catch (e2: JsonSyntaxException) {
                    // When both shapes fail, the caller sees the original parse error e.
                    cont.resumeWithException(e)
                }
            }
        } else {
            val errorMsg = "Body is null"
            cont.resumeWithException(NullPointerException(errorMsg))
        }
    }
}
