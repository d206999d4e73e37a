/*
 * Sends a scanned barcode to the scan endpoint and suspends until ScanAwaitCallback resumes with
 * the parsed reply, which is then passed to handleResponse inside callRequest.
 */
package com.quaratec.app.ui.home

import com.quaratec.app.net.api.RequestCenter
import com.quaratec.app.net.model.base.BaseModel
import com.quaratec.app.net.model.base.NetCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.ScanResult

/**
 * The barcode is inserted into the JSON text without escaping.
 */
internal suspend fun ScanRepository.scan(barcode: String): NetCallback<ScanResult> {
    // JSON payload carrying the scanned barcode
        val jsonBody = """
                {
                    "code": "$barcode"
                }
            """

    // toMediaTypeOrNull gives null if the string does not parse.
    val requestBody = jsonBody.toRequestBody("application/json".toMediaTypeOrNull())

    return callRequest {
        val call = service.create(RequestCenter::class.java)
            .scan(requestBody)
        // The coroutine stays suspended until one of the callback's resume calls runs.
        // resumeWithException makes this line throw.
        val model = suspendCancellableCoroutine<Any?> { cont ->
            call.enqueue(ScanAwaitCallback(cont))
            // When the coroutine is cancelled, the HTTP call is cancelled too, so it does not keep
            // running without a waiter.
            cont.invokeOnCancellation { call.cancel() }
        }
        // Every normal resume from ScanAwaitCallback carries a BaseModel with ScanResult data, so
        // this unchecked cast matches what the callback delivers.
        handleResponse(model as BaseModel<ScanResult>)
    }
}
