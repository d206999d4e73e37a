/*
 * Runs two server checks, token and version, as suspend calls that build the RequestCenter API
 * from the injected client and pass the awaited reply to handleResponse inside callRequest.
 */
package com.quaratec.app.ui.login

import com.quaratec.app.awaitCall
import com.quaratec.app.net.api.RequestCenter
import com.quaratec.app.net.model.Status
import com.quaratec.app.net.model.VersionInfo
import com.quaratec.app.net.net.BaseRepository
import com.quaratec.app.net.net.RetrofitClient

class SplashRepository(private val service: RetrofitClient):BaseRepository() {
suspend fun checkToken() = callRequest {
    handleResponse(service.create(RequestCenter::class.java).checkToken().awaitCall<Status>())
}
    /**
     * Same flow as checkToken; only the endpoint and the VersionInfo reply type differ.
     */
    suspend fun checkVersion() =callRequest {
        handleResponse(service.create(RequestCenter::class.java).checkVersion().awaitCall<VersionInfo>())
    }
}
