/*
 * Fetches the member grade info through Retrofit, with callRequest and handleResponse turning the
 * reply into the NetCallback result the view model checks.
 */
package com.quaratec.app.ui.mine

import com.quaratec.app.awaitCall
import com.quaratec.app.net.api.RequestCenter
import com.quaratec.app.net.model.GradeInfo
import com.quaratec.app.net.net.BaseRepository
import com.quaratec.app.net.net.RetrofitClient

/**
 * 项目：shipin
 * 仓库层管理类
 *
 */
class UseIntroduceRepository(private val service: RetrofitClient) : BaseRepository() {
    suspend fun getGradeInfo() = callRequest {
        service.create(RequestCenter::class.java).getGradeInfo().awaitCall<GradeInfo>().handleResponse()
    }
}
