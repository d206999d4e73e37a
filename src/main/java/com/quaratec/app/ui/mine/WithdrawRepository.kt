/*
 * Sends two withdrawal-related requests through a Retrofit service and turns each raw response
 * body into a NetCallback. Each suspend method builds a call from RequestCenter and bridges its
 * enqueue callback into a coroutine with suspendCancellableCoroutine. It then parses the body text
 * with Gson into a BaseModel and passes that model to handleResponse inside callRequest. If the
 * typed parse throws a syntax error, a second parse as a list of strings is tried, keeping code
 * and info. Cancelling the coroutine cancels the pending HTTP call.
 */
package com.quaratec.app.ui.mine

import app.dispatch.ResultLogUtils
import app.dispatch.UiHelperUtils
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSyntaxException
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
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import kotlin.coroutines.resume

/**
 * The service is used once per request to create a RequestCenter proxy, so both methods share the
 * same client setup.
 */
class WithdrawRepository(internal val service: RetrofitClient) : BaseRepository() {

    // 转义 JSON 字符串值中的特殊字符，防止拼接时破坏请求体结构
    private fun jsonEscape(value: String): String = JsonPrimitive(value).toString().removeSurrounding("\"")

    /**
     * Builds the JSON body by string template. Only money, weixin and qrcode_url carry values, and
     * every other field is sent as an empty string. Money is sent quoted, so 100 becomes "100".
     */
    suspend fun applyCash( money: Int,  weixin:String ,qrcode_url:String): NetCallback<List<String>> {
        return callRequest {
            val text = """
                {
                    "alipay_code": "",
                    "extract_type": "",
                    "money": "$money",
                    "name": "",
                    "bankname": "",
                    "cardnum": "",
                    "weixin": "${jsonEscape(weixin)}",
                    "qrcode_url": "${jsonEscape(qrcode_url)}"
                }
            """
            // The template text is sent untrimmed, with its newlines and indentation. Whitespace
            // between JSON tokens is valid, so the server still sees a single object.
            val requestBody = text.toRequestBody("application/json".toMediaTypeOrNull())
            val call = service.create(RequestCenter::class.java)
                .applyCash(requestBody)

            // The coroutine stays suspended until one of the callback branches below resumes it
            // with a model or an exception.
            val json: BaseModel<List<String>> = suspendCancellableCoroutine { cont ->
                call.enqueue(object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        UiHelperUtils.resumeWithThrowable(cont, t)
                    }

                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        // An unsuccessful response resumes with an error without reading the body.
                        if (ResultLogUtils.isResponseSuccessful(call, "call", response, "response")) {
                            response.body()?.let {
                                // The body is read into a string once, because a ResponseBody
                                // stream can only be consumed once. The same text is then reused
                                // by both parse attempts.
                                val rawJson = (ResultLogUtils.logAndGetBody(Timber.Forest, "获取原始 JSON 数据 ", arrayOf<Any>(), response) as ResponseBody).string()
                                Timber.i("rawJson = $rawJson")
                                try {
                                    // 使用 TypeToken 解析完整的 List 类型
                                    val typeToken = object : TypeToken<BaseModel<List<String>>>() {}.type
                                    val result: BaseModel<List<String>> = GsonUtil.gson.fromJson(rawJson, typeToken)
                                    cont.resume(result)
                                    Timber.d("json ok")
                                } catch (e1: JsonSyntaxException) {
                                    // When the second parse also fails, the exception reported is
                                    // the first one, e1, so the log shows why the expected type
                                    // did not match.
                                    try {
                                        // 检测到空数组时，返回空对象
                                        val typeToken = object : TypeToken<BaseModel<ArrayList<String>>>() {}.type
                                        val result: BaseModel<ArrayList<String>> = GsonUtil.gson.fromJson(rawJson, typeToken)
                                        val typeToken1 = object : TypeToken<BaseModel<List<String>>>() {}.type
                                        cont.resume(BaseModel(result.code,result.info,GsonUtil.gson.fromJson("{}", typeToken1)))
                                        Timber.e("json [] error")
                                    } catch (e2: JsonSyntaxException) {
                                        ResultLogUtils.resumeWithJsonError(e1, cont)
                                    }
                                } catch (e: Exception) {
                                    // Any non-syntax failure while parsing or resuming is passed
                                    // to the coroutine as a thrown exception instead of being lost
                                    // inside the callback.
                                    UiHelperUtils.resumeWithThrowable(cont, e)
                                }
                            } ?: ResultLogUtils.resumeWithNpe("Body is null", cont)
                        } else {
                            ResultLogUtils.resumeWithError("Response not successful", cont)
                        }
                    }
                })
                // Registered inside the suspend block, so cancelling the caller's coroutine also
                // cancels the Retrofit call.
                cont.invokeOnCancellation { call.cancel() }
            }
            // The returned value is whatever handleResponse makes of the parsed model, and it
            // becomes the result of the callRequest block.
            handleResponse(response = json)
        }
    }

    /**
     * Follows the same flow as applyCash, but sends a multipart part and expects an Upload
     * payload.
     */
    suspend fun upload(file: MultipartBody.Part): NetCallback<Upload> {
        return callRequest {

            val call = service.create(RequestCenter::class.java)
                .upload(file)

            val json: BaseModel<Upload> = suspendCancellableCoroutine { cont ->
                call.enqueue(object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        UiHelperUtils.resumeWithThrowable(cont, t)
                    }

                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        if (ResultLogUtils.isResponseSuccessful(call, "call", response, "response")) {
                            response.body()?.let {
                                val rawJson = (ResultLogUtils.logAndGetBody(Timber.Forest, "获取原始 JSON 数据 ", arrayOf<Any>(), response) as ResponseBody).string()
                                Timber.i("rawJson = $rawJson")
                                try {
                                    // 使用 TypeToken 解析完整的 Upload 类型
                                    val typeToken = object : TypeToken<BaseModel<Upload>>() {}.type
                                    val result: BaseModel<Upload> = GsonUtil.gson.fromJson(rawJson, typeToken)
                                    cont.resume(result)
                                    Timber.d("json ok")
                                } catch (e1: JsonSyntaxException) {
                                    try {
                                        // 检测到空数组时，返回空对象
                                        val typeToken = object : TypeToken<BaseModel<ArrayList<String>>>() {}.type
                                        val result: BaseModel<ArrayList<String>> = GsonUtil.gson.fromJson(rawJson, typeToken)
                                        val typeToken1 = object : TypeToken<Upload>() {}.type
                                        // The payload is an Upload parsed from "{}", so its fields
                                        // keep their Gson defaults, while code and info come from
                                        // the server.
                                        cont.resume(BaseModel(result.code,result.info,GsonUtil.gson.fromJson("{}", typeToken1)))
                                        Timber.e("json [] error")
                                    } catch (e2: JsonSyntaxException) {
                                        ResultLogUtils.resumeWithJsonError(e1, cont)
                                    }
                                } catch (e: Exception) {
                                    UiHelperUtils.resumeWithThrowable(cont, e)
                                }
                            } ?: ResultLogUtils.resumeWithNpe("Body is null", cont)
                        } else {
                            ResultLogUtils.resumeWithError("Response not successful", cont)
                        }
                    }
                })
                // As in applyCash, cancellation of the coroutine stops the upload request.
                cont.invokeOnCancellation { call.cancel() }
            }

            // The parsed Upload model goes through the same handleResponse step as the cash
            // request.
            handleResponse(response = json)

        }
    }

}
