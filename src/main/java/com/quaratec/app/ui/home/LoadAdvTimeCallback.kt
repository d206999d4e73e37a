/*
 * Bridges a Retrofit callback to a suspended coroutine that expects an integer payload, resuming
 * the continuation with a model or an exception. The raw body text is parsed first as
 * BaseModel<Int>. When Gson throws a syntax error, the same text is parsed as
 * BaseModel<ArrayList<String>>, and a new model is built from that parse's code and info.
 * Unsuccessful HTTP status, a null body and call failures resume with exceptions.
 */
package com.quaratec.app.ui.home

import com.google.gson.JsonSyntaxException
import com.quaratec.app.net.model.base.BaseModel
import com.quaratec.app.uitls.gson.GsonUtil
import kotlinx.coroutines.CancellableContinuation
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class LoadAdvTimeCallback(
    private val continuation: CancellableContinuation<BaseModel<*>>
) : Callback<ResponseBody> {
    /**
     * A non-2xx status skips parsing entirely, while a 2xx status with no body resumes with
     * NullPointerException.
     */
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            response.body()?.let {
                // 获取并记录原始 JSON 数据
                Timber.d("获取原始 JSON 数据 ")
                // rawJson is kept because the body can be consumed only once and both parses need
                // the same text.
                val rawJson = response.body()!!.string()
                Timber.i("rawJson = $rawJson")

                try {
                    val type = LoadAdvTimeTypeToken1().type
                    val baseModel = GsonUtil.gson.fromJson<BaseModel<Int>>(rawJson, type)
                    continuation.resume(baseModel)
                    Timber.d("json ok")
                } catch (e: JsonSyntaxException) {
                    // data arrived as a JSON array: keep code and info
                    try {

                        val listType = LoadAdvTimeTypeToken2().type

                        // Example: data given as ["a","b"] cannot become an Int, parses here, and
                        // the caller gets the response's code and info.
                        val listModel =
                            GsonUtil.gson.fromJson<BaseModel<ArrayList<String>>>(rawJson, listType)

                        // data is set to 0, not taken from the response.
                        continuation.resume(
                            BaseModel(
                                listModel.code,
                                listModel.info,
                                0
                            )
                        )

                        Timber.e("json [] error")

                    } catch (e1: JsonSyntaxException) {
                        // The reported failure is the Int parse error e, not the list parse error
                        // e1.
                        continuation.resumeWithException(e)
                    }
                }
            } ?: continuation.resumeWithException(NullPointerException("Body is null"))
        } else {
            continuation.resumeWithException(Exception("Response not successful"))
        }
    }


    /**
     * Transport-level failures are passed to the coroutine as they are.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
