/*
 * Exposes the goods-detail, verification, upload, ad-status, search-status and image-scan
 * endpoints as suspend functions that each return a NetCallback. Most take a plain argument and
 * pass it straight to RequestCenter, while scanItemImage builds a JSON request body first.
 */
package com.quaratec.app.ui.home

import com.quaratec.app.awaitCall
import com.quaratec.app.net.api.RequestCenter
import com.quaratec.app.net.model.GoodDetail
import com.quaratec.app.net.model.ImageVerificationWrapper
import com.quaratec.app.net.model.ScanItemAdditive
import com.quaratec.app.net.model.Upload
import com.quaratec.app.net.model.base.NetCallback
import com.quaratec.app.net.net.BaseRepository
import com.quaratec.app.net.net.RetrofitClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Every method has the same shape: create a RequestCenter from service, await the call, and hand
 * the response to handleResponse inside callRequest, so each endpoint returns a NetCallback. A new
 * endpoint should keep this shape to get the same result handling. scan(barcode) is the extension
 * in ScanBarcode.kt.
 */
class ScanRepository(internal val service: RetrofitClient) : BaseRepository() {

    suspend fun getGoodDetail(gCode: String): NetCallback<GoodDetail> = callRequest {
        // The RequestCenter proxy is created on every call rather than cached, and handleResponse
        // only runs after awaitCall returns.
        handleResponse(service.create(RequestCenter::class.java).getGoodDetail(gCode).awaitCall())
    }

    suspend fun getVerifyImage(barcode: String): NetCallback<ImageVerificationWrapper> =
        callRequest {
            handleResponse(service.create(RequestCenter::class.java).getVerifyImage(barcode).awaitCall())
        }

    /**
     * The caller must build the multipart part, including its form name and body, and it is
     * forwarded unchanged.
     */
    suspend fun upload(file: MultipartBody.Part): NetCallback<Upload> = callRequest {
        handleResponse(service.create(RequestCenter::class.java).upload(file).awaitCall())
    }

    suspend fun checkLoadAdvStatus(): NetCallback<Boolean> = callRequest {
        handleResponse(
            service.create(RequestCenter::class.java).checkLoadAdvStatus().awaitCall()
        )
    }

    suspend fun checkLoadAdvTime(): NetCallback<Int> = callRequest {
        handleResponse(service.create(RequestCenter::class.java).checkLoadAdvTime().awaitCall())
    }

    /**
     * x is sent as given, and the result is decoded as a list of strings.
     */
    suspend fun checkVerifyData(x: String): NetCallback<List<String>> = callRequest {
        handleResponse(service.create(RequestCenter::class.java).checkVerifyData(x).awaitCall())
    }

    suspend fun checkSearchStatus(): NetCallback<Boolean> = callRequest {
        handleResponse(
            service.create(RequestCenter::class.java).checkSearchStatus().awaitCall()
        )
    }

    /**
     * Wraps url in a JSON object under the key image_url and posts it as application/json.
     */
    suspend fun scanItemImage(url: String): NetCallback<ScanItemAdditive> = callRequest {
        // trimIndent strips the shared leading spaces, so for url a.jpg the body is three lines:
        // {, the image_url pair with value a.jpg, and }.
        val json = """
                {
                    "image_url": "${url}"
                }
            """.trimIndent().toRequestBody("application/json".toMediaTypeOrNull())
        handleResponse(
            service.create(RequestCenter::class.java).scanItemImage(json).awaitCall()
        )
    }
}
