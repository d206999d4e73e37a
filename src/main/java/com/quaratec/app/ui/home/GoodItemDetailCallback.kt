/*
 * Resumes a suspended coroutine with the parsed result of a Retrofit call that returns a raw
 * ResponseBody. The flow matches the other callbacks here: failures, non-successful responses and
 * missing bodies go to helpers with cont, and a body is read into one string that is parsed first
 * as BaseModel<Additive>. The generic types come from the named token classes GoodItemDetailType1
 * and GoodItemDetailType2, not from inline anonymous objects. A syntax error leads to a second
 * parse with data as a string list, keeping code and info over an empty Additive.
 */
package com.quaratec.app.ui.home

import app.dispatch.ResultLogUtils
import app.dispatch.UiHelperUtils
import unnamed.StringConcat

import com.google.gson.JsonSyntaxException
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
 * Each call needs its own instance, since it holds the single continuation that one response
 * resumes.
 */
class GoodItemDetailCallback(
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
                // Reading with string() drains the body, so the text is kept in rawJson for both
                // parse attempts.
                val rawJson = (ResultLogUtils.logAndGetBody(
                    Timber, "获取原始 JSON 数据 ", emptyArray<Any>(), response
                ) as ResponseBody).string()
                Timber.i(StringConcat.concat("rawJson = ", rawJson))
                try {
                    // The named TypeToken subclass keeps BaseModel<Additive> as a full generic
                    // Type for Gson.
                    val firstType = GoodItemDetailType1().type
                    val firstModel: BaseModel<Additive> = GsonUtil.gson.fromJson<BaseModel<Additive>>(rawJson, firstType)
                    cont.resumeWith(Result.success(firstModel))
                    Timber.d("json ok")
                }
                catch (e : JsonSyntaxException) {
                    // data may come back as a string list: keep code and info, wrap an empty model
                    try {
                        // Example: "data":[] cannot become an Additive, but it parses here as an
                        // empty list, and the result carries the server's code and info.
                        val secondType = GoodItemDetailType2().type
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
                        // This reports the first parse error e; e1 from the list attempt is
                        // dropped.
                        ResultLogUtils.resumeWithJsonError(e, cont)
                    }
                }
                catch (e : Exception) {
                    // Non-syntax exceptions from the parse or resume skip the fallback and come
                    // here.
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
