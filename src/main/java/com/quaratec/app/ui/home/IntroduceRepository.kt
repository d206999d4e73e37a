/*
 * Three suspending requests go through RequestCenter, which is created from the injected
 * RetrofitClient, and each follows the same path. The method enqueues a Retrofit call and suspends
 * in suspendCancellableCoroutine until a callback resumes it. It reads the raw body as a string
 * and parses it with Gson into a BaseModel of the expected payload type. If that parse throws
 * JsonSyntaxException, a second parse as BaseModel<ArrayList<String>> recovers code and info, and
 * a payload built from "{}" takes the place of the data. The resulting model is passed to
 * handleResponse inside callRequest, both from BaseRepository.
 */
package com.quaratec.app.ui.home

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.api.RequestCenter
import com.quaratec.app.net.model.GradeInfo
import com.quaratec.app.net.model.base.BaseModel
import com.quaratec.app.net.model.base.NetCallback
import com.quaratec.app.net.net.BaseRepository
import com.quaratec.app.net.net.RetrofitClient
import com.quaratec.app.uitls.gson.GsonUtil
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import unnamed.ScanResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * service is the only state and is used solely to build a fresh RequestCenter for each request, so
 * the methods may be called in any order.
 */
class IntroduceRepository(val service: RetrofitClient) : BaseRepository() {

    suspend fun getGradeInfo(): NetCallback<GradeInfo> {
        return callRequest {
            // The call is only built here, not executed, and nothing is sent until enqueue runs
            // inside the suspending block.
            val call = service.create(RequestCenter::class.java).getGradeInfo()
            // Every branch below calls resume or resumeWithException once, so the coroutine cannot
            // stay suspended after a callback fires.
            val model = suspendCancellableCoroutine<BaseModel<GradeInfo>> { continuation ->
                call.enqueue(object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        // Transport errors such as timeouts or a cancelled call are rethrown into
                        // the coroutine at this suspension point.
                        continuation.resumeWithException(t)
                    }

                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        // Only HTTP 2xx counts as successful, and any other status resumes with a
                        // generic exception that carries no status code.
                        if (response.isSuccessful) {
                            response.body()?.let {
                                Timber.d("获取原始 JSON 数据 ")
                                // string() reads the whole body into memory, and it can be
                                // consumed only once.
                                val rawJson = response.body()?.string()
                                Timber.i("rawJson = $rawJson")
                                try {
                                    // The anonymous TypeToken subclass keeps the generic argument
                                    // at runtime, so Gson builds a GradeInfo payload instead of an
                                    // untyped map.
                                    val typeToken = object : TypeToken<BaseModel<GradeInfo>>() {}.type
                                    val baseModel = GsonUtil.gson.fromJson<BaseModel<GradeInfo>>(rawJson, typeToken)
                                    continuation.resume(baseModel)
                                    Timber.d("json ok")
                                } catch (e: JsonSyntaxException) {
                                    // The data may come back as an array; keep code and info with an empty result
                                    try {
                                        // An array of strings, including an empty one, parses
                                        // here; an array of objects fails again and falls to the
                                        // inner catch.
                                        val typeToken = object : TypeToken<BaseModel<ArrayList<String>>>() {}.type
                                        val baseModel = GsonUtil.gson.fromJson<BaseModel<ArrayList<String>>>(rawJson, typeToken)

                                        val typeToken2 = object : TypeToken<GradeInfo>() {}.type
                                        // Parsing "{}" yields a GradeInfo whose fields keep the
                                        // defaults Gson leaves, so callers get an object rather
                                        // than a null payload.
                                        val gradeInfo = GsonUtil.gson.fromJson<GradeInfo>("{}", typeToken2)
                                        // The arguments are code, info and payload in that order,
                                        // so the server's status fields survive the substituted
                                        // payload.
                                        val gradeModel = BaseModel(baseModel.code, baseModel.info, gradeInfo)
                                        continuation.resume(gradeModel)
                                        Timber.e("json [] error")
                                    } catch (e1: JsonSyntaxException) {
                                        // The outer exception e is rethrown, not e1, so the caller
                                        // sees the error from the first, expected-shape parse.
                                        continuation.resumeWithException(e)
                                    }
                                }
                            } ?: continuation.resumeWithException(Exception("Body is null"))
                        } else {
                            continuation.resumeWithException(Exception("Response not successful"))
                        }
                    }
                })

