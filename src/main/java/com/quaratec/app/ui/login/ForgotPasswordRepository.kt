package com.quaratec.app.ui.login

import com.quaratec.app.awaitCall
import com.quaratec.app.net.api.RequestCenter
import com.quaratec.app.net.model.Time
import com.quaratec.app.net.model.base.NetCallback
import com.quaratec.app.net.net.BaseRepository
import com.quaratec.app.net.net.RetrofitClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class ForgotPasswordRepository(private val service: RetrofitClient) : BaseRepository() {
    /**
     * The scene field is fixed to "forget", so this code request only serves the password reset.
     */
    suspend fun getVerifyCode(phone: String): NetCallback<Time> = callRequest {
        // JSONObject.quote escapes and wraps each value, so quotes or backslashes in the input
        // cannot break the JSON body.
        val json = """
                {
                    "phone": ${JSONObject.quote(phone)},
                    "scene": "forget"
                }
            """
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        val result = service.create(RequestCenter::class.java).getVerifyCode(requestBody).awaitCall<Time>()
        handleResponse(result)
    }

    /**
     * All four fields are sent as given. Whether the two passwords match is not checked here.
     */
    suspend fun seekPassword(password: String, passwordConfirm: String, phone: String, verify: String): NetCallback<List<String>> = callRequest {
        val json = """
                {
                    "password": ${JSONObject.quote(password)},
                    "password_confirm": ${JSONObject.quote(passwordConfirm)},
                    "phone": ${JSONObject.quote(phone)},
                    "verify": ${JSONObject.quote(verify)}
                }
            """
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        val result = service.create(RequestCenter::class.java).seekPassword(requestBody).awaitCall<List<String>>()
        handleResponse(result)
    }
}
