package com.quaratec.app.ui.home

import com.google.gson.JsonSyntaxException
import com.quaratec.app.net.model.Upload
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

// 定义自定义的 Callback，用于处理上传请求的响应
class UploadAwaitCallback(
    private val cont: CancellableContinuation<BaseModel<out Upload>?>, // 可取消的协程续体，用于恢复协程的执行
) : Callback<ResponseBody> {

    // 请求失败时调用
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // 如果请求失败，恢复协程并传递异常
        cont.resumeWithException(t)
    }

    // 请求成功时调用
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // Every path resumes cont exactly once, either with a parsed model or with an exception
        // for a non-2xx status, a null body or unparseable JSON.
        if (response.isSuccessful) { // 判断请求是否成功
            val body = response.body() // 获取响应体
            if (body != null) {
                Timber.i("\u83b7\u53d6\u539f\u59cb JSON \u6570\u636e ")
                // 如果响应体不为空，尝试将响应体转换为 String 格式的 JSON
                val rawJson = body.string() // 获取原始 JSON 数据
                // The body can be read only once, so rawJson is kept and reused by both parse
                // attempts below.
                Timber.i("rawJson = $rawJson") // 使用 Timber 打印原始的 JSON 数据

                try {
                    // 尝试解析 BaseModel<Upload> 格式的对象
                    val model: BaseModel<out Upload> = GsonUtil.gson.fromJson(
                        rawJson,
                        UploadTypeToken().type
                    )
                    cont.resume(model) // 恢复协程
                    Timber.d("json ok") // 打印解析成功的日志
                } catch (e: JsonSyntaxException) {
                    // This fallback is for data sent as a string array. It keeps code and info and
                    // sets data to what Gson builds from an empty object.
                    try {
                        // 如果 json 是[] 则改造 json = {"code":xxx,"info":xxx,"data":{}}
                        val list: BaseModel<out ArrayList<String>> = GsonUtil.gson.fromJson(
                            rawJson,
                            StringListTypeToken().type
                        )
                        val model: BaseModel<Upload> = BaseModel(
                            code = list.code,
                            info = list.info,
                            data = GsonUtil.gson.fromJson(
                                "{}",
                                FallbackUploadTypeToken().type
                            )
                        )
                        cont.resume(model) // 恢复协程
                        Timber.e("json [] error") // 打印解析错误的日志
                    } catch (e2: JsonSyntaxException) {
                        // If both parses fail, the error from the Upload parse is reported, not
                        // e2.
                        cont.resumeWithException(e) // 恢复协程，传递 JSON 异常
                    }
                }
            } else {
                // 如果响应体为空，恢复协程，传递空指针异常
                cont.resumeWithException(NullPointerException("Body is null"))
            }
        } else {
            // 如果响应失败，恢复协程，传递错误信息
            cont.resumeWithException(Exception("Response not successful"))
        }
    }
}
