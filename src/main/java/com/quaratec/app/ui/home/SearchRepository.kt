/*
 * Fetches Collect, GoodDetail, Search and History data from the server by enqueuing Retrofit calls
 * that return a raw ResponseBody and turning each callback into a suspend function. Every method
 * follows the same path: build the call from service, suspend until onResponse or onFailure fires,
 * parse the JSON text into a BaseModel with GsonUtil, then hand that model to handleResponse
 * inside callRequest. When the typed parse fails, a second parse keeps only code and info and uses
 * an empty payload as data. Cancelling the waiting coroutine cancels the underlying HTTP call.
 */
package com.quaratec.app.ui.home

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quaratec.app.net.api.RequestCenter
import com.quaratec.app.net.model.Collect
import com.quaratec.app.net.model.GoodDetail
import com.quaratec.app.net.model.History
import com.quaratec.app.net.model.Search
import com.quaratec.app.net.model.base.BaseModel
import com.quaratec.app.net.model.base.NetCallback
import com.quaratec.app.net.net.BaseRepository
import com.quaratec.app.net.net.RetrofitClient
import com.quaratec.app.uitls.gson.GsonUtil
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Keeps no state besides service, and each method gets a fresh RequestCenter from it per call. The
 * four methods differ only in the request, the target type and the empty fallback payload, so a
 * change to the parsing rules has to be made in all four.
 */
class SearchRepository(private val service: RetrofitClient) : BaseRepository() {

