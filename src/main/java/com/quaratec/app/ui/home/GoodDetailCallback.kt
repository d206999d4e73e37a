/*
 * Turns a Retrofit call that yields a raw ResponseBody into a result for a suspended coroutine by
 * resuming the continuation given at construction. Network failures, unsuccessful responses and
 * null bodies are each handed to a helper along with cont. A present body is read once as a
 * string, logged, and parsed as BaseModel<Additive>. If that parse hits a syntax error, the same
 * string is parsed again with data as a list of strings, and the code and info are rewrapped
 * around an empty Additive so the caller still gets a BaseModel<Additive>.
 */
package com.quaratec.app.ui.home

import app.dispatch.ResultLogUtils
import app.dispatch.UiHelperUtils
import unnamed.StringConcat

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.model.additive.Additive
import com.quaratec.app.net.model.base.BaseModel
import com.quaratec.app.uitls.gson.GsonUtil

import kotlin.Result

import kotlinx.coroutines.CancellableContinuation

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * The continuation is typed Any?, so the awaiting code receives the BaseModel untyped and must
 * cast it itself.
 */
class GoodDetailCallback(
    private val cont: CancellableContinuation<Any?>
) : Callback<ResponseBody> {

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        UiHelperUtils.resumeWithThrowable(cont, t)
    }

    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {
        if (ResultLogUtils.isResponseSuccessful(call, "call", response, "response")) {
            if (response.body() != null) {
                // The body is turned into a String once because an OkHttp body stream can be
                // consumed only once; both parse attempts below reuse rawJson.
                val rawJson = (ResultLogUtils.logAndGetBody(
                    Timber, "获取原始 JSON 数据 ", emptyArray<Any>(), response
                ) as ResponseBody).string()
                Timber.i(StringConcat.concat("rawJson = ", rawJson))
                try {
                    // An anonymous TypeToken subclass keeps the generic arguments that erasure
                    // would drop, so Gson builds an Additive for data.
                    val firstType = object : TypeToken<BaseModel<Additive>>() {}.type
                    val firstModel: BaseModel<Additive> = GsonUtil.gson.fromJson<BaseModel<Additive>>(rawJson, firstType)
                    cont.resumeWith(Result.success(firstModel))
                    Timber.d("json ok")
                }
                catch (e : JsonSyntaxException) {
                    // data may come back as a string list: keep code and info, wrap an empty model
                    try {
                        // Example: {"code":0,"info":"ok","data":[]} fails above with an array
                        // where an object is expected, parses here, and resumes with code 0, info
                        // "ok" and an Additive built from "{}".
                        val secondType = object : TypeToken<BaseModel<ArrayList<String>>>() {}.type
                        val secondModel: BaseModel<ArrayList<String>> = GsonUtil.gson.fromJson<BaseModel<ArrayList<String>>>(rawJson, secondType)
                        val tempModel = GsonUtil.gson.fromJson("{}", Additive::class.java)
                        val thirdModel = BaseModel(
                            code = secondModel.code,
                            info = secondModel.info,
                            data = tempModel
                        )
                        cont.resumeWith(Result.success(thirdModel))
                        Timber.e("json [] error")
                    }
                    catch (e1: JsonSyntaxException){
                        // When the list shape also fails, the first exception e is reported, not
                        // e1.
                        ResultLogUtils.resumeWithJsonError(e, cont)
                    }
                }
                catch (e : Exception) {
                    // Any other exception from parsing or resuming lands here, because
                    // JsonSyntaxException is already caught above.
                    UiHelperUtils.resumeWithThrowable(cont, e)
                }
            } else {
                ResultLogUtils.resumeWithNpe("Body is null", cont)
            }
        } else {
            ResultLogUtils.resumeWithError("Response not successful", cont)
        }
    }

}
