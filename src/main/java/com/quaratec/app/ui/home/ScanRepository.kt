package com.quaratec.app.ui.home

import com.quaratec.app.awaitCall
import com.quaratec.app.net.api.RequestCenter
import com.quaratec.app.net.model.ScanItemAdditive
import com.quaratec.app.net.model.base.NetCallback
import com.quaratec.app.net.net.BaseRepository
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Each call builds RequestCenter from service and waits for the response, then passes it through
 * handleResponse from BaseRepository before returning it.
 */
class ScanRepository : BaseRepository() {
    suspend fun scanItemImage(url: String): NetCallback<ScanItemAdditive> {
        val json = """
                {
                    "image_url": ${url}
                }
            """.trimIndent().toRequestBody("application/json".toMediaTypeOrNull())
        val versionFactory = RequestCenter::class.java
        val version = service.create(versionFactory)
        val callback = version.scanItemImage(json).awaitCall()
        return handleResponse(callback)
    }
}
