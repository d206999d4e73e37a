package com.quaratec.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quaratec.app.AppTestSupport;
import com.quaratec.app.MainActivity;
import com.quaratec.app.R;
import com.quaratec.app.ui.dialog2.PolicyDialog;
import com.quaratec.app.uitls.MySPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The program's start: splash, version check, privacy consent, token check. */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest extends AppTestSupport {

    /**
     * This returns null while no fragment is shown or while the splash has no added PolicyDialog
     * child.
     */
    private static PolicyDialog policyDialog(MainActivity activity) {
        Fragment splash = shown(activity);
        if (splash == null) {
            return null;
        }
        for (Fragment f : splash.getChildFragmentManager().getFragments()) {
            // Only an added dialog counts, so a dialog that has been removed but is still listed
            // is skipped.
            if (f instanceof PolicyDialog && f.isAdded()) {
                return (PolicyDialog) f;
            }
        }
        return null;
    }

    private static String title(PolicyDialog dialog) {
        return ((TextView) dialog.requireView().findViewById(R.AppNavIds.tv_title)).getText().toString();
    }

    @Test
    public void firstStartAcceptingThePolicyLeadsToLogin() {
        MainActivity activity = launch().get();
        waitUntil("privacy dialog", () -> policyDialog(activity) != null);
        assertEquals("用户协议与隐私政策", title(policyDialog(activity)));
        policyDialog(activity).requireView().findViewById(R.AppNavIds.positive).performClick();
        // Accepting is stored right away, before any navigation happens.
        assertTrue(MySPUtil.getInstance().getPolicyAccept());
        // no token stored: the token check routes to login without asking the server
        waitForDestination(activity, R.AppNavIds.navigation_login);
    }

    @Test
    public void decliningThePolicyAsksAgain() {
        MainActivity activity = launch().get();
        waitUntil("privacy dialog", () -> policyDialog(activity) != null);
        policyDialog(activity).requireView().findViewById(R.AppNavIds.negative).performClick();
        // The title tells the second dialog from the first, which can still be found until it is
        // replaced.
        waitUntil("second dialog", () -> policyDialog(activity) != null && "确认提示".equals(title(policyDialog(activity))));
        policyDialog(activity).requireView().findViewById(R.AppNavIds.negative).performClick();
        // Declining twice finishes the activity and leaves the consent flag unset.
        waitUntil("app closed", activity::isFinishing);
        assertTrue(!MySPUtil.getInstance().getPolicyAccept());
    }

    @Test
    public void newerServerVersionOffersTheUpgrade() {
        // The backend reports a higher version, so the version check offers the upgrade.
        backend.setAppVersion("1.8.0");
        try {
            MainActivity activity = launch().get();
            waitUntil("upgrade dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // The title carries the server's version with a V prefix, so "1.8.0" becomes "V1.8.0".
            assertEquals("检测新版本为V1.8.0", shadowTitle(dialog));
            assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString().contains("开始更新"));
        } finally {
            // The version is reset in finally, so a failed assertion does not leave the higher
            // version for later tests.
            backend.setAppVersion("1.7.4");
        }
    }

    private static String shadowTitle(AlertDialog dialog) {
        return org.robolectric.Shadows.shadowOf(dialog).getTitle().toString();
    }
}
