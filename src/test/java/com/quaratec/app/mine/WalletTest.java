package com.quaratec.app.mine;

import static org.junit.Assert.assertEquals;

import com.quaratec.app.MainActivity;
import com.quaratec.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wallet shows the balance the backend computed. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends MineTestSupport {

    @Test
    public void showsTheRewardOfAPhotoSubmit() throws Exception {
        token = signIn("13800018001");
        // A photo submit for a known product; it earns 1.00, which this test checks.
        post("/api/nutrition_item", "{\"gcode\":\"6901234000016\",\"image_url\":\"" + upload(token) + "\"}", token);
        MainActivity activity = openMine("13800018001");
        click(activity, R.AppNavIds.ll_wallet);
        waitForDestination(activity, R.AppNavIds.navigation_wallet);
        waitUntil("balance", () -> "1.00".equals(text(activity, R.AppNavIds.tv_current)));
        assertEquals("1.00", text(activity, R.AppNavIds.tv_cremain));
        // Nothing has been withdrawn yet.
        assertEquals("0.00", text(activity, R.AppNavIds.tv_clear));
    }
}
