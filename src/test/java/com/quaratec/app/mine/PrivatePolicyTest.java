package com.quaratec.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.quaratec.app.MainActivity;
import com.quaratec.app.R;
import com.quaratec.app.uitls.MySPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Both policy pages show the backend's text; account deletion makes the next login fail. */
@RunWith(RobolectricTestRunner.class)
public class PrivatePolicyTest extends MineTestSupport {

    private static String page(MainActivity activity) {
        // Gives "" until the page is loaded, so callers can poll with contains.
        WebView web = (WebView) view(activity, R.AppNavIds.web);
        return web == null || shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void policyPagesShowTheBackendsText() throws Exception {
        MainActivity activity = openMine("13800022001");
        click(activity, R.AppNavIds.ll_user_policy);
        waitForDestination(activity, R.AppNavIds.navigation_private_policy);
        waitUntil("user agreement", () -> page(activity).contains("欢迎使用本应用"));
        assertEquals("用户协议", text(activity, R.AppNavIds.tv_title));
        // The logoff entry is hidden on the user agreement and shown only on the privacy page.
        assertEquals(View.GONE, view(activity, R.AppNavIds.ll_logoff).getVisibility());
        click(activity, R.AppNavIds.iv_back);
        waitForDestination(activity, R.AppNavIds.navigation_mine);

        click(activity, R.AppNavIds.ll_private_policy);
        waitForDestination(activity, R.AppNavIds.navigation_private_policy);
        waitUntil("privacy policy", () -> page(activity).contains("我们重视您的隐私"));
        assertEquals("隐私协议", text(activity, R.AppNavIds.tv_title));
    }

    @Test
    public void deletedAccountCannotLogInAgain() throws Exception {
        MainActivity activity = openMine("13800022002");
        click(activity, R.AppNavIds.ll_private_policy);
        waitForDestination(activity, R.AppNavIds.navigation_private_policy);
        waitUntil("logoff entry", () -> view(activity, R.AppNavIds.ll_logoff).getVisibility() == View.VISIBLE);
        click(activity, R.AppNavIds.ll_logoff);
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForDestination(activity, R.AppNavIds.navigation_login);
        assertEquals("", MySPUtil.getInstance().getToken());

        type(activity, R.AppNavIds.et_phone, "13800022002");
        type(activity, R.AppNavIds.et_pw, "secret1");
        // The policy box must be ticked, or the login is stopped before reaching the server.
        click(activity, R.AppNavIds.rb_policy);
        click(activity, R.AppNavIds.tv_login);
        // The refusal comes from the server, so it shows that the account itself is gone, not only
        // the local session.
        waitUntil("login refused", () -> "账号不存在，请先注册".equals(toast()));
        // A refused login stores no token.
        assertTrue(MySPUtil.getInstance().getToken().isEmpty());
    }
}
