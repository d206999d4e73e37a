package com.quaratec.app.mine;

import static org.junit.Assert.assertTrue;

import com.quaratec.app.MainActivity;
import com.quaratec.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The contact page shows the backend's HTML text. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends MineTestSupport {

    @Test
    public void showsTheBackendsContactText() throws Exception {
        MainActivity activity = openMine("13800020001");
        click(activity, R.AppNavIds.ll_feedback);
        waitForDestination(activity, R.AppNavIds.navigation_feedback);
        // The text arrives from the backend after the screen opens, hence the wait; contains,
        // because the rendered HTML holds more than these lines.
        waitUntil("contact text", () -> text(activity, R.AppNavIds.tv_content).contains("工作时间：周一至周五 9:00-18:00"));
        assertTrue(text(activity, R.AppNavIds.tv_content).contains("邮箱：feedback@mail.example"));
    }
}
