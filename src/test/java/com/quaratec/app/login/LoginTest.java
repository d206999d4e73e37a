package com.quaratec.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.quaratec.app.MainActivity;
import com.quaratec.app.R;
import com.quaratec.app.uitls.MySPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A logged-out user logs in with phone and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AccountTestSupport {

    @Test
    public void logInWithPassword() throws Exception {
        String phone = "13800000402";
        signIn(phone);
        MySPUtil.getInstance().setToken("");
        MainActivity activity = launch().get();
        waitForDestination(activity, R.AppNavIds.navigation_login);
        // Ticked first so the empty phone check, not the policy, makes the toast.
        tap(activity, R.AppNavIds.rb_policy);

        tap(activity, R.AppNavIds.tv_login);
        waitUntil("empty phone toast", () -> "请输入手机号".equals(toast()));

        type(activity, R.AppNavIds.et_phone, phone);
        type(activity, R.AppNavIds.et_pw, "wrong-1");
        tap(activity, R.AppNavIds.tv_login);
        waitUntil("server message", () -> "密码错误".equals(toast()));
        // A refused password keeps the user on the login screen.
        assertEquals(R.AppNavIds.navigation_login, destination(activity));

        type(activity, R.AppNavIds.et_pw, "secret1");
        tap(activity, R.AppNavIds.tv_login);
        waitForDestination(activity, R.AppNavIds.navigation_scan);
        // A successful login on a working network shows no network toast.
        assertNotEquals("网络异常", toast());
    }

    @Test
    public void offlineDeviceIsToldOfTheNetwork() throws Exception {
        String phone = "13800000410";
        signIn(phone);
        MySPUtil.getInstance().setToken("");
        // Only the network state the app sees changes; the backend can still be reached.
        presentNetwork(false);
        MainActivity activity = launch().get();
        waitForDestination(activity, R.AppNavIds.navigation_login);
        logIn(activity, phone, "secret1");
        // the request still goes through; the user was told first
        waitForDestination(activity, R.AppNavIds.navigation_scan);
        assertEquals("网络异常", toast());
    }
}
