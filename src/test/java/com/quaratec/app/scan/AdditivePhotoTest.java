package com.quaratec.app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.quaratec.app.MainActivity;
import com.quaratec.app.R;
import com.quaratec.app.TransparentAdScanActivity;
import com.quaratec.app.ui.home.ScanFragment;
import com.quaratec.app.ui.home.ScanViewModel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the program's start: the additive tab, the camera's photo of an ingredient list, and
 * the additive analysis screen listing the groups the server found.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdditivePhotoTest extends ScanTestSupport {

    @Test
    public void ingredientPhotoShowsTheServersAdditives() throws Exception {
        String token = signIn("13800005101");
        byte[] photo = photoWithAdditives(token);
        // The expected groups come from the server's own analysis of the same photo, so the screen
        // must show exactly these.
        JSONArray groups = analyse(photo, token).getJSONObject("data").getJSONArray("item_list");

        // With the camera already allowed, the scan screen asks for no permission.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        MainActivity activity = launch().get();
        waitForDestination(activity, R.AppNavIds.navigation_scan);
        ScanViewModel scanVm = new ViewModelProvider((ScanFragment) shown(activity)).get(ScanViewModel.class);
        // The ad switch must be off, or the additive tab puts the reward ad in front of the camera
        // (see the next test).
        waitUntil("the server's ad switch", () -> !scanVm.getAd());

        activity.findViewById(R.AppNavIds.tv_scan_additive).performClick();
        activity.findViewById(R.AppNavIds.iv_scan_code).performClick();
        // The tab first shows a confirmation dialog; its OK starts the camera.
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.AppNavIds.tv_ok).performClick();
        answerCamera(activity, photo);

        waitForDestination(activity, R.AppNavIds.navigation_additive_show);
        JSONArray expected = groups;
        waitUntil("the additive groups", () -> {
            RecyclerView rv = activity.findViewById(R.AppNavIds.rv_additive);
            // Assumes every group row is laid out at once, so the count equals the number of
            // groups.
            return rv != null && rv.getChildCount() == expected.length();
        });
        RecyclerView rv = activity.findViewById(R.AppNavIds.rv_additive);
        for (int i = 0; i < expected.length(); i++) {
            JSONObject group = expected.getJSONObject(i);
            TextView name = rv.getChildAt(i).findViewById(R.AppNavIds.tv_additive_grade_tip);
            TextView size = rv.getChildAt(i).findViewById(R.AppNavIds.tv_additive_grade_size_name);
            assertEquals(group.getString("name"), name.getText().toString());
            // The size label is the group's item count followed by 个.
            assertEquals(group.getJSONArray("item").length() + "个", size.getText().toString());
        }
        // Opens the first group's list of additives.
        rv.getChildAt(0).findViewById(R.AppNavIds.ll_grade_size).performClick();
        waitUntil("the first group's additives", () -> {
            RecyclerView rows = rv.getChildAt(0).findViewById(R.AppNavIds.rv_additive_detail);
            return rows.getChildCount() > 0;
        });
        RecyclerView rows = rv.getChildAt(0).findViewById(R.AppNavIds.rv_additive_detail);
        TextView first = rows.getChildAt(0).findViewById(R.AppNavIds.tv_additive_grade_name);
        // contains, because the row shows more than the name alone.
        assertTrue(first.getText().toString().contains(expected.getJSONObject(0).getJSONArray("item").getJSONObject(0).getString("name")));
    }

    @Test
    public void withAdsOnTheRewardAdComesFirstAndNoAdStillOpensTheCamera() throws Exception {
        try {
            backend.setLoadAdvStatus(true);
            signIn("13800005102");
            shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
            MainActivity activity = launch().get();
            waitForDestination(activity, R.AppNavIds.navigation_scan);
            // The fixed wait gives the ad switch time to arrive from the server, since here there
            // is no screen change to poll for.
            idle(1000);

            activity.findViewById(R.AppNavIds.tv_scan_additive).performClick();
            activity.findViewById(R.AppNavIds.iv_scan_code).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.AppNavIds.tv_ok).performClick();
            Intent reward = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(TransparentAdScanActivity.class.getName(), reward.getComponent().getClassName());

            // the ad SDK's stand-in has no ad: the ad screen closes at once
            TransparentAdScanActivity ad = Robolectric.buildActivity(TransparentAdScanActivity.class, reward).setup().get();
            assertTrue(ad.isFinishing());
            // Passes the ad screen's result back to the scan screen, as the platform would.
            shadowOf(activity).receiveResult(reward, shadowOf(ad).getResultCode(), shadowOf(ad).getResultIntent());

            waitUntil("the camera", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
            // Even without an ad, the camera is started afterwards.
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        } finally {
            // Restored even when an assertion fails, because the other tests expect ads off.
            backend.setLoadAdvStatus(false);
        }
    }
}
