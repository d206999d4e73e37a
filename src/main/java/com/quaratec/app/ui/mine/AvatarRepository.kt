/*
 * Sends two profile requests, a JSON profile update and a multipart file upload, and turns each
 * raw response body into a BaseModel through Gson before passing it to BaseRepository's
 * handleResponse inside callRequest. Each method builds a Retrofit Call from
 * service.create(RequestCenter), wraps its enqueue callback in suspendCancellableCoroutine, and
 * cancels the call if the coroutine is cancelled. Parsing first tries the expected data type. On
 * JsonSyntaxException it re-parses with a string-list data field and keeps only code and info.
 * HTTP errors, null bodies, network failures and parse failures resume the coroutine with an
 * exception.
 */
package com.quaratec.app.ui.mine

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.api.RequestCenter
import com.quaratec.app.net.model.Upload
import com.quaratec.app.net.model.base.BaseModel
import com.quaratec.app.net.net.BaseRepository
import com.quaratec.app.net.net.RetrofitClient
import com.quaratec.app.uitls.gson.GsonUtil
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.lang.reflect.Type
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Each request calls service.create(RequestCenter::class.java) again instead of caching the
 * service.
 */
class AvatarRepository(
    val service: RetrofitClient
): BaseRepository() {
    /**
     * The nickname is sent under the key "realname". Age and gender are sent as quoted strings, so
     * age 25 becomes "25" rather than the number 25.
     */
    suspend fun editUserInfo(headimg:String,nickname:String,age:Int,gender:Int,remark:String) = callRequest {
        // String values are written as escaped JSON literals
        val json = """
                {
                    "headimg": ${GsonUtil.gson.toJson(headimg)},
                    "realname": ${GsonUtil.gson.toJson(nickname)},
                    "age": "$age",
                    "gender": "$gender",
                    "remark": ${GsonUtil.gson.toJson(remark)}
                }
            """
        // The media type is parsed with toMediaTypeOrNull, so the body is sent as
        // application/json.
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        val call :Call<ResponseBody> = service.create(RequestCenter::class.java).userUpdate(requestBody)
        // Suspends until one callback branch calls resume or resumeWithException. Each branch
        // calls exactly one of them, so the continuation is never resumed twice.
        val covertResponse     = suspendCancellableCoroutine<BaseModel<List<String>>>{
                continuation ->
            call.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful) {

                        if (response.body() != null) {
                            Timber.d("获取原始 JSON 数据 ")
                            // string() consumes the body, so it is read once here and the same
                            // rawJson is reused by both parse attempts.
                            val rawJson = response.body()!!.string()
                            Timber.i("rawJson = $rawJson")
                            try {
                                // The anonymous TypeToken subclass keeps the generic argument at
                                // runtime, so Gson can build BaseModel with a List<String> data
                                // field.
                                val base: Type = object : TypeToken<BaseModel<List<String>>>() {}.type
                                val baseModel: BaseModel<List<String>> = GsonUtil.gson.fromJson(rawJson, base)
                                continuation.resume(baseModel)
                                Timber.d("json ok")
                            }catch (e: JsonSyntaxException) {
                                // The data may come as an array; keep only code and info then
                                try {
                                    // The second attempt reads the same text with data typed as
                                    // ArrayList<String>. If that succeeds, the parsed data is
                                    // dropped.
                                    val listType: Type = object : TypeToken<BaseModel<ArrayList<String>>>() {}.type

                                    val listModel: BaseModel<ArrayList<String>> = GsonUtil.gson.fromJson(rawJson, listType)
                                    val base: Type = object : TypeToken<BaseModel<List<String>>>() {}.type
                                    // code and info come from the second parse, and data is
                                    // whatever Gson produces when it reads "{}" as
                                    // BaseModel<List<String>>.
                                    continuation.resume(BaseModel(listModel.code, listModel.info, GsonUtil.gson.fromJson("{}", base)))
                                    Timber.e("json [] error")
                                } catch (e1: JsonSyntaxException) {
                                    // The original exception e is passed on, not e1 from the
                                    // second attempt.
                                    continuation.resumeWithException(e)
                                }
                            }catch (e: Exception) {
                                // Catches non-syntax failures thrown while parsing or resuming, so
                                // the coroutine is still resumed.
                                continuation.resumeWithException(e)
                            }
                        } else {
                            continuation.resumeWithException(NullPointerException("Body is null"))
                        }
                    } else {
                         // A non-2xx status ends the call with a generic exception, and the error
                         // body is not read.
                         continuation.resumeWithException(Exception("Response not successful"))
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // Network or I/O failures from OkHttp reach the caller unchanged.
                    continuation.resumeWithException(t)
                }
            })
            // Registered after enqueue, so cancelling the suspended caller also cancels the
            // in-flight HTTP call.
            continuation.invokeOnCancellation { call.cancel() }
        }

        // The parsed model goes to BaseRepository's handleResponse, and its result is the result
        // of callRequest.
        handleResponse(covertResponse)
    }

    /**
     * Uploads one multipart part and expects data to be a single Upload object rather than a list.
     */
    suspend fun upload(file: MultipartBody.Part) = callRequest {
        val call :Call<ResponseBody> = service.create(RequestCenter::class.java).upload(file)

        val covertResponse     = suspendCancellableCoroutine<BaseModel<Upload>>{
                continuation ->
            call.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful) {

                        if (response.body() != null) {
                            Timber.d("获取原始 JSON 数据 ")
                            val rawJson = response.body()!!.string()
                            Timber.i("rawJson = $rawJson")
                            try {
                                // Same primary parse as in editUserInfo, with Upload as the data
                                // type.
                                val base: Type = object : TypeToken<BaseModel<Upload>>() {}.type
                                val baseModel: BaseModel<Upload> = GsonUtil.gson.fromJson(rawJson, base)
                                continuation.resume(baseModel)
                                Timber.d("json ok")
                            }catch (e: JsonSyntaxException) {
                                // The data may come as an array; keep only code and info then
                                try {
                                    val listType: Type = object : TypeToken<BaseModel<ArrayList<String>>>() {}.type

                                    val listModel: BaseModel<ArrayList<String>> = GsonUtil.gson.fromJson(rawJson, listType)
                                    val base: Type = object : TypeToken<BaseModel<Upload>>() {}.type
                                    // In this fallback, data becomes an Upload parsed from "{}",
                                    // so its fields hold whatever defaults Gson gives an empty
                                    // object.
                                    continuation.resume(BaseModel(listModel.code, listModel.info, GsonUtil.gson.fromJson("{}", Upload::class.java)))
                                    Timber.e("json [] error")
                                } catch (e1: JsonSyntaxException) {
                                    continuation.resumeWithException(e)
                                }
                            }catch (e: Exception) {
                                continuation.resumeWithException(e)
                            }
                        } else {
                            continuation.resumeWithException(NullPointerException("Body is null"))
                        }
                    } else {
                        continuation.resumeWithException(Exception("Response not successful"))
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    continuation.resumeWithException(t)
                }
            })
            // Same cancellation link as in editUserInfo.
            continuation.invokeOnCancellation { call.cancel() }
        }

        // handleResponse decides what the caller gets from the BaseModel<Upload>.
        handleResponse(covertResponse)
    }
}
