/*
 * Fetches version info, user info and logout results over Retrofit and turns each raw JSON body
 * into a BaseModel. Each public method follows the same path. It gets a RequestCenter from the
 * injected RetrofitClient, enqueues the call, and bridges the callback into a
 * suspendCancellableCoroutine. The result is then passed through handleResponse inside
 * callRequest, both inherited from BaseRepository. Parsing is done by hand with GsonUtil.gson, so
 * a body whose data field has the wrong shape can be retried as a string array and given an
 * empty-object default. Cancelling the waiting coroutine cancels the HTTP call.
 */
package com.quaratec.app.ui.mine

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.api.RequestCenter
import com.quaratec.app.net.model.UserInfo
import com.quaratec.app.net.model.VersionInfo
import com.quaratec.app.net.model.base.BaseModel
import com.quaratec.app.net.net.RetrofitClient
import com.quaratec.app.uitls.gson.GsonUtil
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Keeps only the RetrofitClient; each method builds its own RequestCenter and Call on every
 * invocation, so no request object is shared between calls.
 */
class MineRepository(private val service: RetrofitClient) : com.quaratec.app.net.net.BaseRepository() {


    /**
     * Suspends until the checkVersion request finishes; the coroutine resumes with a parsed
     * BaseModel<VersionInfo> or with the transport, HTTP or JSON exception, and callRequest turns
     * that outcome into the nullable NetCallback returned here.
     */
    suspend fun checkVersion(): com.quaratec.app.net.model.base.NetCallback<com.quaratec.app.net.model.VersionInfo>? = callRequest {
        // Unlike the other methods, the Call is created inside the suspend block rather than
        // before it; the parsing and resume logic is otherwise the same.
        suspendCancellableCoroutine<BaseModel<VersionInfo>> { continuation ->
            val call = service.create(RequestCenter::class.java)
                .checkVersion()
            // enqueue runs the request asynchronously and invokes exactly one of the two
            // callbacks, which is why every branch below ends by resuming the continuation exactly
            // once.
            call.enqueue(object : Callback<okhttp3.ResponseBody> {
                override fun onFailure(call: Call<okhttp3.ResponseBody>, t: Throwable) {
                    // Network errors, timeouts and a call cancelled through invokeOnCancellation
                    // arrive here; resuming a continuation that is already cancelled has no
                    // effect.
                    continuation.resumeWithException(t)
                }

                override fun onResponse(
                    call: Call<okhttp3.ResponseBody>,
                    response: Response<okhttp3.ResponseBody>
                ) {
                    // isSuccessful is true only for HTTP codes 200 to 299, so a 404 or 500 skips
                    // parsing and fails with the generic message in the else branch.
                    if (response.isSuccessful) {
                        response.body()?.let { body ->
                            // 关键：将 ResponseBody 转换为字符串
                            Timber.d("获取原始 JSON 数据 ")
                            // string() reads the whole body into memory and closes it, so it can
                            // be consumed only once; rawJson is kept so both parse attempts can
                            // reuse it.
                            val rawJson = body.string()
                            // Logs the entire body before parsing, so a malformed payload stays
                            // visible in the log even when both parses fail.
                            Timber.i("rawJson = $rawJson")
                            try {
                                // 在运行时使用 object : TypeToken to create an anonymous subclass.
                                // This preserves the generic type info of VersionInfo.
                                val typeToken = object : TypeToken<BaseModel<VersionInfo>>() {}
                                // A data field of the wrong shape throws JsonSyntaxException here
                                // and sends control to the fallback; a body with no data field at
                                // all does not throw.
                                val model =
                                    GsonUtil.gson.fromJson<BaseModel<VersionInfo>>(rawJson,
                                        typeToken.type)
                                continuation.resume(model)
                                Timber.d("json ok")
                            } catch (e: JsonSyntaxException) {
                                // Fallback for data sent as an array, for example
                                // {"code":0,"info":"ok","data":[]}. The first parse fails because
                                // an object was expected, this parse accepts the string array, and
                                // the result keeps code 0 and info "ok" with data replaced by a
                                // VersionInfo built from "{}".
                                try {
                                    // 抛出异常再处理
                                    val typeToken = object :
                                        TypeToken<BaseModel<ArrayList<String>>>() {}
                                    // If data is an array of non-strings or some other shape, this
                                    // parse also throws, and the outer catch reports e instead of
                                    // e1.
                                    val model =
                                        GsonUtil.gson.fromJson<BaseModel<ArrayList<String>>>(
                                            rawJson,
                                            typeToken.type
                                        )
                                    // Parsing "{}" yields a non-null VersionInfo holding only what
                                    // Gson assigns for absent keys, so callers get an object
                                    // instead of the array.
                                    continuation.resume(
                                        BaseModel(
                                            code = model.code,
                                            info = model.info,
                                            data = GsonUtil.gson.fromJson<VersionInfo>(
                                                "{}",
                                                VersionInfo::class.java
                                            ),
                                        )
                                    )
                                    // Logged at error level even though the coroutine already
                                    // resumed with a usable model; it marks a recovered array
                                    // payload, not a failed request.
                                    Timber.e("json [] error")
                                } catch (e1: JsonSyntaxException) {
                                    // 如果空数据也解析失败，则报告原始的JSON异常
                                    continuation.resumeWithException(e)
                                }
                            }
                        } ?: continuation.resumeWithException(Exception("Body is null"))
                    } else {
                        // Non-2xx responses fail with a plain Exception that carries neither the
                        // status code nor the error body.
                        continuation.resumeWithException(Exception("Response not successful"))
                    }
                }
            })
            // Registered after enqueue; if the coroutine is already cancelled, the handler runs at
            // once, so the HTTP call is still cancelled.
            continuation.invokeOnCancellation { call.cancel() }
        }.handleResponse()
    }

