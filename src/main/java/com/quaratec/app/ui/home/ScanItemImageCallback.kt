/*
 * Resumes a waiting coroutine with the outcome of a Retrofit call, parsing the body as
 * BaseModel<ScanItemAdditive>. Each failure path (transport error, unsuccessful response, null
 * body) passes cont to a helper. A present body is read into one string, logged, and parsed with
 * ScanItemImageType1. On a syntax error, ScanItemImageType2 parses data as a string list, and the
 * result is rebuilt with the same code and info around an empty ScanItemAdditive, so callers see
 * one model type either way.
 */
package com.quaratec.app.ui.home

import app.dispatch.ResultLogUtils
import app.dispatch.UiHelperUtils
import unnamed.StringConcat

import com.google.gson.JsonSyntaxException
import com.quaratec.app.net.model.ScanItemAdditive
import com.quaratec.app.net.model.base.BaseModel
import com.quaratec.app.uitls.gson.GsonUtil

import kotlin.Result

import kotlinx.coroutines.CancellableContinuation

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback

import timber.log.Timber

/**
 * The constructor takes the continuation this callback resumes, and the awaiting side must cast
 * the Any? value it gets back.
 */
class ScanItemImageCallback(
    private val cont: CancellableContinuation<Any?>
) : Callback<ResponseBody> {

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        UiHelperUtils.resumeWithThrowable(cont, t)
    }

    override fun onResponse(
        call: retrofit2.Call<ResponseBody>,
        response: retrofit2.Response<ResponseBody>
    ) {
        if (ResultLogUtils.isResponseSuccessful(call, "call", response, "response")) {
            if (response.body() != null) {
                // string() consumes the body stream, so the text is held in rawJson for use by
                // both parse attempts.
                val rawJson = (ResultLogUtils.logAndGetBody(
                    Timber, "获取原始 JSON 数据 ", emptyArray<Any>(), response) as ResponseBody).string()
                Timber.i(StringConcat.concat("rawJson = ", rawJson))
                try {
                    // ScanItemImageType1 supplies the full generic Type, so data becomes a
                    // ScanItemAdditive rather than a map.
                    val firstType = ScanItemImageType1().type
                    val firstModel: BaseModel<ScanItemAdditive> = GsonUtil.gson.fromJson<BaseModel<ScanItemAdditive>>(rawJson, firstType)
                    cont.resumeWith(Result.success(firstModel))
                    Timber.d("json ok")
                }
                catch (e: JsonSyntaxException) {
                    // data may come back as a string list: keep code and info, wrap an empty model
                    try {
                        // Example: a reply whose data is [] breaks the object parse above, parses
                        // here as an empty list, and is rewrapped with its code and info intact.
                        val secondType = ScanItemImageType2().type
                        val secondModel: BaseModel<ArrayList<String>> = GsonUtil.gson.fromJson<BaseModel<ArrayList<String>>>(rawJson, secondType)
                        val tempModel = GsonUtil.gson.fromJson("{}", ScanItemAdditive::class.java)
                        val thirdModel = BaseModel(
                            code = secondModel.code,
                            info = secondModel.info,
                            data = tempModel
                        )
                        cont.resumeWith(Result.success(thirdModel))
                        Timber.e("json [] error")
                    }
                    catch (e1: JsonSyntaxException){
                        // If the list shape fails too, the original exception e is passed on and
                        // e1 is discarded.
                        ResultLogUtils.resumeWithJsonError(e, cont)
                    }
                }
                catch (e: Exception) {
                    // Exceptions other than JsonSyntaxException bypass the fallback and are
                    // resumed here.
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
