/*
 * Wraps history and product-detail endpoints of RequestCenter as suspend calls. Each method builds
 * a RequestCenter service from the injected client, awaits the call, hands the response to
 * handleResponse, and runs it inside callRequest, so callers receive a NetCallback.
 */
package com.quaratec.app.ui.mine

import com.quaratec.app.awaitCall
import com.quaratec.app.net.api.RequestCenter
import com.quaratec.app.net.model.GoodDetail
import com.quaratec.app.net.model.History
import com.quaratec.app.net.model.base.NetCallback
import com.quaratec.app.net.net.BaseRepository
import com.quaratec.app.net.net.RetrofitClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class HistoryRepository(private val service: RetrofitClient) : BaseRepository() {

    suspend fun delHistory(ids: String): NetCallback<List<String>> =
        callRequest {
            // The ids value is interpolated verbatim as a single JSON string field, not an array,
            // and sent with media type application/json.
            val params = """
                {
                    "ids": "$ids"
                }
            """
                .toRequestBody("application/json".toMediaTypeOrNull())
            handleResponse(
                service.create(RequestCenter::class.java).delHistory(params).awaitCall()
            )
        }

    suspend fun getGoodDetail(gCode: String): NetCallback<GoodDetail> =
        callRequest {
            handleResponse(
                service.create(RequestCenter::class.java).getGoodDetail(gCode).awaitCall()
            )
        }

    /**
     * page is forwarded as the given String; nothing here parses or range-checks it.
     */
    suspend fun getHistory(page: String): NetCallback<List<History>> =
        callRequest {
            handleResponse(
                service.create(RequestCenter::class.java).getHistory(page).awaitCall()
            )
        }

}
