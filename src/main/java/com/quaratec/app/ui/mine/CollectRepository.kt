/*
 * Wraps three network calls (the collect list, a good's detail, and setting a collect status), and
 * each one is built the same way. A Retrofit Call<ResponseBody> comes from RequestCenter through
 * service.create, is enqueued, and is turned into a suspending call with
 * suspendCancellableCoroutine. The raw body text is parsed with GsonUtil.gson into a BaseModel of
 * the expected payload type. If that parse throws JsonSyntaxException, a second parse as
 * BaseModel<ArrayList<String>> keeps code and info and puts an empty payload in place. The parsed
 * model then goes through handleResponse inside callRequest, both from BaseRepository, to become
 * the returned NetCallback.
 */
package com.quaratec.app.ui.mine

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.api.RequestCenter
import com.quaratec.app.net.model.Collect
import com.quaratec.app.net.model.GoodDetail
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
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Needs a RetrofitClient able to create RequestCenter; a new service proxy is created on every
 * call rather than kept in a field.
 */
class CollectRepository(val service: RetrofitClient) : BaseRepository() {

    /**
     * Sends page as given, with no check, and suspends until the enqueued call fails, is answered
     * or is cancelled.
     */
    suspend fun getCollect(page: String): NetCallback<List<Collect>> = callRequest {
        val call = service.create(RequestCenter::class.java).getCollect(page)
        val response = suspendCancellableCoroutine<BaseModel<List<Collect>>> { cont ->
            call.enqueue(object : Callback<ResponseBody> {
                // Transport failures such as no connection or a timeout resume the coroutine with
                // the Throwable, so callRequest sees it as an exception.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    cont.resumeWithException(t)
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // isSuccessful is true only for HTTP codes 200 to 299; any other status goes
                    // to the else branch without reading the body.
                    if (response.isSuccessful) {
                        response.body()?.let { body ->
                            Timber.i("获取原始 JSON 数据 ")
                            // A ResponseBody can be read only once, so the text is kept in rawJson
                            // and reused by both parse attempts below.
                            val rawJson = body.string()
                            Timber.i("rawJson = $rawJson")
                            try {
                                // The TypeToken subclass keeps the full generic type at runtime;
                                // without it Gson could not know the list holds Collect objects.
                                val type = object : TypeToken<BaseModel<List<Collect>>?>() {}.type
                                val data: BaseModel<List<Collect>> = GsonUtil.gson.fromJson(rawJson, type)
                                cont.resume(data)
                                Timber.d("json ok")
                            } catch (e: JsonSyntaxException) {
                                // Reached when the JSON shape does not match List<Collect>, for
                                // example when the data field is some other structure.
                                try {
                                    // The payload may carry an array instead of the expected data
                                    val type = object : TypeToken<BaseModel<ArrayList<String>>?>() {}.type
                                    val data: BaseModel<ArrayList<String>> = GsonUtil.gson.fromJson(rawJson, type)
                                    val type1 = object : TypeToken<List<Collect>>() {}.type
                                    // Parsing "[]" yields an empty list, so the caller gets no
                                    // items instead of an error.
                                    val collectData: List<Collect> = GsonUtil.gson.fromJson("[]", type1)
                                    // code and info come from the fallback parse, so
                                    // handleResponse still sees the server's status and message.
                                    val fixedData = BaseModel(data.code, data.info, collectData)
                                    cont.resume(fixedData)
                                    Timber.e("json [] error")
                                } catch (e1: JsonSyntaxException) {
                                    // Resumes with the first parse error e rather than e1, so the
                                    // reported cause is the mismatch against the expected type.
                                    cont.resumeWithException(e)
                                }
                            } catch (e: Exception) {
                                // Any other exception raised while parsing also ends the coroutine
                                // with that exception instead of leaving it suspended.
                                cont.resumeWithException(e)
                            }
                        } ?: cont.resumeWithException(Exception("Body is null"))
                    } else {
                        // The message does not carry the HTTP status code.
                        cont.resumeWithException(Exception("Response not successful"))
                    }
                }
            })
            // Registered after enqueue; if the coroutine is cancelled, the pending HTTP call is
            // cancelled too, and any later callback resume is ignored.
            cont.invokeOnCancellation { call.cancel() }
        }
        // Runs after the suspension resumes normally; exceptions from the callback are thrown at
        // the suspension point and pass to callRequest.
        handleResponse(response)
    }

    //商品详情
    suspend fun getGoodDetail(gCode: String): NetCallback<GoodDetail> = callRequest {
        // gCode is passed through unchanged to the detail endpoint.
        val call = service.create(RequestCenter::class.java).getGoodDetail(gCode)
        val response = suspendCancellableCoroutine<BaseModel<GoodDetail>> { cont ->
            call.enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    cont.resumeWithException(t)
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful) {
                        response.body()?.let { body ->
                            Timber.i("获取原始 JSON 数据 ")
                            val rawJson = body.string()
                            Timber.i("rawJson = $rawJson")
                            try {
                                // Same two-step parse as getCollect, with GoodDetail as the
                                // payload type.
                                val type = object : TypeToken<BaseModel<GoodDetail>?>() {}.type
                                val data: BaseModel<GoodDetail> = GsonUtil.gson.fromJson(rawJson, type)
                                cont.resume(data)
                                Timber.d("json ok")
                            } catch (e: JsonSyntaxException) {
                                try {
                                    // The payload may carry an array instead of the expected data
                                    val type = object : TypeToken<BaseModel<ArrayList<String>>?>() {}.type
                                    val data: BaseModel<ArrayList<String>> = GsonUtil.gson.fromJson(rawJson, type)
                                    val type1 = object : TypeToken<GoodDetail>() {}.type
                                    // Parsing "{}" gives a GoodDetail that has no fields set from
                                    // JSON, so callers must cope with an empty detail.
                                    val collectData: GoodDetail = GsonUtil.gson.fromJson("{}", type1)
                                    val fixedData = BaseModel(data.code, data.info, collectData)
                                    cont.resume(fixedData)
                                    // The logged text is shared with the other methods even though
                                    // this fallback builds an object, not a list.
                                    Timber.e("json [] error")
                                } catch (e1: JsonSyntaxException) {
                                    cont.resumeWithException(e)
                                }
                            } catch (e: Exception) {
                                cont.resumeWithException(e)
                            }
                        } ?: cont.resumeWithException(Exception("Body is null"))
                    } else {
                        // Non-2xx answers are not parsed, even if their body holds a BaseModel.
                        cont.resumeWithException(Exception("Response not successful"))
                    }
                }
            })
            cont.invokeOnCancellation { call.cancel() }
        }
        handleResponse(response)
    }

    /**
     * The response payload type is List<String>; both values go into a JSON request body rather
     * than URL parameters.
     */
    suspend fun setCollectOrNot(gCode: String, status: String): NetCallback<List<String>> = callRequest {
        // gCode and status are placed into the template by string interpolation, so the result is
        // valid JSON only for values that need no escaping.
        val json = """
                {
                    "gcode": "$gCode",
                    "status": "$status"
                }
            """
        // Sends the text with the application/json media type; the surrounding indentation of the
        // raw string is sent as well.
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        // The body is built before the call is created, so each invocation sends a fresh
        // RequestBody.
        val call = service.create(RequestCenter::class.java).setCollectOrNot(requestBody)
        val response = suspendCancellableCoroutine<BaseModel<List<String>>> { cont ->
            call.enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    cont.resumeWithException(t)
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful) {
                        response.body()?.let { body ->
                            Timber.i("获取原始 JSON 数据 ")
                            val rawJson = body.string()
                            Timber.i("rawJson = $rawJson")
                            try {
                                // The primary parse expects data to be an array of strings, for
                                // example {"code":...,"info":...,"data":["a"]}.
                                val type = object : TypeToken<BaseModel<List<String>>?>() {}.type
                                val data: BaseModel<List<String>> = GsonUtil.gson.fromJson(rawJson, type)
                                cont.resume(data)
                                Timber.d("json ok")
                            } catch (e: JsonSyntaxException) {
                                try {
                                    // The payload may carry an array instead of the expected data
                                    val type = object : TypeToken<BaseModel<ArrayList<String>>?>() {}.type
                                    // Both parse attempts use list-of-string payload types, so the
                                    // fallback succeeds only in cases where the first parse fails
                                    // for reasons other than the payload shape.
                                    val data: BaseModel<ArrayList<String>> = GsonUtil.gson.fromJson(rawJson, type)
                                    val type1 = object : TypeToken<BaseModel<List<String>>?>() {}.type
                                    val collectData: BaseModel<List<String>> = GsonUtil.gson.fromJson("{}", type1)
                                    val fixedData = BaseModel(data.code, data.info, collectData)
                                    @Suppress("UNCHECKED_CAST")
                                    cont.resume(fixedData as BaseModel<List<String>>)
                                    Timber.e("json [] error")
                                } catch (e1: JsonSyntaxException) {
                                    cont.resumeWithException(e)
                                }
                            } catch (e: Exception) {
                                cont.resumeWithException(e)
                            }
                        } ?: cont.resumeWithException(Exception("Body is null"))
                    } else {
                        cont.resumeWithException(Exception("Response not successful"))
                    }
                }
            })
            // As in the other methods, cancellation of the caller's coroutine aborts the request.
            cont.invokeOnCancellation { call.cancel() }
        }

        // The NetCallback result is produced by the base class from code, info and data in the
        // parsed model.
        handleResponse(response)
    }
}
