package com.quaratec.app.ui.home

import com.quaratec.app.awaitCall
import com.quaratec.app.net.api.RequestCenter
import com.quaratec.app.net.model.GoodDetail
import com.quaratec.app.net.model.GradeInfo
import com.quaratec.app.net.model.MoneyX
import com.quaratec.app.net.model.ScanItemAdditive
import com.quaratec.app.net.model.Upload
import com.quaratec.app.net.model.additive.Additive
import com.quaratec.app.net.model.base.NetCallback
import com.quaratec.app.net.net.BaseRepository
import com.quaratec.app.net.net.RetrofitClient
import okhttp3.MultipartBody

/**
 * Every method here has the same shape: build a RequestCenter from the shared client, await the
 * call, then pass the response through handleResponse inside callRequest. Results therefore reach
 * callers wrapped in NetCallback.
 */
class DetailRepository(private val service: RetrofitClient) : BaseRepository() {

    /**
     * gCode is forwarded unchanged; an empty value is not checked here.
     */
    suspend fun getGoodDetail(gCode: String): NetCallback<GoodDetail> = callRequest {
        handleResponse(service.create(RequestCenter::class.java).getGoodDetail(gCode).awaitCall())
    }

    /**
     * status goes out as the given string, with no mapping or validation in this method.
     */
    suspend fun setCollectOrNot(gCode: String, status: String): NetCallback<List<String>> = callRequest {
        handleResponse(service.create(RequestCenter::class.java).setCollectOrNot(gCode, status).awaitCall())
    }

    suspend fun addNutritionItem(gCode: String, url: String): NetCallback<MoneyX> = callRequest {
        handleResponse(service.create(RequestCenter::class.java).addNutritionItem(gCode, url).awaitCall())
    }


    /**
     * Takes the same arguments and returns the same result type as addNutritionItem, but calls a
     * separate RequestCenter endpoint.
     */
    suspend fun addRestockItem(gCode: String, url: String): NetCallback<MoneyX> = callRequest {
        handleResponse(service.create(RequestCenter::class.java).addRestockItem(gCode, url).awaitCall())
    }

    suspend fun checkResAdvStatus(): NetCallback<Boolean> = callRequest {
        handleResponse(service.create(RequestCenter::class.java).checkResAdvStatus().awaitCall())
    }

    suspend fun scanItemImage(url: String): NetCallback<ScanItemAdditive> = callRequest {
        handleResponse(service.create(RequestCenter::class.java).scanItemImage(url).awaitCall())
    }

    suspend fun getGoodItemDetail(id: String): NetCallback<Additive> = callRequest {
        handleResponse(service.create(RequestCenter::class.java).getGoodItemDetail(id).awaitCall())
    }

    //获取信誉等级
    suspend fun getGradeInfo(): NetCallback<GradeInfo> = callRequest {
        handleResponse(service.create(RequestCenter::class.java).getGradeInfo().awaitCall())
    }

    /**
     * The caller builds the multipart file part; this method only forwards it.
     */
    suspend fun upload(file: MultipartBody.Part): NetCallback<Upload> = callRequest {
        handleResponse(service.create(RequestCenter::class.java).upload(file).awaitCall())
    }
}
