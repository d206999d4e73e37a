/*
 * Wraps three RequestCenter endpoints (category list, feedback submission, image upload) as
 * suspend functions. Each method builds a Retrofit call that returns a raw ResponseBody, enqueues
 * it, and suspends on suspendCancellableCoroutine until the callback resumes it with a parsed
 * BaseModel or an exception. Parsing is done by hand with GsonUtil.gson against a TypeToken, with
 * a second parse as BaseModel<ArrayList<String>> when the first throws JsonSyntaxException. The
 * model is then passed to handleResponse, and all of this runs inside callRequest; both come from
 * BaseRepository. The methods share no state besides the injected RetrofitClient.
 */
package com.quaratec.app.ui.home

import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.api.RequestCenter
import com.quaratec.app.net.model.Upload
import com.quaratec.app.net.model.base.BaseModel
import com.quaratec.app.net.model.base.NetCallback
import com.quaratec.app.net.net.BaseRepository
import com.quaratec.app.net.net.RetrofitClient
import com.quaratec.app.uitls.gson.GsonUtil
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * service.create is called on every request, so a new RequestCenter proxy is made each time and
 * none is kept in a field.
 */
class ReCorrectRepository(private val service: RetrofitClient) : BaseRepository() {
    /**
     * 分类
     */
    suspend fun getFeedbackCate(): NetCallback<List<String>> = callRequest {

        // The call is only built here; enqueue below runs it asynchronously, so the coroutine does
        // not block a thread while waiting.
        val call = service.create(RequestCenter::class.java).getFeedbackCate()


        //先按目标类型解析，失败时按 ArrayList 再解析一次，仍失败则返回原始异常
        val bean  = suspendCancellableCoroutine<BaseModel<List<String>>> { cont ->
            call.enqueue(object : retrofit2.Callback<ResponseBody> {
                override fun onFailure(call: retrofit2.Call<ResponseBody>, t: Throwable) {
                    cont.resumeWithException(t)
                 }

                override fun onResponse(call: retrofit2.Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                    // 检查 Response 是否成功
                    if (response.isSuccessful) {
                        // 检查 Body 是否存在
                        response.body()?.let { body ->
                            //原始 JSON
                            Timber.d("获取原始 JSON 数据 ")
                            // string() consumes the body stream, so it is read once and the same
                            // rawJson string feeds both parse attempts below.
                            val rawJson = body.string()
                            Timber.i("rawJson = $rawJson")
                            try {
                                // The anonymous TypeToken subclass keeps the generic argument
                                // List<String> at runtime, which fromJson with a plain class would
                                // lose.
                                val type = object : TypeToken<BaseModel<List<String>>>() {}.type
                                val bean = GsonUtil.gson.fromJson<BaseModel<List<String>>>(rawJson, type)
                                cont.resume(bean)
                                Timber.d("json ok")
                            } catch (e: com.google.gson.JsonSyntaxException) {
                                // Fallback path: rawJson is re-read as
                                // BaseModel<ArrayList<String>> only to recover code and info; the
                                // data it parses is not used.
                                try {
                                    val type = object : TypeToken<BaseModel<ArrayList<String>>>() {}.type
                                    val bean = GsonUtil.gson.fromJson<BaseModel<ArrayList<String>>>(rawJson, type)

                                    val type1 = object : TypeToken<BaseModel<List<String>>>() {}.type
                                    // The data slot is filled by parsing the literal "{}" against
                                    // the target type, not from rawJson; a JsonSyntaxException
                                    // from either parse in this block goes to the catch below.
                                    val bean1 = GsonUtil.gson.fromJson<Any>("{}", type1)
                                    // The cast compiles because bean1 is typed Any; nothing checks
                                    // at runtime that the data really is a List<String>.
                                    @Suppress("UNCHECKED_CAST")
                                    cont.resume(BaseModel(
                                        bean.code,
                                        bean.info,
                                        bean1,
                                    ) as BaseModel<List<String>>)
                                    Timber.e("json [] error")

                                } catch (e1: com.google.gson.JsonSyntaxException) {
                                    // The coroutine fails with e from the first parse, not e1, so
                                    // the caller sees why the expected shape did not match.
                                    cont.resumeWithException(e)
                                }
                            }
                        } ?: run {
                            // A successful status with no body ends the call with
                            // NullPointerException rather than an empty model.
                            cont.resumeWithException(NullPointerException("Body is null"))
                        }

                    } else {
                        // Non-2xx replies fail without reading the error body, so the status code
                        // and server text are not carried in this exception.
                        cont.resumeWithException(Exception("Response not successful"))
                    }

                }
            })

            // Cancelling the calling coroutine also cancels the HTTP call, so the request does not
            // keep running for a caller that is gone.
            cont.invokeOnCancellation { call.cancel() }
        }


        // As the last expression, the value of handleResponse(bean) is the result of the
        // callRequest block.
        handleResponse(bean)
    }


    /**
     * 提交反馈
     */
    suspend fun setFeedBack(
        type: String, gCode: String, content_img: String, content: String, cate_name: String
    ) = callRequest {
        // The keys match the parameter names except gCode, which is sent as "gcode"; for example
        // type "1" and gCode "G1" give {"type":"1","gcode":"G1",...}.
        val json = JSONObject()
            .put("type", type)
            .put("gcode", gCode)
            .put("content_img", content_img)
            .put("content", content)
            .put("cate_name", cate_name)
            .toString()
        // The JSON text is sent as the request body with media type application/json.
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())

