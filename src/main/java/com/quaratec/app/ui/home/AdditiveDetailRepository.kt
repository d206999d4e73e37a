/*
 * Fetches one additive's detail by id, returning a NetCallback. The request runs inside the
 * inherited callRequest, and the awaited model is passed to handleResponse.
 */
package com.quaratec.app.ui.home

import com.quaratec.app.awaitCall
import com.quaratec.app.net.api.RequestCenter
import com.quaratec.app.net.model.additive.Additive
import com.quaratec.app.net.model.base.NetCallback
import com.quaratec.app.net.net.BaseRepository
import com.quaratec.app.net.net.RetrofitClient

class AdditiveDetailRepository(private val service: RetrofitClient) : BaseRepository() {

    suspend fun getGoodItemDetail(id: String): NetCallback<Additive> {
        return callRequest {
            // create is called again on every request rather than being kept in a field.
            val response = service.create(RequestCenter::class.java)
                .getGoodItemDetail(id)
            val baseModel = response.awaitCall<Additive>()
            handleResponse(baseModel)
        }
    }
}
