package com.quaratec.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.text.TextUtils;

import com.quaratec.app.MainActivity;
import com.quaratec.app.R;
import com.quaratec.app.uitls.MySPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new user registers with the code the backend printed, then is logged in and routed. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends AccountTestSupport {

    /** From the start: login -> 注册, types [phone] and asks for a code, which the backend prints. */
    private MainActivity registerScreenWithCode(String phone) {
        // Policy accepted ahead, so the launch does not stop at it.
        MySPUtil.getInstance().setPolicyAccept(true);
        MainActivity activity = launch().get();
        waitForDestination(activity, R.AppNavIds.navigation_login);
        tap(activity, R.AppNavIds.tv_register);
        waitForDestination(activity, R.AppNavIds.navigation_register);
        type(activity, R.AppNavIds.et_phone, phone);
        tap(activity, R.AppNavIds.tv_verify_code);
        // The code is read from the backend, as a user would read it from the SMS.
        waitUntil("verify code", () -> backend.lastVerifyCode(phone, "register") != null);
        return activity;
    }

    @Test
    public void registerThenLogIn() {
        String phone = "13800000401";
        MainActivity activity = registerScreenWithCode(phone);
        type(activity, R.AppNavIds.et_verify_code, backend.lastVerifyCode(phone, "register"));
        type(activity, R.AppNavIds.et_pw, "secret7");
        // The policy has to be ticked before registering.
        tap(activity, R.AppNavIds.rb_policy);
        tap(activity, R.AppNavIds.tv_register);
        waitForDestination(activity, R.AppNavIds.navigation_login);
        // A successful registration goes back to login with this toast.
        assertEquals("注册成功", toast());

        logIn(activity, phone, "secret7");
        // bind_phone is 1 and the introduction was never seen
        waitForDestination(activity, R.AppNavIds.navigation_introduce);
        assertFalse(TextUtils.isEmpty(MySPUtil.getInstance().getToken()));
    }

    @Test
    public void wrongCodeShowsServerMessage() {
        String phone = "13800000408";
        MainActivity activity = registerScreenWithCode(phone);
        // A six-digit code that is sure to differ from the one sent.
        String wrong = backend.lastVerifyCode(phone, "register").equals("111111") ? "222222" : "111111";
        type(activity, R.AppNavIds.et_verify_code, wrong);
        type(activity, R.AppNavIds.et_pw, "secret7");
        tap(activity, R.AppNavIds.rb_policy);
        tap(activity, R.AppNavIds.tv_register);
        waitUntil("server message", () -> "验证码错误或已过期".equals(toast()));
        // A refused code keeps the user on the register screen.
        assertEquals(R.AppNavIds.navigation_register, destination(activity));
    }
}