                // Cancelling the coroutine cancels the call, which then reaches onFailure; a
                // resume on an already cancelled continuation is ignored.
                continuation.invokeOnCancellation { call.cancel() }
            }
            // This is reached only when parsing succeeded; every resumeWithException above throws
            // out of the suspension into callRequest's block instead.
            handleResponse(model)
        }
    }

    /**
     * The barcode is placed unchanged between the quotes, so barcode 12345 gives a body whose code
     * field is "12345". The surrounding newlines and indentation are whitespace that JSON parsing
     * ignores.
     */
    suspend fun scan(barcode: String): NetCallback<ScanResult> {
        return callRequest {
            val jsonParams = """
                {
                    "code": "$barcode"
                }
            """
            // The media type string is a constant, so toMediaTypeOrNull returns a value here
            // rather than null.
            val requestBody = jsonParams.toRequestBody("application/json".toMediaTypeOrNull())
            val call = service.create(RequestCenter::class.java).scan(requestBody)

            val model = suspendCancellableCoroutine<BaseModel<ScanResult>> { continuation ->
                call.enqueue(object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        continuation.resumeWithException(t)
                    }

                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        if (response.isSuccessful) {
                            response.body()?.let {
                                Timber.d("获取原始 JSON 数据 ")
                                val rawJson = response.body()?.string()
                                Timber.i("rawJson = $rawJson")
                                try {
                                    // The payload is typed as ScanResult, and the fallback below
                                    // reuses the same array-recovery steps as getGradeInfo.
                                    val typeToken = object : TypeToken<BaseModel<ScanResult>>() {}.type
                                    val baseModel = GsonUtil.gson.fromJson<BaseModel<ScanResult>>(rawJson, typeToken)
                                    continuation.resume(baseModel)
                                    Timber.d("json ok")
                                } catch (e: JsonSyntaxException) {
                                    // The data may come back as an array; keep code and info with an empty result
                                    try {
                                        val typeToken = object : TypeToken<BaseModel<ArrayList<String>>>() {}.type
                                        val baseModel = GsonUtil.gson.fromJson<BaseModel<ArrayList<String>>>(rawJson, typeToken)

                                        val typeToken2 = object : TypeToken<ScanResult>() {}.type
                                        // An empty ScanResult from "{}" stands in when the payload
                                        // came back in array form.
                                        val baseResult = GsonUtil.gson.fromJson<ScanResult>("{}", typeToken2)
                                        val gradeModel = BaseModel(baseModel.code, baseModel.info, baseResult)
                                        continuation.resume(gradeModel)
                                        Timber.e("json [] error")
                                    } catch (e1: JsonSyntaxException) {
                                        continuation.resumeWithException(e)
                                    }
                                }
                            } ?: continuation.resumeWithException(Exception("Body is null"))
                        } else {
                            continuation.resumeWithException(Exception("Response not successful"))
                        }
                    }
                })

                continuation.invokeOnCancellation { call.cancel() }
            }
            handleResponse(model)
        }
    }

    /**
     * The out projection lets the returned callback be typed with any List<String> subtype.
     */
    suspend fun userLogout(): NetCallback<out List<String>> {
        return callRequest {
            val call = service.create(RequestCenter::class.java).userLogout()
            val model = suspendCancellableCoroutine<BaseModel<List<String>>> { continuation ->
                call.enqueue(object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        continuation.resumeWithException(t)
                    }

                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        if (response.isSuccessful) {
                            response.body()?.let {
                                Timber.d("获取原始 JSON 数据 ")
                                val rawJson = response.body()?.string()
                                Timber.i("rawJson = $rawJson")
                                try {
                                    // In the normal path the payload itself is a list of strings,
                                    // so an array payload already parses at this step.
                                    val typeToken = object : TypeToken<BaseModel<List<String>>>() {}.type
                                    val baseModel = GsonUtil.gson.fromJson<BaseModel<List<String>>>(rawJson, typeToken)
                                    continuation.resume(baseModel)
                                    Timber.d("json ok")
                                } catch (e: JsonSyntaxException) {
                                    // The data may come back as an array; keep code and info with an empty result
                                    try {
                                        val typeToken = object : TypeToken<BaseModel<ArrayList<String>>>() {}.type
                                        val baseModel = GsonUtil.gson.fromJson<BaseModel<ArrayList<String>>>(rawJson, typeToken)

                                        val typeToken2 = object : TypeToken<BaseModel<List<String>>>() {}.type
                                        // Here "{}" is parsed as a whole BaseModel, not as a bare
                                        // list.
                                        val baseList = GsonUtil.gson.fromJson<BaseModel<List<String>>>("{}", typeToken2)
                                        // The new model's payload is that whole BaseModel. Generic
                                        // erasure means the cast to BaseModel<List<String>> is not
                                        // checked at runtime and does not throw here.
                                        val baseListModel = BaseModel(baseModel.code, baseModel.info, baseList) as BaseModel<List<String>>
                                        continuation.resume(baseListModel)
                                        Timber.e("json [] error")
                                    } catch (e1: JsonSyntaxException) {
                                        continuation.resumeWithException(e)
                                    }
                                }
                            } ?: continuation.resumeWithException(Exception("Body is null"))
                        } else {
                            continuation.resumeWithException(Exception("Response not successful"))
                        }
                    }
                })
                // This is registered after enqueue, as in the other methods, and is called only if
                // the coroutine is cancelled before it resumes.
                continuation.invokeOnCancellation { call.cancel() }
            }
            // The result type follows this model's List<String> payload, which the declared
            // out-projected return type accepts.
            handleResponse(model)
        }
    }
}
