/*
 * Resumes a coroutine waiting on an image verification request once Retrofit answers. onFailure,
 * an unsuccessful status and an empty body all end in resumeWithException. The first parse targets
 * BaseModel<ImageVerificationWrapper>. If Gson rejects the body, a second parse treats data as
 * ArrayList<String>. It then returns that envelope with a blank ImageVerificationWrapper, so both
 * successful branches resume with the same BaseModel shape. Only a body that fits neither type
 * reaches the caller as a parse error.
 */
package com.quaratec.app.ui.home

import com.google.gson.JsonSyntaxException
import com.quaratec.app.net.model.ImageVerificationWrapper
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

class VerifyImageAwaitCallback constructor(
    private val cont: CancellableContinuation<Any?>,
) : Callback<ResponseBody> {
    /**
     * Connection problems and call cancellation surface in the caller as t.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        cont.resumeWithException(t)
    }

    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>,
    ) {
        // A response outside the 2xx range counts as failure. The early return skips parsing of
        // the error body.
        if (!response.isSuccessful) {
            val errorMsg = "Response not successful"
            cont.resumeWithException(Exception(errorMsg))
            return
        }

        val body = response.body()
        if (body != null) {
            Timber.i("获取原始 JSON 数据 ")
            // Reading the body consumes the stream, so this string feeds both parse attempts.
            val rawJson = body.string()
            Timber.i("rawJson = $rawJson")
            try {
                val details = GsonUtil.gson.fromJson<BaseModel<ImageVerificationWrapper>>(rawJson, VerifyImageTypeToken1().type)
                cont.resume(details)
                Timber.d("json ok")
            } catch (e: JsonSyntaxException) {
                // This branch is taken when, for instance, data arrives as [] instead of an
                // object.
                try {
                    // Retry: parse data as ArrayList<String>
                    val base = GsonUtil.gson.fromJson<BaseModel<ArrayList<String>>>(rawJson, VerifyImageTypeToken2().type)
                    // Empty model parsed from "{}" becomes the data
                    val details = GsonUtil.gson.fromJson<ImageVerificationWrapper>("{}", ImageVerificationWrapper::class.java)
                    // The retry's code and info are combined with the empty wrapper, so later code
                    // sees the ordinary envelope type.
                    cont.resume(BaseModel(base.code, base.info, details))
                    Timber.e("json [] error")
                } catch (e2: JsonSyntaxException) {
                    // The first exception e, not e2, is reported when neither shape fits.
                    cont.resumeWithException(e)
                }
            }
        } else {
            val errorMsg = "Body is null"
            cont.resumeWithException(NullPointerException(errorMsg))
        }
    }
}
