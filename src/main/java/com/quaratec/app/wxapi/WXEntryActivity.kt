/*
 * Receives WeChat SDK callbacks and reports each outcome to MainActivity. onCreate creates the
 * IWXAPI and passes it the launching intent, which leads to onResp. A share response forwards its
 * error code. A granted login response has its authorization code exchanged over HTTP for an
 * access token. Every login path, whether it succeeds or fails, ends in back, which starts
 * MainActivity and finishes this activity, using "-1" as the token whenever none was obtained.
 */
package com.quaratec.app.wxapi

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.quaratec.app.MainActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    companion object {
        /**
         * Host of WeChat's OAuth token exchange; tests and the README point it at the stand-in.
         */
        var OAUTH_BASE_URL = "https://api.weixin.qq.com"
    }

    private lateinit var api: IWXAPI


    /**
     * Builds the token-exchange URL from OAUTH_BASE_URL and the authorization code, then sends it
     * asynchronously on a new OkHttpClient. The callbacks therefore run on an OkHttp worker
     * thread, not the main thread.
     */
    private fun getAccessToken(code: String) {
        val url =
            "$OAUTH_BASE_URL/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=$code&grant_type=authorization_code"

        val client = OkHttpClient()
        val request = Request.Builder()
            .url(url)
            .build()

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Timber.e("WeChatLogin, Failed to get access token: ${e.message}")
                back("-1", "", "", code)
            }

            // A non-2xx status, an empty body and a JSON parse error all lead to back with token
            // "-1" and an empty openid and body. A body that parses but lacks access_token still
            // passes its raw text and openid on, with token "-1".
            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    // The body can be read only once, so its string is kept and reused for both
                    // parsing and forwarding.
                    val responseBody = response.body?.string()
                    Timber.d("WeChatLogin, AccessToken Response received")
                    Timber.d("WeChatLogin, response.code: ${response.code}")

                    if (TextUtils.isEmpty(responseBody)) {
                        Timber.e("WeChatLogin, responseBody: $responseBody")
                        back("-1", "", "", code)
                        return
                    }

                    try {
                        val jsonObj = JSONObject(responseBody!!)
                        val accessToken = jsonObj.optString("access_token")
                        val openId = jsonObj.optString("openid")

                        Timber.d("WeChatLogin, accessToken received")
                        back(if (TextUtils.isEmpty(accessToken)) "-1" else accessToken, openId, responseBody, code)
                    } catch (e: JSONException) {
                        Timber.d("WeChatLogin, Failed to parse JSON response: ${e.message}")
                        back("-1", "", "", code)
                    }
                } else {
                    Timber.e("WeChatLogin, Request failed: ${response.code}")
                    back("-1", "", "", code)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        // Must run after api is assigned. It decodes the intent and calls onReq or onResp on this
        // handler.
        api.handleIntent(intent, this)
        Timber.d( "WXEntryActivity onCreate.")
    }

    override fun onReq(baseReq: BaseReq?) {}

    override fun onResp(baseResp: BaseResp?) {
        Timber.d("onResp $baseResp")

        // Response types other than these two are ignored, and the activity stays open.
        when (baseResp) {
            is SendMessageToWX.Resp -> handleShareResponse(baseResp)
            is SendAuth.Resp -> {
                // 0 means the user granted the login request
                if (baseResp.errCode == 0) {
                    val code = baseResp.code
                    getAccessToken(code!!)
                } else {
                    // A denied or cancelled login reaches MainActivity with token "-1" and makes
                    // no network call.
                    back("-1", "", "", "")
                }
            }
        }
    }

    private fun handleShareResponse(resp: SendMessageToWX.Resp) {
        val intent = Intent(this@WXEntryActivity, MainActivity::class.java)
        // The raw errCode is passed through unchanged, so MainActivity decides what each value
        // means.
        intent.putExtra("share_code", resp.errCode)
        startActivity(intent)
        finish()
    }

    /**
     * The "code" and "token" extras both receive the same token value. A failure is signalled by
     * token "-1" and an empty responseBody.
     */
    fun back(token: String, openId: String, responseBody: String, code: String) {
        Timber.e("WeChatLogin, back: openid=${openId}")
        val localIntent = Intent(this@WXEntryActivity, MainActivity::class.java)
        localIntent.putExtra("code", token)
        localIntent.putExtra("token", token)
        localIntent.putExtra("openid", openId)
        localIntent.putExtra("responseBody", responseBody)
        startActivity(localIntent)
        finish()
    }
}
