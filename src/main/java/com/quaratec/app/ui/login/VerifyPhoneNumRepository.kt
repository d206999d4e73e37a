/*
 * Sends the two requests of phone binding: one asks the server for a verification code for a
 * phone, the other submits the phone with a code to bindPhoneNum. Each method builds a JSON body
 * from its arguments, creates RequestCenter from the RetrofitClient, suspends on the call and
 * passes the result to handleResponse inside callRequest.
 */
package com.quaratec.app.ui.login

import com.quaratec.app.awaitCall
import com.quaratec.app.net.api.RequestCenter
import com.quaratec.app.net.model.LoginResult
import com.quaratec.app.net.model.Time
import com.quaratec.app.net.model.base.NetCallback
import com.quaratec.app.net.net.BaseRepository
import com.quaratec.app.net.net.RetrofitClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class VerifyPhoneNumRepository(private val service: RetrofitClient) : BaseRepository() {

    suspend fun getVerifyCode(phone: String): NetCallback<Time> {
        return callRequest {
            // The scene value is always bind, and the phone is placed into the JSON text as given.
            val params = """
                {
                    "phone": "$phone",
                    "scene": "bind"
                }
            """.trimIndent().toRequestBody("application/json".toMediaTypeOrNull())

            val call = service.create(RequestCenter::class.java)
                .getVerifyCode(params)

            // 执行网络请求
            val result = call.awaitCall<Time>()

            // 将结果交给父类处理
            handleResponse(result)
        }
    }

    suspend fun entry(phone: String, verify: String): NetCallback<LoginResult> {
        return callRequest {
            // The phone and verify values are placed into the JSON text as given.
            val params = """
                {
                    "phone": "$phone",
                    "verify": "$verify"
                }
            """.trimIndent().toRequestBody("application/json".toMediaTypeOrNull())

            val call = service.create(RequestCenter::class.java)
                .bindPhoneNum(params)

            // 执行网络请求
            val result = call.awaitCall<LoginResult>()

            // 将结果交给父类处理
            handleResponse(result)
        }
    }

}
