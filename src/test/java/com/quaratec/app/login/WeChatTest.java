package com.quaratec.app.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.quaratec.app.MainActivity;
import com.quaratec.app.R;
import com.quaratec.app.uitls.MySPUtil;
import com.quaratec.app.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** WeChat login (auth response → token exchange → wechat_login → routed) and share results. */
@RunWith(RobolectricTestRunner.class)
public class WeChatTest extends AccountTestSupport {

    @Before
    public void pointOAuthAtBackend() {
        // Points the token exchange at the test backend before each test, so the auth code below
        // is sent there.
        WXEntryActivity.Companion.setOAUTH_BASE_URL(backend.baseUrl());
    }

    /** The intent WeChat starts WXEntryActivity with, carrying [resp]. */
    private static Intent fromWeChat(BaseResp resp) {
        // toBundle writes the response's fields, so the activity can read back the same response
        // type and values.
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class);
        intent.putExtras(bundle);
        String content = "weixin://sendresp?appid=" + "YOUR_WECHAT_APP_ID";
        // The same content, version and package go into the extras and into the value stored under
        // _mmessage_checksum, so changing one changes both.
        int sdkVersion = 0x27000D00;
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", sdkVersion);
        intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdkVersion, "com.tencent.mm"));
        return intent;
    }

    /** Runs WXEntryActivity on [resp] and hands the intent it starts to the running MainActivity. */
    private static void deliver(ActivityController<MainActivity> main, BaseResp resp) {
        // setup runs WXEntryActivity's whole start, which in turn starts MainActivity.
        Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(resp)).setup();
        // A one-slot array lets the polling lambda keep the intent it found;
        // getNextStartedActivity consumes it, so it is read only once.
        Intent[] started = new Intent[1];
        waitUntil("MainActivity started by WXEntryActivity", () ->
                (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // Handed over as a new intent, because the test's MainActivity is already running and the
        // started one is never built.
        main.newIntent(started[0]);
    }

    @Test
    public void weChatLoginRoutesToBindPhone() {
        MySPUtil.getInstance().setPolicyAccept(true);
        ActivityController<MainActivity> main = launch();
        // The start must settle on login first, so the response reaches the login flow.
        waitForDestination(main.get(), R.AppNavIds.navigation_login);

        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 with a code is a successful auth; the state marks the request as a login.
        resp.errCode = 0;
        resp.code = "auth-code-404";
        resp.state = "wechat_login";
        deliver(main, resp);
        // a new WeChat account has no phone yet
        waitForDestination(main.get(), R.AppNavIds.navigation_verify_code);
        assertEquals(false, MySPUtil.getInstance().getPhoneNum());
    }

    @Test
    public void shareResultToast() {
        MySPUtil.getInstance().setPolicyAccept(true);
        ActivityController<MainActivity> main = launch();
        // No wait for a destination: the share result toast does not depend on the screen shown.
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        deliver(main, resp);
        waitUntil("share toast", () -> "分享取消".equals(toast()));
    }
}
