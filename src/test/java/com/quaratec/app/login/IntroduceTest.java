package com.quaratec.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.TextView;

import com.quaratec.app.MainActivity;
import com.quaratec.app.R;
import com.quaratec.app.ui.dialog2.UserConfirmDialog;
import com.quaratec.app.uitls.MySPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The introduction and its camera consent, agreed and declined. */
@RunWith(RobolectricTestRunner.class)
public class IntroduceTest extends AccountTestSupport {

    private MainActivity startAtIntroduce(String phone) throws Exception {
        signIn(phone);
        // Marks the introduction as not seen, so the signed-in user is routed to it.
        MySPUtil.getInstance().setGuide(false);
        MainActivity activity = launch().get();
        // the splash goes on 200 ms after the ad stand-in answers "no ad": let the clock run
        waitUntil("introduce", () -> {
            // Moves the clock 50 ms on each poll.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return destination(activity) == R.AppNavIds.navigation_introduce;
        });
        return activity;
    }

    @Test
    public void agreeGoesToScan() throws Exception {
        MainActivity activity = startAtIntroduce("13800000406");
        // the grade legend's subtitles come from /api/grade_info
        waitUntil("grade legend", () -> "无添加剂或仅含安全添加剂".contentEquals(((TextView) view(activity, R.AppNavIds.iv_a_text)).getText()));
        // Granted before agreeing, so the scan screen can open the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(activity, R.AppNavIds.tv_click);
        tapDialog(activity, UserConfirmDialog.class, R.AppNavIds.positive);
        waitForDestination(activity, R.AppNavIds.navigation_scan);
        // Agreeing records the introduction as seen.
        assertTrue(MySPUtil.getInstance().getGuide());
    }

    @Test
    public void declineLogsOut() throws Exception {
        MainActivity activity = startAtIntroduce("13800000407");
        tap(activity, R.AppNavIds.tv_click);
        tapDialog(activity, UserConfirmDialog.class, R.AppNavIds.negative);
        waitForDestination(activity, R.AppNavIds.navigation_login);
        // Declining clears the token and leaves the introduction unseen.
        assertEquals("", MySPUtil.getInstance().getToken());
        assertFalse(MySPUtil.getInstance().getGuide());
    }
}
