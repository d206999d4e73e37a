/*
 * Completes a suspended request for scan item images from a Retrofit callback. Whatever the
 * outcome, the continuation is resumed exactly once. Transport errors, non-2xx statuses and a
 * missing body become exceptions. A body is read as text and parsed into
 * BaseModel<ScanItemAdditive>. If the data field instead holds an array, a retry with a
 * string-list type recovers code and info. An empty ScanItemAdditive then fills the data slot.
 */
package com.quaratec.app.ui.home

import com.google.gson.JsonSyntaxException
import com.quaratec.app.net.model.ScanItemAdditive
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

class ScanItemImageAwaitCallback constructor(
    private val cont: CancellableContinuation<Any?>,
) : Callback<ResponseBody> {
    /**
     * Any Throwable from Retrofit is forwarded unchanged to the awaiting coroutine.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        cont.resumeWithException(t)
    }

    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>,
    ) {
        // HTTP errors reach onResponse, so they need their own exception path. Returning early
        // means the body is never parsed.
        if (!response.isSuccessful) {
            val errorMsg = "Response not successful"
            cont.resumeWithException(Exception(errorMsg))
            return
        }

        val body = response.body()
        if (body != null) {
            Timber.i("获取原始 JSON 数据 ")
            // The body is read to the end here, so rawJson is the only copy for the parses below.
            val rawJson = body.string()
            Timber.i("rawJson = $rawJson")
            try {
                val details = GsonUtil.gson.fromJson<BaseModel<ScanItemAdditive>>(rawJson, ScanItemImageTypeToken1().type)
                cont.resume(details)
                Timber.d("json ok")
            } catch (e: JsonSyntaxException) {
                // The fallback covers a body like one whose data is [], which fails the object
                // parse with JsonSyntaxException.
                try {
                    // Retry: parse data as ArrayList<String>
                    val base = GsonUtil.gson.fromJson<BaseModel<ArrayList<String>>>(rawJson, ScanItemImageTypeToken2().type)
                    // Empty model parsed from "{}" becomes the data
                    val details = GsonUtil.gson.fromJson("{}", ScanItemAdditive::class.java)
                    // Callers keep the server's code and info, paired with a ScanItemAdditive
                    // whose fields hold Gson defaults.
                    cont.resume(BaseModel(base.code, base.info, details))
                    Timber.e("json [] error")
                } catch (e2: JsonSyntaxException) {
                    // e, from the first parse, is rethrown into the coroutine rather than e2.
                    cont.resumeWithException(e)
                }
            }
        } else {
            val errorMsg = "Body is null"
            cont.resumeWithException(NullPointerException(errorMsg))
        }
    }
}
