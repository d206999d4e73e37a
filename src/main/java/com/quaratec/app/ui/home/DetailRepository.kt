/*
 * Wraps detail-screen network calls: each suspend function gets a RequestCenter from the injected
 * RetrofitClient, awaits the call with awaitCall, passes the response to handleResponse, and runs
 * all of that inside callRequest from BaseRepository, returning the result typed as a NetCallback.
 */
package com.quaratec.app.ui.home

import com.quaratec.app.awaitCall
import com.quaratec.app.net.api.RequestCenter
import com.quaratec.app.net.model.GoodDetail
import com.quaratec.app.net.model.GradeInfo
import com.quaratec.app.net.model.Upload
import com.quaratec.app.net.model.additive.Additive
import com.quaratec.app.net.model.base.NetCallback
import com.quaratec.app.net.net.BaseRepository
import com.quaratec.app.net.net.RetrofitClient
import okhttp3.MultipartBody

class DetailRepository(internal val service: RetrofitClient) : BaseRepository() {

    suspend fun getGoodDetail(gCode: String): NetCallback<GoodDetail> = callRequest {
        // A RequestCenter is requested from service on every call, because this class keeps no
        // cached instance of it.
        handleResponse(service.create(RequestCenter::class.java).getGoodDetail(gCode).awaitCall())
    }

    suspend fun checkResAdvStatus(): NetCallback<Boolean> = callRequest {
        handleResponse(service.create(RequestCenter::class.java).checkResAdvStatus().awaitCall())
    }

    suspend fun getGoodItemDetail(id: String): NetCallback<Additive> = callRequest {
        handleResponse(service.create(RequestCenter::class.java).getGoodItemDetail(id).awaitCall())
    }

    //获取信誉等级
    suspend fun getGradeInfo(): NetCallback<GradeInfo> = callRequest {
        handleResponse(service.create(RequestCenter::class.java).getGradeInfo().awaitCall())
    }

    /**
     * The caller builds the MultipartBody.Part, and it is passed to the upload call unchanged.
     */
    suspend fun upload(file: MultipartBody.Part): NetCallback<Upload> = callRequest {
        handleResponse(service.create(RequestCenter::class.java).upload(file).awaitCall())
    }
}