    /**
     * Sends the same getUserInfo request as getUserInfo below and parses it identically, returning
     * the result under a separate name.
     */
    suspend fun getContact(): com.quaratec.app.net.model.base.NetCallback<com.quaratec.app.net.model.UserInfo>? = callRequest {

        // The Call is created before suspending, so an exception from service.create or
        // getUserInfo is thrown from this block before anything is enqueued.
        val call = service.create(RequestCenter::class.java)
            .getUserInfo()
        suspendCancellableCoroutine<BaseModel<UserInfo>> { continuation ->


            call.enqueue(object : Callback<okhttp3.ResponseBody> {
                override fun onFailure(call: Call<okhttp3.ResponseBody>, t: Throwable) {
                    continuation.resumeWithException(t)
                }

                override fun onResponse(
                    call: Call<okhttp3.ResponseBody>,
                    response: Response<okhttp3.ResponseBody>
                ) {
                    if (response.isSuccessful) {
                        // Retrofit can return a null body for a successful code such as 204; that
                        // case fails with "Body is null".
                        response.body()?.let { body ->
                            // 关键：将 ResponseBody 转换为字符串
                            Timber.d("获取原始 JSON 数据 ")
                            val rawJson = body.string()
                            Timber.i("rawJson = $rawJson")
                            try {
                                // 在运行时使用 object : TypeToken to create an anonymous subclass.
                                // This preserves the generic type info of UserInfo.
                                val typeToken = object : TypeToken<BaseModel<UserInfo>>() {}
                                val model =
                                    GsonUtil.gson.fromJson<BaseModel<UserInfo>>(rawJson,
                                        typeToken.type)
                                continuation.resume(model)
                                Timber.d("json ok")
                            } catch (e: JsonSyntaxException) {
                                // Same array fallback as in checkVersion: a data field of []
                                // yields a UserInfo parsed from "{}", alongside the code and info
                                // taken from this retry.
                                try {
                                    // 抛出异常再处理
                                    val typeToken = object :
                                        TypeToken<BaseModel<ArrayList<String>>>() {}
                                    val model =
                                        GsonUtil.gson.fromJson<BaseModel<ArrayList<String>>>(
                                            rawJson,
                                            typeToken.type
                                        )
                                    // The empty UserInfo replaces the array, so whatever consumes
                                    // the NetCallback sees a UserInfo instance rather than the
                                    // list.
                                    continuation.resume(
                                        BaseModel(
                                            code = model.code,
                                            info = model.info,
                                            data = GsonUtil.gson.fromJson<UserInfo>(
                                                "{}",
                                                UserInfo::class.java
                                            ),
                                        )
                                    )
                                    Timber.e("json [] error")
                                } catch (e1: JsonSyntaxException) {
                                    // 如果空数据也解析失败，则报告原始的JSON异常
                                    continuation.resumeWithException(e)
                                }
                            }
                        } ?: continuation.resumeWithException(Exception("Body is null"))
                    } else {
                        continuation.resumeWithException(Exception("Response not successful"))
                    }
                }
            })
            // Ties coroutine cancellation to the Retrofit call, so leaving the screen that awaits
            // this request also aborts the HTTP exchange.
            continuation.invokeOnCancellation { call.cancel() }
        }.handleResponse()
    }
    /**
     * Suspends for the user-info request; a successful body becomes BaseModel<UserInfo>, with the
     * same array fallback and failure rules as getContact.
     */
    suspend fun getUserInfo(): com.quaratec.app.net.model.base.NetCallback<com.quaratec.app.net.model.UserInfo>? = callRequest {

        val call = service.create(RequestCenter::class.java)
            .getUserInfo()
        suspendCancellableCoroutine<BaseModel<UserInfo>> { continuation ->


            call.enqueue(object : Callback<okhttp3.ResponseBody> {
                override fun onFailure(call: Call<okhttp3.ResponseBody>, t: Throwable) {
                    continuation.resumeWithException(t)
                }

                override fun onResponse(
                    call: Call<okhttp3.ResponseBody>,
                    response: Response<okhttp3.ResponseBody>
                ) {
                    if (response.isSuccessful) {
                        response.body()?.let { body ->


                            // 关键：将 ResponseBody 转换为字符串
                            Timber.d("获取原始 JSON 数据 ")
                            // Decodes using the charset from the Content-Type header, or UTF-8
                            // when none is given.
                            val rawJson = body.string()
                            Timber.i("rawJson = $rawJson")
                            try {
                                // 在运行时使用 object : TypeToken to create an anonymous subclass.
                                // This preserves the generic type info of UserInfo.
                                val typeToken = object : TypeToken<BaseModel<UserInfo>>() {}
                                val model =
                                    GsonUtil.gson.fromJson<BaseModel<UserInfo>>(rawJson,
                                        typeToken.type)
                                continuation.resume(model)
                                Timber.d("json ok")
                            } catch (e: JsonSyntaxException) {
                                // Reached only when the first parse rejects the body; a body that
                                // is not JSON at all fails here too and is reported through the
                                // original exception.
                                try {
                                    // 抛出异常再处理
                                    val typeToken = object :
                                        TypeToken<BaseModel<ArrayList<String>>>() {}
                                    val model =
                                        GsonUtil.gson.fromJson<BaseModel<ArrayList<String>>>(
                                            rawJson,
                                            typeToken.type
                                        )
                                    continuation.resume(
                                        BaseModel(
                                            code = model.code,
                                            info = model.info,
                                            data = GsonUtil.gson.fromJson<UserInfo>(
                                                "{}",
                                                UserInfo::class.java
                                            ),
                                        )
                                    )
                                    // Marks a recovered array payload; the model was already
                                    // handed to the coroutine.
                                    Timber.e("json [] error")
                                } catch (e1: JsonSyntaxException) {
                                    // 如果空数据也解析失败，则报告原始的JSON异常
                                    continuation.resumeWithException(e)
                                }
                            }
                        } ?: continuation.resumeWithException(Exception("Body is null"))
                    } else {
                        // A 401 or 500 from the user-info endpoint ends up here without any parsed
                        // code or info.
                        continuation.resumeWithException(Exception("Response not successful"))
                    }
                }
            })
            // Cancellation handler for the user-info call; cancelling the Call makes Retrofit
            // report onFailure, whose resume is then ignored.
            continuation.invokeOnCancellation { call.cancel() }
        }.handleResponse()
    }

