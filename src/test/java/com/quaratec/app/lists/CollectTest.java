package com.quaratec.app.lists;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.quaratec.app.MainActivity;
import com.quaratec.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The favourites list (mine -> 收藏), multi-select uncollect, refresh and opening a product. */
@RunWith(RobolectricTestRunner.class)
public class CollectTest extends ListsTestSupport {

    /**
     * Waits for each screen before the next click, since click() looks its view up in the fragment
     * shown now.
     */
    private MainActivity openFavourites() {
        MainActivity activity = start();
        click(activity, R.AppNavIds.iv_settings);
        waitForDestination(activity, R.AppNavIds.navigation_mine);
        click(activity, R.AppNavIds.ll_collect);
        waitForDestination(activity, R.AppNavIds.navigation_collect);
        return activity;
    }

    @Test
    public void favouritesListUncollectRefreshAndOpen() throws Exception {
        signInAndScan("13700000301", YOGHURT, CRACKERS, SODA);
        collect(YOGHURT + "," + CRACKERS);
        MainActivity activity = openFavourites();
        List<String> two = Arrays.asList(name(CRACKERS), name(YOGHURT)); // newest first
        waitForList(activity, two);

        // 管理: pick the first row, then 取消收藏
        click(activity, R.AppNavIds.tv_collect_img);
        // Manage mode turns the header button to 完成 and shows the uncollect bar; both go back once
        // the removal is done.
        assertEquals("完成", ((TextView) view(activity, R.AppNavIds.tv_collect_img)).getText().toString());
        assertEquals(View.VISIBLE, view(activity, R.AppNavIds.ll_cancel).getVisibility());
        // Row 0 is CRACKERS, the newest favourite, so YOGHURT is the one that must remain.
        clickRow(activity, 0, 0);
        assertEquals("已选:1", ((TextView) view(activity, R.AppNavIds.tv_collect_cancel_count)).getText().toString());
        settle(activity); // a page load still in flight would bring the removed row back
        click(activity, R.AppNavIds.tv_collect_cancel_img);
        assertEquals(List.of(name(YOGHURT)), names(activity));
        assertEquals("管理", ((TextView) view(activity, R.AppNavIds.tv_collect_img)).getText().toString());
        // The list changes at once; the backend is polled because the app sends the removal after
        // the click returns.
        waitUntil("uncollected on the backend", () -> backendIs("/api/favorite_list", List.of(YOGHURT)));

        // a favourite made elsewhere shows after a pull to refresh
        collect(SODA);
        // Waits out the page load the removal set off, so the refresh does not overlap it.
        settle(activity);
        pullToRefresh(activity);
        waitForList(activity, Arrays.asList(name(SODA), name(YOGHURT)));

        // a tap opens the product's detail
        clickRow(activity, 1, 0);
        waitForDestination(activity, R.AppNavIds.navigation_detail);
        assertEquals(YOGHURT, detail(activity).getInfo().getCode());
    }

    /**
     * Two rows selected before one tap are both removed; the unselected oldest row stays.
     */
    @Test
    public void uncollectingTwoRowsKeepsTheThird() throws Exception {
        signInAndScan("13700000302");
        collect(YOGHURT + "," + CRACKERS + "," + SODA);
        MainActivity activity = openFavourites();
        waitForList(activity, Arrays.asList(name(SODA), name(CRACKERS), name(YOGHURT)));

        click(activity, R.AppNavIds.tv_collect_img);
        clickRow(activity, 0, 0);
        clickRow(activity, 1, 0);
        // As in the first test, no page load may be in flight when the removal goes out.
        settle(activity);
        click(activity, R.AppNavIds.tv_collect_cancel_img);
        assertEquals(List.of(name(YOGHURT)), names(activity));
        waitUntil("uncollected on the backend", () -> backendIs("/api/favorite_list", List.of(YOGHURT)));
    }
}
