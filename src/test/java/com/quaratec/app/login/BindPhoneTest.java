package com.quaratec.app.login;

import static org.junit.Assert.assertTrue;

import com.quaratec.app.MainActivity;
import com.quaratec.app.R;
import com.quaratec.app.uitls.MySPUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** An account without a bound phone binds one and goes on. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest extends AccountTestSupport {

    /** A WeChat account as WeChat login leaves it, without a phone; its token is stored. */
    private static String weChatAccount(String code) throws Exception {
        // Asks the backend's access_token endpoint for a token and openid for [code], as WeChat
        // login would.
        JSONObject wx;
        try (Response r = new OkHttpClient().newCall(new Request.Builder()
                .url(backend.baseUrl() + "/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&code=" + code).build()).execute()) {
            wx = new JSONObject(r.body().string());
        }
        // Sent with no token, as before any login.
        String token = new JSONObject(post("/api/wechat_login", new JSONObject().put("access_token", wx.getString("access_token"))
                .put("openid", wx.getString("openid")).toString(), null)).getJSONObject("data").getString("token");
        MySPUtil.getInstance().setToken(token);
        // Policy accepted ahead, so the launch does not stop at it.
        MySPUtil.getInstance().setPolicyAccept(true);
        return token;
    }

    /** Up to the bind phone screen (/api/check answers -3), with a code asked for [phone]. */
    private MainActivity askCode(String phone) {
        // With a stored token and no bound phone, launch lands on the verify code screen.
        MainActivity activity = launch().get();
        waitForDestination(activity, R.AppNavIds.navigation_verify_code);
        type(activity, R.AppNavIds.et_phone, phone);
        tap(activity, R.AppNavIds.tv_verify_code);
        waitUntil("verify code", () -> backend.lastVerifyCode(phone, "bind") != null);
        type(activity, R.AppNavIds.et_verify_code, backend.lastVerifyCode(phone, "bind"));
        return activity;
    }

    @Test
    public void bindPhoneThenIntroduce() throws Exception {
        // Each test uses its own code and phone, so their accounts stay apart.
        weChatAccount("bind-405");
        MainActivity activity = askCode("13800000405");
        tap(activity, R.AppNavIds.tv_entry);
        waitForDestination(activity, R.AppNavIds.navigation_introduce);
        assertTrue(MySPUtil.getInstance().getPhoneNum());
    }

    @Test
    public void expiredLoginGoesBackToLogin() throws Exception {
        String token = weChatAccount("bind-409");
        MainActivity activity = askCode("13800000409");
        // Logged out on the server after the screen is reached, so binding meets a finished
        // session.
        post("/api/user/logout", "{}", token);
        tap(activity, R.AppNavIds.tv_entry);
        // the server answers -1: the session is over
        waitForDestination(activity, R.AppNavIds.navigation_login);
    }
}
