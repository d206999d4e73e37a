package com.quaratec.app.login;

import com.quaratec.app.MainActivity;
import com.quaratec.app.R;
import com.quaratec.app.uitls.MySPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A user resets the password; the new one logs in, the old one is refused. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest extends AccountTestSupport {

    @Test
    public void resetPassword() throws Exception {
        String phone = "13800000403";
        // The account signIn makes logs in with secret1 further down.
        signIn(phone);
        // An empty token makes the launch show the login screen.
        MySPUtil.getInstance().setToken("");
        MainActivity activity = launch().get();
        waitForDestination(activity, R.AppNavIds.navigation_login);

        tap(activity, R.AppNavIds.tv_forgot_pw);
        waitForDestination(activity, R.AppNavIds.navigation_forgot_password);
        type(activity, R.AppNavIds.et_phone, phone);
        tap(activity, R.AppNavIds.tv_verify_code);
        waitUntil("verify code", () -> backend.lastVerifyCode(phone, "forget") != null);
        type(activity, R.AppNavIds.et_verify_code, backend.lastVerifyCode(phone, "forget"));
        type(activity, R.AppNavIds.et_pw, "newpass9");
        type(activity, R.AppNavIds.et_pw_confirm, "newpass9");
        // The policy has to be ticked before confirming.
        tap(activity, R.AppNavIds.rb_policy);
        tap(activity, R.AppNavIds.tv_pw_confirm);
        waitForDestination(activity, R.AppNavIds.navigation_login);

        logIn(activity, phone, "secret1");
        waitUntil("old password refused", () -> "密码错误".equals(toast()));

        // Only the password is retyped; the phone stays in its field.
        type(activity, R.AppNavIds.et_pw, "newpass9");
        tap(activity, R.AppNavIds.tv_login);
        waitForDestination(activity, R.AppNavIds.navigation_scan);
    }
}
