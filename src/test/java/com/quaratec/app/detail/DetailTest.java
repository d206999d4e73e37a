package com.quaratec.app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quaratec.app.MainActivity;
import com.quaratec.app.R;
import com.quaratec.app.TransparentAdScanActivity;
import com.quaratec.app.ui.dialog2.TextDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The product detail screen a scanned barcode opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailTest extends DetailTestSupport {
    /**
     * The EAN-13 code that the backend knows as the orange soda.
     */
    private static final String SODA = "6934567002082";

    @Test
    public void scannedProductShowsGradeAdditivesNutritionAndSimilarProducts() throws Exception {
        // Each test signs in with its own phone, so one test's wallet and favourites never carry
        // into another.
        MainActivity activity = openDetail("13900010001", SODA);
        assertEquals("橙味汽水 330ml", text(view(activity, R.AppNavIds.tv_food_name)));
        assertEquals("B-级", text(view(activity, R.AppNavIds.tv_food_grade_txt)));
        // 柠檬酸 (A), 安赛蜜 (B), 苯甲酸钠 (B-): one group per grade
        View additives = view(activity, R.AppNavIds.rv_additive);
        // Three additives of three different grades give three group rows.
        assertEquals(3, count(additives));
        assertEquals("A级", text(row(additives, 0).findViewById(R.AppNavIds.tv_additive_grade_name)));
        assertEquals(6, count(view(activity, R.AppNavIds.rv_nutrition)));
        assertEquals(1, count(view(activity, R.AppNavIds.rv_cate)));

        // The grade explanation opens as a child fragment of the detail screen; if none is found,
        // grade stays null and the assertion fails on it.
        click(view(activity, R.AppNavIds.cl_food_grade));
        TextDialog grade = null;
        for (Fragment f : shown(activity).getChildFragmentManager().getFragments()) {
            if (f instanceof TextDialog) grade = (TextDialog) f;
        }
        assertTrue(text(grade.getView().findViewById(R.AppNavIds.tv_message)).startsWith("B-级："));

        click(view(activity, R.AppNavIds.iv_forward));
        // No WeChat is installed on the JVM, so sharing ends in this toast.
        assertEquals("未安装微信，无法分享", toast());
    }

    @Test
    public void collectThenUncollectChangesTheFavourites() throws Exception {
        MainActivity activity = openDetail("13900010002", SODA);
        click(view(activity, R.AppNavIds.iv_collect));
        // Collect is a toggle, and each state is checked against the backend's list, not the icon.
        await("collected", () -> favouritesHold(SODA));
        click(view(activity, R.AppNavIds.iv_collect));
        await("uncollected", () -> !favouritesHold(SODA));
    }

    @Test
    public void similarProductOpensThatProduct() throws Exception {
        MainActivity activity = openDetail("13900010003", SODA);
        click(row(view(activity, R.AppNavIds.rv_cate), 0));
        await("the similar product", () -> "天然饮用纯净水 550ml".equals(text(view(activity, R.AppNavIds.tv_food_name))));
    }

    @Test
    public void nutritionPhotoSubmitCreditsTheWallet() throws Exception {
        // not analysed yet and without a nutrition table: the panel offers a photo
        MainActivity activity = openDetail("13900010004", "6978901006404");
        // A new user starts at zero, so a later 1.0 is exactly one reward.
        assertEquals(0.0, cash(), 0);
        click(view(activity, R.AppNavIds.layout_nutrition, R.AppNavIds.tv_add));
        answerPick(activity, photo(activity));
        await("reward", () -> cash() == 1.0);
        await("refreshed detail", () ->
                view(activity, R.AppNavIds.layout_nutrition, R.AppNavIds.ll_add_result).getVisibility() == View.VISIBLE);
    }

    @Test
    public void rescanWithoutAnAdOpensNoCamera() throws Exception {
        MainActivity activity = openDetail("13900010006", SODA);
        Intent reward = rescan(activity);
        // the reward video has no ad to show: the screen closes with "close" = "0"
        TransparentAdScanActivity ad = Robolectric.buildActivity(TransparentAdScanActivity.class, reward).setup().get();
        assertTrue(ad.isFinishing());
        assertEquals("0", shadowOf(ad).getResultIntent().getStringExtra("close"));
        // The ad screen's own result is handed back to the detail, as the platform would do.
        shadowOf(activity).receiveResult(reward, shadowOf(ad).getResultCode(), shadowOf(ad).getResultIntent());
        idle();
        // No camera or picker is started after the refusal.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(R.AppNavIds.navigation_detail, destination(activity));
    }

    @Test
    public void rescanAfterTheRewardSendsThePhotoToTheIngredientAnalysis() throws Exception {
        MainActivity activity = openDetail("13900010007", SODA);
        // The expected group count comes from the backend analysing the same photo, so it is never
        // hard-coded here.
        byte[] photo = photoWithAdditives(token);
        int groups = analyse(photo, token).getJSONObject("data").getJSONArray("item_list").length();
        Intent reward = rescan(activity);
        // the reward video was watched: the ad screen answers with the reward, not "0"
        shadowOf(activity).receiveResult(reward, Activity.RESULT_OK, new Intent().putExtra("close", "1"));
        answerCamera(activity, photo);
        awaitDestination(activity, R.AppNavIds.navigation_additive_show);
        await("the additive groups", () -> count(view(activity, R.AppNavIds.rv_additive)) == groups);
        // the photo went to the ingredient analysis, not to the nutrition submit that credits the wallet
        assertEquals(0.0, cash(), 0);
    }

    @Test
    public void removedProductShowsTheErrorPanel() throws Exception {
        MainActivity activity = openDetail("13900010005", "6909876007585");
        assertEquals(View.VISIBLE, view(activity, R.AppNavIds.cl_detail_error).getVisibility());
        assertEquals("该商品已下架", text(view(activity, R.AppNavIds.tv_detail_tip)));
        assertEquals(View.GONE, view(activity, R.AppNavIds.iv_collect).getVisibility());
        // The error panel's scan button leads back to the scan screen.
        click(view(activity, R.AppNavIds.tv_scan));
        awaitDestination(activity, R.AppNavIds.navigation_scan);
    }

    /** Taps the additive panel's re-scan and agrees: the reward ad screen that this starts. */
    private static Intent rescan(MainActivity activity) {
        click(view(activity, R.AppNavIds.layout_additive, R.AppNavIds.tv_additive_scan));
        // The latest dialog is the confirmation that the re-scan tap opened.
        click(ShadowDialog.getLatestDialog().findViewById(R.AppNavIds.tv_ok));
        // A one-element array lets the lambda store the polled intent, since a captured local must
        // be effectively final.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        await("reward ad screen", () -> (started[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        assertEquals(TransparentAdScanActivity.class.getName(), started[0].intent.getComponent().getClassName());
        return started[0].intent;
    }

    private double cash() {
        try {
            return Double.parseDouble(data("/api/user/money/money", token).getString("cash_money"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private boolean favouritesHold(String code) {
        try {
            // The code is matched with its quotes, so it must be a whole JSON string and not part
            // of a longer one.
            return favourites(token).contains("\"" + code + "\"");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
