package com.quaratec.app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.quaratec.app.MainActivity;
import com.quaratec.app.R;
import com.quaratec.app.ui.home.ReCorrectViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/** A correction of the product with a category, text and two pictures. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReCorrectTest extends DetailTestSupport {
    private static final String SODA = "6934567002082";

    @Test
    public void correctionWithCategoryTextAndTwoImagesReachesTheBackend() throws Exception {
        MainActivity activity = openDetail("13900012001", SODA);
        click(view(activity, R.AppNavIds.iv_mend));
        awaitDestination(activity, R.AppNavIds.navigation_re_correct);
        assertEquals("橙味汽水 330ml", text(view(activity, R.AppNavIds.tv_food_name)));

        ReCorrectViewModel vm = new ViewModelProvider(shown(activity)).get(ReCorrectViewModel.class);
        // Categories load asynchronously, and the type picker needs them.
        await("categories", () -> vm.getFeedbackCate() != null);
        // Saving with no text is refused with a toast, and the screen stays open.
        click(view(activity, R.AppNavIds.tv_save));
        assertEquals("请输入内容", toast());
        assertEquals(R.AppNavIds.navigation_re_correct, destination(activity));

        click(view(activity, R.AppNavIds.tv_type));
        OptionPicker picker = (OptionPicker) ShadowDialog.getLatestDialog();
        // Wheel position 1 is the category whose name the following assertion expects.
        picker.getWheelLayout().setDefaultPosition(1);
        picker.getOkView().performClick();
        assertEquals("配料表有误", text(view(activity, R.AppNavIds.tv_type)));
        ((TextView) view(activity, R.AppNavIds.et_edit)).setText("配料表少了苯甲酸钠");
        // Each pick inserts an image before the add tile, so row i is always the tile; two picks
        // leave 3 rows, 2 images and the tile.
        for (int i = 0; i < 2; i++) {
            // the add tile stays last
            click(row(view(activity, R.AppNavIds.rv_img), i));
            answerPick(activity, photo(activity));
        }
        assertEquals(3, count(view(activity, R.AppNavIds.rv_img)));

        click(view(activity, R.AppNavIds.tv_save));
        awaitDestination(activity, R.AppNavIds.navigation_detail);
        assertEquals("提交成功", toast());
        Map<?, ?> sent = lastFeedback();
        assertEquals(SODA, sent.get("gcode"));
        assertEquals("配料表有误", sent.get("cate_name"));
        assertEquals("配料表少了苯甲酸钠", sent.get("content"));
        // The uploaded images reach the backend as one comma-separated string.
        String[] urls = ((String) sent.get("content_img")).split(",");
        assertEquals(2, urls.length);
        for (String url : urls) assertTrue(url, url.startsWith(backend.baseUrl() + "/uploads/"));
    }

    /** The correction the backend stored last (it has no endpoint that lists them). */
    private static Map<?, ?> lastFeedback() throws Exception {
        // This reads the backend's private fields "api" and "feedbacks" by name, so renaming
        // either one breaks this helper.
        Field api = backend.getClass().getDeclaredField("api");
        api.setAccessible(true);
        Object a = api.get(backend);
        Field feedbacks = a.getClass().getDeclaredField("feedbacks");
        feedbacks.setAccessible(true);
        List<?> list = (List<?>) feedbacks.get(a);
        // The last element is the newest; an empty list throws here.
        return (Map<?, ?>) list.get(list.size() - 1);
    }
}
