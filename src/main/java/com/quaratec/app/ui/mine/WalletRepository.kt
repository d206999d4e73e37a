/*
 * Fetches Extract and Money data: each suspend method builds a RequestCenter from the injected
 * RetrofitClient, awaits the request with awaitCall, and wraps the result in handleResponse inside
 * callRequest.
 */
package com.quaratec.app.ui.mine

import com.quaratec.app.awaitCall
import com.quaratec.app.net.api.RequestCenter
import com.quaratec.app.net.model.Money
import com.quaratec.app.net.model.base.NetCallback
import com.quaratec.app.net.model.extract.Extract
import com.quaratec.app.net.net.BaseRepository
import com.quaratec.app.net.net.RetrofitClient

class WalletRepository constructor(private val service: RetrofitClient
) : BaseRepository() {

    /**
     * Builds a new RequestCenter from service on every call instead of keeping one.
     */
    suspend fun getExtract(): NetCallback<Extract> = callRequest {
        handleResponse(service.create(RequestCenter::class.java).getExtract().awaitCall<Extract>())
    }


    /**
     * Same flow as getExtract, typed for Money.
     */
    suspend fun getMoney(): NetCallback<Money> = callRequest {
        handleResponse(service.create(RequestCenter::class.java).getMoney().awaitCall<Money>())
    }



}
