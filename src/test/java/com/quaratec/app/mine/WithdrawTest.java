package com.quaratec.app.mine;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratec.app.MainActivity;
import com.quaratec.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Withdrawal, refused by the server when over the balance; a smaller one is recorded. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest extends MineTestSupport {

    @Test
    public void overTheBalanceIsRefusedAndASmallerOneIsRecorded() throws Exception {
        token = signIn("13800019001");
        // A restock submit plus a photo submit give 3.00; since the photo submit earns 1.00, the
        // restock earns 2.00.
        post("/api/restock_item", "{\"gcode\":\"6901234000016\",\"image_url\":\"" + upload(token) + "\"}", token);
        post("/api/nutrition_item", "{\"gcode\":\"6901234000016\",\"image_url\":\"" + upload(token) + "\"}", token);
        MainActivity activity = openMine("13800019001");
        click(activity, R.AppNavIds.ll_wallet);
        waitUntil("balance", () -> view(activity, R.AppNavIds.tv_current) != null && "3.00".equals(text(activity, R.AppNavIds.tv_current)));
        click(activity, R.AppNavIds.tv_take);
        waitForDestination(activity, R.AppNavIds.navigation_withdraw);
        click(activity, R.AppNavIds.tv_ok);
        // No wait: an empty amount is refused on the device before any request.
        assertEquals("请输入提现金额", toast());
        click(activity, R.AppNavIds.tv_current_all);
        // The all button fills in the whole balance, 3.00.
        assertEquals("3.00", text(activity, R.AppNavIds.et_current));
        type(activity, R.AppNavIds.et_wechat, "wx_amin");
        click(activity, R.AppNavIds.iv_wechat_code_chose);
        pickImage(activity);

        // meanwhile 2.00 of the 3.00 is withdrawn elsewhere: the server refuses the full amount
        post("/api/user/extract/cash", "{\"money\":\"2\",\"weixin\":\"wx_amin\",\"qrcode_url\":\"\"}", token);
        click(activity, R.AppNavIds.tv_ok);
        // After the 2.00 elsewhere only 1.00 is left, so the 3.00 is refused and the screen stays.
        waitUntil("server refusal", () -> "可提现余额不足".equals(toast()));
        assertEquals(R.AppNavIds.navigation_withdraw, destination(activity));

        type(activity, R.AppNavIds.et_current, "1");
        click(activity, R.AppNavIds.tv_ok);
        waitForDestination(activity, R.AppNavIds.navigation_wallet);
        click(activity, R.AppNavIds.ll_record_take);
        RecyclerView records = (RecyclerView) view(activity, R.AppNavIds.rv_take);
        // Two records: the 2.00 withdrawn elsewhere and this 1.00.
        waitUntil("records", () -> records.getAdapter() != null && records.getAdapter().getItemCount() == 2);
        // The adapter's count is there before its rows are laid out.
        waitUntil("laid out", () -> records.getChildCount() == 2);
        // Row 0 is this test's 1.00, the newest record.
        assertEquals("申请提现1.00", ((TextView) records.getChildAt(0).findViewById(R.AppNavIds.tv_tip)).getText().toString());
        // 3.00 - 2.00 - 1.00 = 0.00.
        assertEquals("0.00", text(activity, R.AppNavIds.tv_current));
    }
}