    /**
     * The result is whatever callRequest produces from handleResponse(result); p and t are passed
     * to RequestCenter.getCollect unchanged, with the fixed string "100" between them.
     */
    suspend fun getCollect(p: String, t: String): NetCallback<MutableList<Collect>> {
        return callRequest {
            val call = service.create(RequestCenter::class.java).getCollect(p, "100", t)
            // Each branch below calls resume or resumeWithException once; resuming the same
            // continuation a second time would throw IllegalStateException.
            val result = suspendCancellableCoroutine<BaseModel<MutableList<Collect>>> {
                call.enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        // isSuccessful is true only for HTTP status 200 to 299; any other status
                        // skips the body and goes to the generic exception in the else branch.
                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                Timber.d("获取原始 JSON 数据 ")
                                // The body is read into a String once because string() consumes
                                // and closes the stream, so both parse attempts reuse rawJson
                                // instead of reading the body again.
                                val rawJson = response.body()!!.string()
                                Timber.i("rawJson = $rawJson")
                                try {
                                    // Gson throws JsonSyntaxException when the JSON shape does not
                                    // fit the type token, for example when data holds plain
                                    // strings where Collect objects are expected.
                                    it.resume(
                                        GsonUtil.gson.fromJson<BaseModel<MutableList<Collect>>>(
                                            rawJson,
                                            object : TypeToken<BaseModel<MutableList<Collect>>>() {}.type
                                        )
                                    )
                                    Timber.d("json ok")
                                } catch (e: JsonSyntaxException) {
                                    // Retry with an array payload, keeping only code and info
                                    try {
                                        // The fallback succeeds when the envelope is well formed
                                        // and data is an array of plain values; for example
                                        // {"code":..., "info":"...", "data":["x"]} fails the first
                                        // parse, passes this one, and yields an empty Collect
                                        // list.
                                        val base = GsonUtil.gson.fromJson<BaseModel<ArrayList<String>>>(
                                            rawJson,
                                            object : TypeToken<BaseModel<ArrayList<String>>>() {}.type
                                        )
                                        // Only code and info come from the server in this branch;
                                        // the data argument is parsed from the constant "[]",
                                        // never from rawJson.
                                        it.resume(
                                            BaseModel(
                                                base.code, base.info,
                                                GsonUtil.gson.fromJson<MutableList<Collect>>(
                                                    "[]",
                                                    object : TypeToken<MutableList<Collect>>() {}.type
                                                )
                                            )
                                        )
                                        Timber.e("json [] error")
                                    } catch (e1: JsonSyntaxException) {
                                        // If both parses fail, the first exception e is passed on,
                                        // so the caller sees the error from the typed parse and
                                        // not from the fallback.
                                        it.resumeWithException(e)
                                    }
                                }
                            } else {
                                // Reached for a successful status whose body() is null, which
                                // Retrofit returns for 204 and 205 responses.
                                it.resumeWithException(NullPointerException("Body is null"))
                            }
                        } else {
                            // Neither the status code nor the error body is carried into this
                            // exception.
                            it.resumeWithException(Exception("Response not successful"))
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        // Covers transport errors such as I/O failures, and also fires after
                        // call.cancel(); by then the continuation is cancelled and this resume has
                        // no effect.
                        it.resumeWithException(t)
                    }
                })
                // Registered after enqueue so that cancelling the waiting coroutine aborts the
                // in-flight request instead of leaving it to finish with nobody listening.
                it.invokeOnCancellation { call.cancel() }
            }
            // Runs only when the continuation resumed with a model; an exception passed to
            // resumeWithException is thrown at the suspension point and leaves this block before
            // handleResponse.
            handleResponse(result)
        }
    }

    /**
     * Same flow as getCollect, but it asks for a single GoodDetail object identified by gCode.
     */
    suspend fun getGoodDetail(gCode: String): NetCallback<GoodDetail> {
        return callRequest {
            val call = service.create(RequestCenter::class.java).getGoodDetail(gCode)
            val result = suspendCancellableCoroutine<BaseModel<GoodDetail>> {
                call.enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                Timber.d("获取原始 JSON 数据 ")
                                val rawJson = response.body()!!.string()
                                Timber.i("rawJson = $rawJson")
                                try {
                                    it.resume(
                                        GsonUtil.gson.fromJson<BaseModel<GoodDetail>>(
                                            rawJson,
                                            object : TypeToken<BaseModel<GoodDetail>>() {}.type
                                        )
                                    )
                                    Timber.d("json ok")
                                } catch (e: JsonSyntaxException) {
                                    // Retry with an array payload, keeping only code and info
                                    try {
                                        // For this single-object endpoint the usual mismatch is an
                                        // array in data: {"data":[]} fails the GoodDetail parse
                                        // and passes this one.
                                        val base = GsonUtil.gson.fromJson<BaseModel<ArrayList<String>>>(
                                            rawJson,
                                            object : TypeToken<BaseModel<ArrayList<String>>>() {}.type
                                        )
                                        // data becomes a GoodDetail that Gson builds from "{}", so
                                        // its fields hold whatever Gson leaves for absent keys
                                        // rather than data itself being null.
                                        it.resume(
                                            BaseModel(
                                                base.code, base.info,
                                                GsonUtil.gson.fromJson<GoodDetail>(
                                                    "{}",
                                                    object : TypeToken<GoodDetail>() {}.type
                                                )
                                            )
                                        )
                                        Timber.e("json [] error")
                                    } catch (e1: JsonSyntaxException) {
                                        // As in the other methods, the typed parse error e is
                                        // reported, not e1.
                                        it.resumeWithException(e)
                                    }
                                }
                            } else {
                                it.resumeWithException(NullPointerException("Body is null"))
                            }
                        } else {
                            it.resumeWithException(Exception("Response not successful"))
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        it.resumeWithException(t)
                    }
                })
                it.invokeOnCancellation { call.cancel() }
            }
            handleResponse(result)
        }
    }

    /**
     * Same flow as getCollect, with t as the only request argument and a list of Search as data.
     */
    suspend fun getGoods(t: String): NetCallback<MutableList<Search>> {
        return callRequest {
            val call = service.create(RequestCenter::class.java).getGoods(t)
            val result = suspendCancellableCoroutine<BaseModel<MutableList<Search>>> {
                call.enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                Timber.d("获取原始 JSON 数据 ")
                                val rawJson = response.body()!!.string()
                                Timber.i("rawJson = $rawJson")
                                try {
                                    it.resume(
                                        GsonUtil.gson.fromJson<BaseModel<MutableList<Search>>>(
                                            rawJson,
                                            object : TypeToken<BaseModel<MutableList<Search>>>() {}.type
                                        )
                                    )
                                    Timber.d("json ok")
                                } catch (e: JsonSyntaxException) {
                                    // Retry with an array payload, keeping only code and info
                                    try {
                                        val base = GsonUtil.gson.fromJson<BaseModel<ArrayList<String>>>(
                                            rawJson,
                                            object : TypeToken<BaseModel<ArrayList<String>>>() {}.type
                                        )
                                        // On fallback the Search list is empty while code and info
                                        // still come from the server, so data alone cannot tell
                                        // this case apart from a real empty result.
                                        it.resume(
                                            BaseModel(
                                                base.code, base.info,
                                                GsonUtil.gson.fromJson<MutableList<Search>>(
                                                    "[]",
                                                    object : TypeToken<MutableList<Search>>() {}.type
                                                )
                                            )
                                        )
                                        Timber.e("json [] error")
                                    } catch (e1: JsonSyntaxException) {
                                        it.resumeWithException(e)
                                    }
                                }
                            } else {
                                it.resumeWithException(NullPointerException("Body is null"))
                            }
                        } else {
                            // A non-2xx status reaches callRequest as a plain Exception with only
                            // this message.
                            it.resumeWithException(Exception("Response not successful"))
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        it.resumeWithException(t)
                    }
                })
                // Without this hook a cancelled search would leave its request running until the
                // server answered.
                it.invokeOnCancellation { call.cancel() }
            }
            handleResponse(result)
        }
    }

    /**
     * Same flow as getCollect; the first two request arguments are the fixed strings "1" and
     * "100", so only t changes from call to call.
     */
    suspend fun getHistory(t: String): NetCallback<MutableList<History>> {
        return callRequest {
            val call = service.create(RequestCenter::class.java).getHistory("1", "100", t)
            val result = suspendCancellableCoroutine<BaseModel<MutableList<History>>> {
                call.enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                Timber.d("获取原始 JSON 数据 ")
                                val rawJson = response.body()!!.string()
                                Timber.i("rawJson = $rawJson")
                                try {
                                    it.resume(
                                        GsonUtil.gson.fromJson<BaseModel<MutableList<History>>>(
                                            rawJson,
                                            object : TypeToken<BaseModel<MutableList<History>>>() {}.type
                                        )
                                    )
                                    Timber.d("json ok")
                                } catch (e: JsonSyntaxException) {
                                    // Retry with an array payload, keeping only code and info
                                    try {
                                        val base = GsonUtil.gson.fromJson<BaseModel<ArrayList<String>>>(
                                            rawJson,
                                            object : TypeToken<BaseModel<ArrayList<String>>>() {}.type
                                        )
                                        // Example: {"code":..., "info":"...", "data":["a","b"]}
                                        // ends here with an empty History list and the server's
                                        // code and info.
                                        it.resume(
                                            BaseModel(
                                                base.code, base.info,
                                                GsonUtil.gson.fromJson<MutableList<History>>(
                                                    "[]",
                                                    object : TypeToken<MutableList<History>>() {}.type
                                                )
                                            )
                                        )
                                        Timber.e("json [] error")
                                    } catch (e1: JsonSyntaxException) {
                                        // Reached when even the envelope cannot be read as
                                        // BaseModel<ArrayList<String>>, for example when rawJson
                                        // is not JSON at all.
                                        it.resumeWithException(e)
                                    }
                                }
                            } else {
                                it.resumeWithException(NullPointerException("Body is null"))
                            }
                        } else {
                            it.resumeWithException(Exception("Response not successful"))
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        // Passes the transport error through unchanged, so callRequest receives
                        // the original Throwable type.
                        it.resumeWithException(t)
                    }
                })
                it.invokeOnCancellation { call.cancel() }
            }
            // handleResponse receives the model parsed from rawJson or the fallback model with an
            // empty History list; this method does not inspect code or info.
            handleResponse(result)
        }
    }
}
