/*
 * Completes a suspended coroutine from a Retrofit callback whose result is parsed into
 * BaseModel<GradeInfo>. A transport failure, an unsuccessful response or a null body each ends in
 * a helper call with cont. Otherwise the body is read into one string, logged, and parsed with
 * GradeInfoType1. A JsonSyntaxException triggers a second parse with GradeInfoType2, where data is
 * a list of strings, and the code and info are then placed around an empty GradeInfo.
 */
package com.quaratec.app.ui.home

import app.dispatch.ResultLogUtils
import app.dispatch.UiHelperUtils
import unnamed.StringConcat

import com.google.gson.JsonSyntaxException
import com.quaratec.app.net.model.GradeInfo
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
 * The continuation is resumed at most once per call from within the shown paths; the awaiting side
 * receives Any? and casts it.
 */
class GradeInfoCallback(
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
                // The body string is read exactly once because the stream cannot be replayed, and
                // both parses below use it.
                val rawJson = (ResultLogUtils.logAndGetBody(
                    Timber, "获取原始 JSON 数据 ", emptyArray<Any>(), response
                ) as ResponseBody).string()
                Timber.i(StringConcat.concat("rawJson = ", rawJson))
                try {
                    // GradeInfoType1 keeps the generic arguments, so Gson fills data as a
                    // GradeInfo rather than a map.
                    val firstType = GradeInfoType1().type
                    val firstModel: BaseModel<GradeInfo> = GsonUtil.gson.fromJson<BaseModel<GradeInfo>>(rawJson, firstType)
                    cont.resumeWith(Result.success(firstModel))
                    Timber.d("json ok")
                }
                catch (e: JsonSyntaxException) {
                    // data may come back as a string list: keep code and info, wrap an empty model
                    try {
                        // Example: {"code":1,"info":"none","data":[]} fails the GradeInfo parse,
                        // succeeds here, and resumes with code 1, info "none" and a GradeInfo
                        // parsed from "{}".
                        val secondType = GradeInfoType2().type
                        val secondModel: BaseModel<ArrayList<String>> = GsonUtil.gson.fromJson<BaseModel<ArrayList<String>>>(rawJson, secondType)
                        val tempModel = GsonUtil.gson.fromJson("{}", GradeInfo::class.java)
                        val thirdModel = BaseModel(
                            code = secondModel.code,
                            info = secondModel.info,
                            data = tempModel
                        )
                        cont.resumeWith(Result.success(thirdModel))
                        Timber.e("json [] error")
                    }
                    catch (e1: JsonSyntaxException){
                        // Both shapes failed, and the error passed on is the first one, e.
                        ResultLogUtils.resumeWithJsonError(e, cont)
                    }
                }
                catch (e: Exception) {
                    // Reached only for exceptions that are not JsonSyntaxException, which skip the
                    // fallback parse.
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
