/*
 * Sends the two sign-up requests, asking for a verification code and creating an account, as
 * hand-built JSON bodies. Each method runs inside callRequest, makes a RequestCenter proxy from
 * the shared RetrofitClient, suspends on awaitCall and hands the result to handleResponse.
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
import org.json.JSONObject

class RegisterRepository(private val service: RetrofitClient) :
    BaseRepository() {
    /**
     * The scene field is a fixed literal, so every code requested here is sent with scene
     * "register".
     */
    suspend fun getVerifyCode(phone: String): NetCallback<Time> = callRequest {
        // JSONObject.quote adds the surrounding quotes and escapes the value
        val json = """
                {
                    "phone": ${JSONObject.quote(phone)},
                    "scene": "register"
                }
            """
        // The media type string is a valid constant, so toMediaTypeOrNull yields a JSON content
        // type rather than null.
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        val result = service.create(RequestCenter::class.java).getVerifyCode(requestBody).awaitCall<Time>()
        handleResponse(result)
    }

    suspend fun register(password: String, phone: String, verify: String): NetCallback<LoginResult> = callRequest {
        // JSONObject.quote adds the surrounding quotes and escapes the value
        val json = """
                {
                    "password": ${JSONObject.quote(password)},
                    "phone": ${JSONObject.quote(phone)},
                    "verify": ${JSONObject.quote(verify)}
                }
            """
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        // handleResponse's NetCallback is the block's last value, so callRequest returns it.
        val result = service.create(RequestCenter::class.java).register(requestBody).awaitCall<LoginResult>()
        handleResponse(result)
    }
}
