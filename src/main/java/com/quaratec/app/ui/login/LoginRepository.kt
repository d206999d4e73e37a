/*
 * Sends three kinds of login request through a Retrofit `RequestCenter` service and turns the JSON
 * reply into a `NetCallback<LoginResult>`. Each method builds a JSON request body, enqueues the
 * call, and suspends the coroutine until the callback resumes it; cancelling the coroutine cancels
 * the call. The reply is parsed with `GsonUtil` as `BaseModel<LoginResult>`. If Gson rejects that
 * shape, a second parse reads `data` as a string list and keeps only `code` and `info`, with an
 * empty `LoginResult`. The model then goes to `handleResponse`, and the whole block runs inside
 * `callRequest` from `BaseRepository`.
 */
package com.quaratec.app.ui.login

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.api.RequestCenter
import com.quaratec.app.net.model.LoginResult
import com.quaratec.app.net.model.base.BaseModel
import com.quaratec.app.net.model.base.NetCallback
import com.quaratec.app.net.net.BaseRepository
import com.quaratec.app.net.net.RetrofitClient
import com.quaratec.app.uitls.gson.GsonUtil
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// 使用构造函数注入
class LoginRepository(
    private val service: RetrofitClient
) : BaseRepository() {
    /**
     * Logs in with phone and password. The result is whatever `handleResponse` makes of the parsed
     * model, returned through `callRequest`.
     */
    suspend fun login(password: String, phone: String): NetCallback<LoginResult> {
        return callRequest {
            // `JSONObject.quote` adds the surrounding quotes and escapes the value, so a password
            // `a"b` is written as `"a\"b"` and the body stays valid JSON.
            val requestBody = """
                {
                    "password": ${JSONObject.quote(password)},
                    "phone": ${JSONObject.quote(phone)}
                }
            """.trimIndent().toRequestBody("application/json".toMediaTypeOrNull())

            // The returned `Call` does nothing until `enqueue` below. A new service proxy is
            // created on every login.
            val call = service.create(RequestCenter::class.java).login(requestBody)

            // The coroutine stays suspended until the callback calls `resume` or
            // `resumeWithException`. Each branch below calls one of them once.
            val response = suspendCancellableCoroutine<BaseModel<LoginResult>> { continuation ->

                call.enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        // `isSuccessful` means an HTTP status from 200 to 299. Any other status
                        // resumes with a generic exception that does not carry the status code.
                        if (response.isSuccessful) {
                            // `return` is a non-local return from `onResponse`, allowed because
                            // `run` is inline. It stops execution after the exception, so the
                            // continuation is not resumed twice.
                            val body: ResponseBody = response.body() ?: run {
                                continuation.resumeWithException(NullPointerException("Body is null"))
                                return
                            }
                            Timber.d("获取原始 JSON 数据 ")
                            // `string()` reads the whole body into memory and consumes it, so it
                            // can be read only once. That is why the text is kept in `rawJson` for
                            // both parse attempts.
                            val rawJson = body.string()
                            // Writes the entire reply text to the log at info level.
                            Timber.i("rawJson = $rawJson")
                            try {
                                // The anonymous `TypeToken` subclass keeps the full generic type,
                                // so Gson builds `data` as a `LoginResult`. A plain class literal
                                // would lose that to erasure.
                                val baseModelType =
                                    object : TypeToken<BaseModel<LoginResult>>() {}.type
                                val baseModel1 =
                                    GsonUtil.gson.fromJson<BaseModel<LoginResult>>(
                                        rawJson,
                                        baseModelType
                                    )
                                continuation.resume(baseModel1)
                                Timber.d("json ok")
                            } catch (e: JsonSyntaxException) {
                                // data 为数组时的兜底解析
                                try {
                                    // Fallback for replies such as
                                    // `{"code":1,"info":"x","data":[]}`. Here `data` is an array,
                                    // so the object parse above throws `JsonSyntaxException`,
                                    // while this parse reads `data` as a list.
                                    val baseModelType =
                                        object : TypeToken<BaseModel<ArrayList<String?>>?>() {}.type
                                    val baseModel1 =
                                        GsonUtil.gson.fromJson<BaseModel<ArrayList<String>>>(
                                            rawJson,
                                            baseModelType
                                        )
                                    // Parsing `"{}"` gives a `LoginResult` whose fields are all
                                    // unset. This keeps `data` non-null in the fallback model.
                                    val dataType = object : TypeToken<LoginResult?>() {}.type
                                    val baseModel2 =
                                        GsonUtil.gson.fromJson<LoginResult?>("{}", dataType)
                                    // The built model is really `BaseModel<LoginResult?>`. The
                                    // unchecked cast only changes the static type.
                                    @Suppress("UNCHECKED_CAST")
                                    val fallbackModel = BaseModel(
                                        baseModel1.code,
                                        baseModel1.info,
                                        baseModel2
                                    ) as BaseModel<LoginResult>
                                    // The fallback result is delivered normally, and only the log
                                    // records that `data` had the wrong shape.
                                    continuation.resume(fallbackModel)
                                    Timber.e("json [] error")
                                } catch (e1: JsonSyntaxException) {
                                    // If the fallback parse also fails, the coroutine fails with
                                    // the first parse's exception `e`, not `e1`.
                                    continuation.resumeWithException(e)
                                }
                            }


                        } else {
                            continuation.resumeWithException(
                                Exception("Response not successful")
                            )
                        }
                    }

                    // Network errors and cancelled calls arrive here, and the throwable is passed
                    // on unchanged.
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        continuation.resumeWithException(t)
                    }
                })

                // Cancelling the coroutine cancels the HTTP call. Any later resume on the
                // already-cancelled continuation is ignored.
                continuation.invokeOnCancellation { call.cancel() }
            }

            // Runs only after the callback has resumed with a model. A resumed exception
            // propagates out of the `suspendCancellableCoroutine` call instead.
            handleResponse(response)
        }
    }


    /**
     * Posts an access token and openid to `RequestCenter.wechatLogin`. It follows the same
     * enqueue, parse and fallback path as `login`.
     */
    suspend fun wechatLogin(
        token: String,
        openid: String
    ): NetCallback<LoginResult> {
        return callRequest {
            // The body uses the keys `access_token` and `openid`, and both values are escaped with
            // `JSONObject.quote`.
            val requestBody = """
                {
                    "access_token": ${JSONObject.quote(token)},
                    "openid": ${JSONObject.quote(openid)}
                }
            """.trimIndent().toRequestBody("application/json".toMediaTypeOrNull())

            val call =
                service.create(RequestCenter::class.java).wechatLogin(requestBody)
            // Suspends until the callback below resumes it, with cancellation wired to
            // `call.cancel()`.
            val response = suspendCancellableCoroutine<BaseModel<LoginResult>> { continuation ->

                call.enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        // Non-2xx statuses resume with a generic exception, as in `login`.
                        if (response.isSuccessful) {
                            // The non-local `return` leaves `onResponse` after resuming with the
                            // null-body exception.
                            val body: ResponseBody = response.body() ?: run {
                                continuation.resumeWithException(NullPointerException("Body is null"))
                                return
                            }
                            Timber.d("获取原始 JSON 数据 ")
                            val rawJson = body.string()
                            Timber.i("rawJson = $rawJson")
                            try {
                                val typeToken =
                                    object : TypeToken<BaseModel<LoginResult>?>() {}.type
                                // This local `response` shadows the callback's `Response`
                                // parameter inside the `try`. Here it is the parsed model.
                                val response = GsonUtil.gson.fromJson<BaseModel<LoginResult>>(
                                    rawJson,
                                    typeToken
                                )
                                continuation.resume(response)
                                Timber.d("json ok")
                            } catch (e: JsonSyntaxException) {
                                // data 为数组时的兜底解析
                                try {
                                    // Runs when `data` is not an object, for example `[]`. Only
                                    // `code` and `info` survive from this parse.
                                    val baseModelType =
                                        object : TypeToken<BaseModel<ArrayList<String?>>?>() {}.type
                                    val baseModel1 =
                                        GsonUtil.gson.fromJson<BaseModel<ArrayList<String?>>>(rawJson, baseModelType)
                                    val dataType = object : TypeToken<LoginResult?>() {}.type
                                    // Fills `data` with an empty `LoginResult` parsed from `"{}"`.
                                    val baseModel2 =
                                        GsonUtil.gson.fromJson<LoginResult?>("{}", dataType)
                                    @Suppress("UNCHECKED_CAST")
                                    val fallbackModel = BaseModel(
                                        baseModel1.code,
                                        baseModel1.info,
                                        baseModel2
                                    ) as BaseModel<LoginResult>
                                    continuation.resume(fallbackModel)
                                    Timber.e("json [] error")
                                } catch (e1: JsonSyntaxException) {
                                    // A second parse failure reports the original exception `e`.
                                    continuation.resumeWithException(e)
                                }
                            }

                        } else {
                            continuation.resumeWithException(
                                Exception("Response not successful")
                            )
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        continuation.resumeWithException(t)
                    }
                })

                // Ties coroutine cancellation to cancelling the HTTP call.
                continuation.invokeOnCancellation { call.cancel() }
            }

            // Passes the model to `handleResponse`. Its result becomes the value returned through
            // `callRequest`.
            handleResponse(response)
        }
    }

    /**
     * Posts the caller's string as the request body exactly as given, with no quoting or
     * validation, to the same `wechatLogin` endpoint as above.
     */
    suspend fun wechatLogin2(wechatAuthResponseBody: String): NetCallback<LoginResult> {
        return callRequest {
            val requestBody =
                wechatAuthResponseBody.toRequestBody("application/json".toMediaTypeOrNull())
            // Only the length of the incoming body is logged, not its content.
            Timber.d("wechatAuthResponseBody length ${wechatAuthResponseBody.length}")
            Timber.d("requestBody $requestBody")
            val call =
                service.create(RequestCenter::class.java).wechatLogin(requestBody)

            // The callback handling from here on matches `wechatLogin`.
            val response = suspendCancellableCoroutine<BaseModel<LoginResult>> { continuation ->

                call.enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        // Statuses outside 200–299 resume with a generic exception.
                        if (response.isSuccessful) {
                            val body: ResponseBody = response.body() ?: run {
                                continuation.resumeWithException(NullPointerException("Body is null"))
                                return
                            }
                            Timber.d("获取原始 JSON 数据 ")
                            // Reads and consumes the body once, keeping the text for both parse
                            // attempts.
                            val rawJson = body.string()
                            Timber.i("rawJson = $rawJson")
                            try {
                                val typeToken =
                                    object : TypeToken<BaseModel<LoginResult>?>() {}.type
                                // This `response` shadows the callback parameter and holds the
                                // parsed model.
                                val response = GsonUtil.gson.fromJson<BaseModel<LoginResult>>(
                                    rawJson,
                                    typeToken
                                )
                                continuation.resume(response)
                                Timber.d("json ok")
                            } catch (e: JsonSyntaxException) {
                                // data 为数组时的兜底解析
                                try {
                                    // Fallback for a `data` field that is an array rather than an
                                    // object.
                                    val baseModelType =
                                        object : TypeToken<BaseModel<ArrayList<String?>>?>() {}.type
                                    val baseModel1 =
                                        GsonUtil.gson.fromJson<BaseModel<ArrayList<String?>>>(rawJson, baseModelType)
                                    val dataType = object : TypeToken<LoginResult?>() {}.type
                                    val baseModel2 =
                                        GsonUtil.gson.fromJson<LoginResult?>("{}", dataType)
                                    @Suppress("UNCHECKED_CAST")
                                    val fallbackModel = BaseModel(
                                        baseModel1.code,
                                        baseModel1.info,
                                        baseModel2
                                    ) as BaseModel<LoginResult>
                                    continuation.resume(fallbackModel)
                                    Timber.e("json [] error")
                                } catch (e1: JsonSyntaxException) {
                                    // If both parses fail, the first parse's exception is
                                    // reported.
                                    continuation.resumeWithException(e)
                                }
                            }

                        } else {
                            continuation.resumeWithException(
                                Exception("Response not successful")
                            )
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        continuation.resumeWithException(t)
                    }
                })

                // Cancelling the coroutine cancels the enqueued call.
                continuation.invokeOnCancellation { call.cancel() }
            }

            // The model is handed to `handleResponse` once the callback has resumed.
            handleResponse(response)
        }
    }
}
