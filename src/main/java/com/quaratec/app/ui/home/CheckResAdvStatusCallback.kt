/*
 * Adapts a Retrofit callback to a suspended coroutine: the raw response body is parsed into
 * BaseModel<Boolean>, and the continuation is resumed with that model or with an exception. A
 * transport failure, a non-2xx status, a null body or unparseable JSON each end in
 * resumeWithException. If the Boolean parse fails with JsonSyntaxException, the body is parsed
 * again as BaseModel<ArrayList<String>>. When that works, the result keeps its code and info, with
 * data forced to false.
 */
package com.quaratec.app.ui.home

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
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

/**
 * The caller owns the continuation and must not have resumed it yet. No cancellation handler is
 * registered here, so the caller has to cancel the call itself.
 */
class CheckResAdvStatusCallback( private val continuation: CancellableContinuation<BaseModel<Boolean>>): Callback<ResponseBody> {
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
       continuation.resumeWithException(t)
    }

    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {
        // Any status outside 200–299 fails at this point, and the body is never read.
        if (!response.isSuccessful) {
            continuation.resumeWithException(Exception("Response not successful"))
            return
        }

        response.body()?.let { body ->
            Timber.d("获取原始 JSON 数据 ")
            // string() reads the whole body and closes it, so the body can be read only once;
            // rawJson is reused for both parse attempts.
            body.string().let { rawJson ->
                Timber.i("rawJson = $rawJson")
                try {
//                        使用 Gson 解析JSON，替换 ResponseBody 为实际的数据类型
                    val type =
                        object : TypeToken<BaseModel<Boolean>>() {}.type
                    val model: BaseModel<Boolean> =
                        GsonUtil.gson.fromJson(rawJson, type)
                    continuation.resume(model)
                    Timber.d( "json ok")
                } catch (e: JsonSyntaxException) {
                    // This branch is reached when data does not fit a Boolean, for example when it
                    // arrives as a JSON array; that shape is tried next.
                    try {
                        val type =
                            object : TypeToken<BaseModel<ArrayList<String>>>() {}.type
                        val model: BaseModel<ArrayList<String>> =
                            GsonUtil.gson.fromJson(rawJson, type)

                        // data is set to false, not taken from the response.
                        continuation.resume(
                            BaseModel(
                                model.code, model.info,
                                false
                            )
                        )
                        Timber.e("json [] error")
                    } catch (e2: JsonSyntaxException) {
                        // The first parse error is rethrown, not e2, so the caller sees why the
                        // Boolean shape failed.
                        continuation.resumeWithException(e)
                    }
                } catch (e: Exception) {
                    // Any other exception from reading or parsing also fails the coroutine instead
                    // of leaving it suspended.
                    continuation.resumeWithException(e)
                }
            }
        } ?: continuation.resumeWithException(NullPointerException("Body is null"))
    }
}
