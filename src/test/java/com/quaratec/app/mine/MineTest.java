package com.quaratec.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quaratec.app.MainActivity;
import com.quaratec.app.R;
import com.quaratec.app.uitls.MySPUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The mine screen shows the backend's profile; version check and upgrade; logout. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends MineTestSupport {

    @Test
    public void showsTheProfileTheBackendHolds() throws Exception {
        token = signIn("13800016001");
        // Set before openMine, so the mine screen's first load sees it; openMine reuses this token
        // and skips signing in.
        post("/api/user/update", "{\"headimg\":\"\",\"realname\":\"小林\",\"age\":\"30\",\"gender\":\"2\",\"remark\":\"爱吃水果\"}", token);
        MainActivity activity = openMine("13800016001");
        waitUntil("profile", () -> "小林".equals(text(activity, R.AppNavIds.tv_name)));
        assertEquals("女|30岁|爱吃水果", text(activity, R.AppNavIds.tv_profile));
        // 1.7.4 is the backend's app version that the upgrade test restores.
        assertEquals("v1.7.4", text(activity, R.AppNavIds.tv_version));
    }

    @Test
    public void newerServerVersionOffersTheUpgradeAndDownloadsIntoTheCache() throws Exception {
        MainActivity activity = openMine("13800016002");
        // Changed after the screen opened: the check only asks the server when ll_version is
        // clicked.
        backend.setAppVersion("1.8.0");
        try {
            click(activity, R.AppNavIds.ll_version);
            waitUntil("upgrade dialog", () -> dialog() instanceof AlertDialog && dialog().isShowing());
            AlertDialog dialog = (AlertDialog) dialog();
            assertEquals("检测新版本为V1.8.0", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Checked only once the install intent is out, by which time the download has been
            // written.
            File apk = new File(activity.getCacheDir(), "temp.apk");
            waitUntil("install started", () -> {
                Intent next = shadowOf(activity).peekNextStartedActivity();
                return next != null && Intent.ACTION_VIEW.equals(next.getAction());
            });
            assertTrue(apk.length() > 0);
            waitUntil("download dialog closed", () -> dialog() instanceof ProgressDialog && !dialog().isShowing());
            // This consumes the intent peeked above.
            Intent install = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals("com.quaratec.app.fileprovider", install.getData().getAuthority());
        } finally {
            // The backend is shared by the tests, so its version goes back even when an assertion
            // fails.
            backend.setAppVersion("1.7.4");
        }
    }

    @Test
    public void sameServerVersionIsReportedAsLatest() throws Exception {
        MainActivity activity = openMine("13800016004");
        click(activity, R.AppNavIds.ll_version);
        waitUntil("latest version message", () -> "已是最新版本".equals(toast()));
    }

    @Test
    public void logoutReturnsToLoginAndEndsTheSession() throws Exception {
        MainActivity activity = openMine("13800016003");
        click(activity, R.AppNavIds.ll_logout);
        AlertDialog dialog = (AlertDialog) dialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForDestination(activity, R.AppNavIds.navigation_login);
        assertEquals("", MySPUtil.getInstance().getToken());
        // Code -1 shows the server no longer accepts the old token.
        assertEquals(-1, new JSONObject(post("/api/user/info", "{}", token)).getInt("code"));
    }
}