    /**
     * Logout data is read as a list of strings; the declared type out List<String?> accepts the
     * BaseModel<List<String>> produced below.
     */
    suspend fun userLogout(): com.quaratec.app.net.model.base.NetCallback<out List<String?>>? = callRequest {
        val call = service.create(RequestCenter::class.java)
            .userLogout()
        suspendCancellableCoroutine<BaseModel<List<String>>> { continuation ->


            call.enqueue(object : Callback<okhttp3.ResponseBody> {
                // Transport failures during logout reach the caller as exceptions, not as a parsed
                // model.
                override fun onFailure(call: Call<okhttp3.ResponseBody>, t: Throwable) {
                    continuation.resumeWithException(t)
                }

                override fun onResponse(
                    call: Call<okhttp3.ResponseBody>,
                    response: Response<okhttp3.ResponseBody>
                ) {
                    if (response.isSuccessful) {
                        response.body()?.let { body ->
                            // 关键：将 ResponseBody 转换为字符串
                            Timber.d("获取原始 JSON 数据 ")
                            // The body is read exactly once; both parse attempts below reuse
                            // rawJson.
                            val rawJson = body.string()
                            Timber.i("rawJson = $rawJson")
                            try {
                                // 在运行时使用 object : TypeToken to create an anonymous subclass.
                                // This preserves the generic type info of List<String>.
                                val typeToken = object : TypeToken<BaseModel<List<String>>>() {}
                                val model =
                                    GsonUtil.gson.fromJson<BaseModel<List<String>>>(rawJson,
                                        typeToken.type)
                                continuation.resume(model)
                                Timber.d("json ok")
                            } catch (e: JsonSyntaxException) {
                                // Retry path for a logout body that failed the List<String> parse;
                                // only a body whose data parses as a string array reaches the
                                // resume below.
                                try {
                                    // 抛出异常再处理
                                    val typeToken = object :
                                        TypeToken<BaseModel<ArrayList<String>>>() {}
                                    val model =
                                        GsonUtil.gson.fromJson<BaseModel<ArrayList<String>?>>(
                                            rawJson,
                                            typeToken.type
                                        )
                                    val typeToken2 =
                                        object : TypeToken<BaseModel<List<String>>>() {}
                                    // The resumed model keeps code and info from the retry parse;
                                    // data is built from parsing "{}" with typeToken2.
                                    continuation.resume(
                                        BaseModel(
                                            code = model.code,
                                            info = model.info,
                                            data = GsonUtil.gson.fromJson<BaseModel<List<String>>>(
                                                "{}",
                                                typeToken2.type
                                            ),
                                        ) as BaseModel<List<String>>
                                    )
                                    Timber.e("json [] error")
                                } catch (e1: JsonSyntaxException) {
                                    // 如果空数据也解析失败，则报告原始的JSON异常
                                    continuation.resumeWithException(e)
                                }
                            }
                        } ?: continuation.resumeWithException(Exception("Body is null"))
                    } else {
                        // Non-2xx logout responses fail with the same generic message as the other
                        // requests.
                        continuation.resumeWithException(Exception("Response not successful"))
                    }
                }
            })
            // Ties cancellation of the awaiting coroutine to the logout Call, as in the other
            // methods.
            continuation.invokeOnCancellation { call.cancel() }
        }.handleResponse()
    }
}
