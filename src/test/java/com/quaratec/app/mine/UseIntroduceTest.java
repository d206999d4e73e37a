package com.quaratec.app.mine;

import static org.junit.Assert.assertEquals;

import com.quaratec.app.MainActivity;
import com.quaratec.app.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The usage guide shows the grade legend from /api/grade_info. */
@RunWith(RobolectricTestRunner.class)
public class UseIntroduceTest extends MineTestSupport {

    @Test
    public void showsTheBackendsGradeSubtitles() throws Exception {
        MainActivity activity = openMine("13800021001");
        // The expected text is read from the backend, so the test follows whatever legend it
        // holds.
        JSONObject grades = data("/api/grade_info", token);
        click(activity, R.AppNavIds.ll_use_desc);
        waitForDestination(activity, R.AppNavIds.navigation_use_introduce);
        // optString gives "" for a missing key where getString would throw, so the poll keeps
        // going until the screen has loaded.
        waitUntil("grade A", () -> grades.optString("level_sub_title_A").equals(text(activity, R.AppNavIds.iv_a_text)));
        assertEquals(grades.getString("level_sub_title_B1"), text(activity, R.AppNavIds.iv_bn_text));
        assertEquals(grades.getString("level_sub_title_D"), text(activity, R.AppNavIds.iv_d_text));
    }
}