        val call = service.create(RequestCenter::class.java).setFeedBack(requestBody)

        // The reply is expected as BaseModel<List<String>>, and the callback repeats the parsing
        // rules of getFeedbackCate, so a change to those rules must be made in all three methods.
        val bean  = suspendCancellableCoroutine<BaseModel<List<String>>> { cont ->
            call.enqueue(object : retrofit2.Callback<ResponseBody> {
                override fun onFailure(call: retrofit2.Call<ResponseBody>, t: Throwable) {
                    cont.resumeWithException(t)
                }

                override fun onResponse(call: retrofit2.Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                    // 检查 Response 是否成功
                    if (response.isSuccessful) {
                        // 检查 Body 是否存在
                        response.body()?.let { body ->
                            //原始 JSON
                            Timber.d("获取原始 JSON 数据 ")
                            val rawJson = body.string()
                            Timber.i("rawJson = $rawJson")
                            try {
                                val type = object : TypeToken<BaseModel<List<String>>>() {}.type
                                val bean = GsonUtil.gson.fromJson<BaseModel<List<String>>>(rawJson, type)
                                cont.resume(bean)
                                Timber.d("json ok")
                            } catch (e: com.google.gson.JsonSyntaxException) {
                                try {
                                    val type = object : TypeToken<BaseModel<ArrayList<String>>>() {}.type
                                    val bean = GsonUtil.gson.fromJson<BaseModel<ArrayList<String>>>(rawJson, type)

                                    val type1 = object : TypeToken<BaseModel<List<String>>>() {}.type
                                    // As in getFeedbackCate, data comes from "{}" against the
                                    // target type, and only code and info come from the server
                                    // reply.
                                    val bean1 = GsonUtil.gson.fromJson<Any>("{}", type1)
                                    @Suppress("UNCHECKED_CAST")
                                    cont.resume(BaseModel(
                                        bean.code,
                                        bean.info,
                                        bean1,
                                    ) as BaseModel<List<String>>)
                                    Timber.e("json [] error")

                                } catch (e1: com.google.gson.JsonSyntaxException) {
                                    // Fails with the first-pass exception, the same as the other
                                    // two methods.
                                    cont.resumeWithException(e)
                                }
                            }
                        } ?: run {
                            cont.resumeWithException(NullPointerException("Body is null"))
                        }

                    } else {
                        cont.resumeWithException(Exception("Response not successful"))
                    }

                }
            })

            // Cancels the submission request when the caller's coroutine is cancelled.
            cont.invokeOnCancellation { call.cancel() }
        }

        handleResponse(bean)
    }

    /**
     * 上传图片
     * @param file MultipartBody.Part
     */
    suspend fun upload(file: MultipartBody.Part) = callRequest {


        // The multipart part is passed to the endpoint as given; the caller builds it, including
        // its form field name and media type.
        val call = service.create(RequestCenter::class.java).upload(file)


        // Unlike the other two methods, the expected success shape is BaseModel<Upload>.
        val bean  = suspendCancellableCoroutine<BaseModel<Upload>> { cont ->
            call.enqueue(object : retrofit2.Callback<ResponseBody> {
                override fun onFailure(call: retrofit2.Call<ResponseBody>, t: Throwable) {
                    cont.resumeWithException(t)
                }

                override fun onResponse(call: retrofit2.Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                    // 检查 Response 是否成功
                    if (response.isSuccessful) {
                        // 检查 Body 是否存在
                        response.body()?.let { body ->
                            //原始 JSON
                            Timber.d("获取原始 JSON 数据 ")
                            val rawJson = body.string()
                            Timber.i("rawJson = $rawJson")
                            try {
                                // The first attempt reads data as an Upload object.
                                val type = object : TypeToken<BaseModel<Upload>>() {}.type
                                val bean = GsonUtil.gson.fromJson<BaseModel<Upload>>(rawJson, type)
                                cont.resume(bean)
                                Timber.d("json ok")
                            } catch (e: com.google.gson.JsonSyntaxException) {
                                try {
                                    // The fallback still reads the reply as
                                    // BaseModel<ArrayList<String>>, so it only succeeds when data
                                    // is a JSON array of strings or is otherwise readable as that
                                    // list.
                                    val type = object : TypeToken<BaseModel<ArrayList<String>>>() {}.type
                                    val bean = GsonUtil.gson.fromJson<BaseModel<ArrayList<String>>>(rawJson, type)

                                    val type1 = object : TypeToken<Upload>() {}.type
                                    // Here "{}" is parsed against Upload, an object type, so data
                                    // becomes an Upload that Gson builds from an empty object
                                    // rather than from the reply.
                                    val bean1 = GsonUtil.gson.fromJson<Any>("{}", type1)
                                    @Suppress("UNCHECKED_CAST")
                                    cont.resume(BaseModel(
                                        bean.code,
                                        bean.info,
                                        bean1,
                                    ) as BaseModel<Upload>)
                                    Timber.e("json [] error")

                                } catch (e1: com.google.gson.JsonSyntaxException) {
                                    // Fails with the exception from the Upload parse.
                                    cont.resumeWithException(e)
                                }
                            }
                        } ?: run {
                            cont.resumeWithException(NullPointerException("Body is null"))
                        }

                    } else {
                        cont.resumeWithException(Exception("Response not successful"))
                    }

                }
            })

            // Cancelling the coroutine aborts the upload in progress.
            cont.invokeOnCancellation { call.cancel() }
        }

        // The value of handleResponse(bean) becomes the result of upload.
        handleResponse(bean)
    }
}
